/*
 * Provides the Compose building blocks of the ads consent screen: a two-button row, a title, a
 * single bottom text button, and a fixed-height scrolling list of checkbox items.
 * AdsConsentItemsSection renders each AdsConsentItemModel through AdsConsentItem, so each row's
 * checked, enabled and click behaviour comes from its model. The only state held here is the focus
 * requester in the button row, which gives the right button initial focus. The file-level
 * suppression lets deprecated APIs such as LocalRippleTheme compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.beltera.tvapp.presentation.adsconsent.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.tv.foundation.lazy.list.TvLazyColumn
import androidx.tv.foundation.lazy.list.items

import com.beltera.tvapp.presentation.adsconsent.AdsConsentItemModel
import com.beltera.tvapp.presentation.common.DaznCheckbox
import com.beltera.tvapp.presentation.common.DaznTextButton
import com.beltera.tvapp.presentation.common.DaznThinButton
import com.beltera.tvapp.presentation.common.theme.Chalk40
import com.beltera.tvapp.presentation.common.theme.getDaznTypography
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.common.theme.getSpacing

/**
 * Caller modifiers for each button are extended with minimum-size constraints rather than
 * replaced, so buttons never shrink below the theme's thin-button width and height.
 */
@Composable
fun AdsConsentButtonsSection(
    modifier: Modifier = Modifier,
    leftButtonModifier: Modifier = Modifier,
    leftButtonText: String,
    leftButtonOnClick: () -> Unit,
    rightButtonModifier: Modifier = Modifier,
    rightButtonText: String,
    rightButtonOnClick: () -> Unit
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Remembered so the requester attached to the right button is the same instance the effect
        // later asks for focus, across recompositions.
        val rightFocusRequester = remember { FocusRequester() }

        DaznThinButton(
            modifier = leftButtonModifier.defaultMinSize(getDimens().minDaznButtonWidth, getDimens().minDaznThinButtonHeight),
            text = leftButtonText,
            onClick = { leftButtonOnClick() },
        )

        Spacer(Modifier.width(getSpacing().small))

        DaznThinButton(
            modifier = rightButtonModifier
                .defaultMinSize(getDimens().minDaznButtonWidth, getDimens().minDaznThinButtonHeight)
                .focusRequester(rightFocusRequester),
            text = rightButtonText,
            onClick = { rightButtonOnClick() },
        )

        // Focus the right button when the section is first shown
        LaunchedEffect(Unit) {
            // The Unit key means this runs once when the row enters composition, after the
            // modifier is attached; later recompositions do not pull focus back from a button the
            // user moved to.
            rightFocusRequester.requestFocus()
        }
    }
}


/**
 * The title padding is appended after the caller's modifier, so it adds to any padding the caller
 * already set.
 */
@Composable
fun AdsConsentTitleTextSection(modifier: Modifier = Modifier, titleText: String) {
    Text(
        modifier = modifier.padding(top = getSpacing().adsConsentTitleTopPadding),
        text = titleText,
        style = getDaznTypography().headerStrong3
    )
}

/**
 * The caller's modifier goes to the surrounding Column; the button itself only gets the
 * minimum-size constraint.
 */
@Composable
fun AdsConsentBottomTextSection(
    modifier: Modifier = Modifier,
    bottomTextTitle: String,
    bottomButtonOnClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DaznTextButton(
            modifier = Modifier.defaultMinSize(
                getDimens().minDaznButtonWidth,
                getDimens().minDaznThinButtonHeight
            ),
            text = bottomTextTitle,
            onClick = { bottomButtonOnClick() },
        )
    }
}

@Composable
fun AdsConsentItemsSection(
    listOfContents: List<AdsConsentItemModel>
) {
    // The list has a fixed height from the theme, so long lists scroll inside it and an empty list
    // still reserves that space.
    TvLazyColumn(
        modifier = Modifier
            .padding(
                start = getSpacing().adsConsentContentHorizontalPadding,
                top = getSpacing().adsConsentContentTopPadding,
                end = getSpacing().adsConsentContentHorizontalPadding,
            )
            .height(getDimens().privacyAndPolicyCheckboxItemsSectionHeight)
    ) {
        // No key is given, so rows are identified by position and a reordered list reuses rows by
        // index.
        items(listOfContents) {
            AdsConsentItem(it)
        }
    }
}

@Composable
fun AdsConsentItem(itemModel: AdsConsentItemModel) {
    // Each row shows the checkbox driven by the model's value, enabled flag and consentChange
    // handler, followed by the title and body text, which turn Chalk40 when the item is disabled.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = getSpacing().adsConsentMoreOptionsItemBottomPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The ripple theme override is scoped to the checkbox only, leaving the texts and other
        // composables with the inherited theme.
        CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
            DaznCheckbox(
                consentValue = itemModel.consentValue,
                enabled = itemModel.enabled,
                clickHandler = itemModel.consentChange,
            )
        }
        Spacer(Modifier.width(getSpacing().medium))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = itemModel.titleText,
                color = if (itemModel.enabled) Color.White else Chalk40,
                style = getDaznTypography().bodyRegular3
            )

            Spacer(Modifier.height(getSpacing().verySmall))
            // Only the body text is centred; the title keeps the Column's Start alignment, so the
            // centring is visible only when the body is narrower than the title.
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = itemModel.contentText,
                color = if (itemModel.enabled) Color.White else Chalk40,
                style = getDaznTypography().bodyRegular3
            )

        }
    }
}
