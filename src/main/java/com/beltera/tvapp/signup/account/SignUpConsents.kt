/*
 * Builds a TV sign-up consent screen: a cropped background image, a header, a scrollable column of
 * up to three consent items (marketing, NFL marketing, betting) and a row with previous and next
 * buttons. Text and visibility flags come from model.inputs.uiData, and checked values come from
 * model.inputs. Checkbox changes and button clicks go back through model.actions; marketing
 * changes are also passed to the view model and betting changes to model.analytics. While
 * composing, the first item that shows a checkbox takes a shared focus requester, and a launched
 * effect then focuses that item, or the next button when no item took it.
 */
package com.beltera.tvapp.signup.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.tvapp.presentation.common.DaznCheckbox
import com.beltera.tvapp.presentation.common.DaznThinButton
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.signup.R

@Composable
fun SignUpConsents(
    model: SignUpConsentsModel,
    vm: SignUpConsentsViewModel = hiltViewModel()
) {
    // Remembered scroll state for the inner consent column, so a long list of consents can scroll
    // while the header and buttons stay outside it.
    val scrollView = rememberScrollState()
    val initialFocusRequester = FocusRequester()
    // Set once the first visible checkbox has taken the initial focus requester
    var itemFound = false
    // Requester for the next button, used both as the fallback initial focus and inside the button
    // row's enter rule.
    val nextButtonFocus = FocusRequester()

    val uiData = model.inputs.uiData
    // NFL and betting visibility are read once here; marketing reads its flags inline.
    val nflCheckBoxVisible = uiData.nflMarketingOptInLabel.showCheckBox
    val bettingCheckBoxVisible = uiData.bettingOptIn.showCheckBox

    Image(
        painter = painterResource(R.drawable.tv_background),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
    Column(
        modifier =
            Modifier
                .padding(horizontal = spacing.signUpConsentsSidePadding)
                .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = uiData.header,
            modifier =
                Modifier.padding(
                    top = spacing.signUpHeaderTopPadding,
                    bottom = spacing.signUpHeaderBottomPadding
                ),
            textAlign = TextAlign.Center,
            style = daznTypography.headerStrong3
        )

        Column(
            modifier =
                Modifier
                    .verticalScroll(scrollView),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A marketing item that only has a message renders as plain text and never takes the
            // initial focus requester.
            if (uiData.marketingOptIn.showCheckBox || uiData.marketingOptIn.showMessage) {
                // True only when no earlier item took focus and this item has a checkbox. Example:
                // if marketing is message-only and NFL shows a checkbox, marketing gets false and
                // NFL gets true.
                val requestFocus = !itemFound && uiData.marketingOptIn.showCheckBox
                SignUpConsentsItemWithFocus(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("signupMarketingConsentCheckBox"),
                    value = model.inputs.marketingOptIn,
                    label = uiData.marketingOptIn.message,
                    checkBoxVisible = uiData.marketingOptIn.showCheckBox,
                    focusRequester = if (requestFocus) initialFocusRequester else null,
                    consentChange = { isChecked: Boolean ->
                        model.actions.onMarketingOptChange()
                        vm.onMarketingCheckboxStateChanged(isChecked)
                    },
                    checkBoxTestTag = "signUpMarketingCheckBox"
                )
                // Marking the requester as taken stops the NFL and betting items from attaching it
                // too.
                if (requestFocus) {
                    itemFound = true
                }
            }

            // Spacers are drawn even when the item above is hidden, so gaps remain between the
            // shown items.
            Spacer(modifier = Modifier.height(spacing.signUpConsentsItemSpacer))

            // This block is gated on the checkbox flag, so showCheckBox in the next line is always
            // true here and only itemFound decides focus.
            if (nflCheckBoxVisible) {
                val requestFocus = !itemFound && uiData.nflMarketingOptInLabel.showCheckBox
                SignUpConsentsItemWithFocus(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("signupNflConsentCheckBox"),
                    value = model.inputs.nflMarketingOptIn,
                    label = uiData.nflMarketingOptInLabel.message,
                    checkBoxVisible = uiData.nflMarketingOptInLabel.showCheckBox,
                    focusRequester = if (requestFocus) initialFocusRequester else null,
                    consentChange = {
                        model.actions.onNflMarketingOptInChange()
                    },
                    checkBoxTestTag = "signUpNflCheckBox"
                )
                if (requestFocus) {
                    itemFound = true
                }
            }

            Spacer(modifier = Modifier.height(spacing.signUpConsentsItemSpacer))

            // Betting is gated on showMessage and may still hide its checkbox, in which case it
            // renders as text and cannot take focus.
            if (uiData.bettingOptIn.showMessage) {
                val requestFocus = !itemFound && bettingCheckBoxVisible

                SignUpConsentsItemWithFocus(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .testTag("signupBettingConsentCheckBox"),
                    value = model.inputs.bettingOptIn,
                    label = uiData.bettingOptIn.message,
                    checkBoxVisible = bettingCheckBoxVisible,
                    focusRequester = if (requestFocus) initialFocusRequester else null,
                    consentChange = {
                        model.actions.onBettingOptInChange()
                        model.analytics.onBettingCheckboxStateChanged(it)
                    },
                    checkBoxTestTag = "signUpBettingCheckBox"
                )
                if (requestFocus) {
                    itemFound = true
                }
            }
        }

        // The buttons form one focus group whose enter property is built from nextButtonFocus, so
        // entering the row is tied to the next button's requester.
        Row(
            modifier =
                Modifier
                    .padding(top = spacing.signUpConsentsNextPreviousButtonTopPadding)
                    .focusProperties {
                        enter = SignUpConsentsSignUpConsentsClosure1x2x1x1(nextButtonFocus)
                    }
                    .focusGroup(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Previous and next buttons share the minimum button width so they line up side by
            // side.
            DaznThinButton(
                modifier =
                    Modifier
                        .width(dimens.minDaznButtonWidth)
                        .testTag("signupConsentPreviousButton"),
                text = uiData.prevButtonLabel,
                onClick = {
                    model.actions.onPreviousAction()
                }
            )

            Spacer(modifier = Modifier.width(spacing.signUpConsentsNextPreviousButtonSpace))

            DaznThinButton(
                modifier =
                    Modifier
                        .width(dimens.minDaznButtonWidth)
                        .testTag("signupConsentNextButton")
                        .focusRequester(nextButtonFocus),
                text = uiData.nextButtonLabel,
                onClick = {
                    model.actions.onNextAction()
                }
            )
        }
    }

    // Keyed on Unit, so this runs once after the first composition, when itemFound already
    // reflects whether any item attached initialFocusRequester. Example: if all three consents are
    // message-only, itemFound stays false and the next button is focused.
    LaunchedEffect(Unit) {
        if (itemFound) {
            initialFocusRequester.requestFocus()
        } else {
            nextButtonFocus.requestFocus()
        }
    }
}

/**
 * Chooses between a text-only label and a checkbox row. The passed modifier, with its width and
 * test tag, is applied only to the checkbox row, and a focus requester is attached only when the
 * checkbox is visible.
 */
@Composable
fun SignUpConsentsItemWithFocus(modifier: Modifier, value: Boolean, label: String, checkBoxVisible: Boolean, focusRequester: FocusRequester?, consentChange: (Boolean) -> Unit, checkBoxTestTag: String) {
    if (!checkBoxVisible) {
        Text(
            text = label,
            color = Color.White,
            textAlign = TextAlign.Center,
            style = daznTypography.bodyRegular3
        )
    } else {
        if (focusRequester != null) {
            // The requester sits on a wrapping box around the row rather than on the row's own
            // modifier, which stays as the caller built it.
            Box(
                modifier = Modifier.focusRequester(focusRequester),
                contentAlignment = Alignment.TopStart
            ) {
                SignUpConsentsItem(modifier, value, label, consentChange, checkBoxTestTag)
            }
        } else {
            SignUpConsentsItem(modifier, value, label, consentChange, checkBoxTestTag)
        }
    }
}

/**
 * Lays out one consent as a checkbox followed by its label, centred vertically in a row that uses
 * the caller's modifier.
 */
@Composable
fun SignUpConsentsItem(modifier: Modifier, value: Boolean, label: String, consentChange: (Boolean) -> Unit, checkBoxTestTag: String) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The current value is shown as the checked state, and consentChange is passed through as
        // the change callback along with the test tag.
        DaznCheckbox(
            value,
            true,
            consentChange,
            checkBoxTestTag
        )
        // Medium spacing separates the checkbox from its label text.
        Spacer(modifier = Modifier.width(spacing.medium))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = label,
                color = Color.White,
                textAlign = TextAlign.Center,
                style = daznTypography.bodyRegular3
            )
        }
    }
}
