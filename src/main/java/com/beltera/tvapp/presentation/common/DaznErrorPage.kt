/*
 * Builds a full-screen TV error page with two parts: a content area on the left showing the
 * header, message and code, and a fixed-width panel on the right holding one action button.
 * DaznErrorPage keeps the texts it first receives and passes them to ErrorContent and ButtonPanel.
 * When an action exists, it moves focus to the button. It can also register a back handler and a
 * lifecycle observer built from the menu-visibility callback. The button only exists when
 * buttonAction is non-null, and the focus request only works because ButtonPanel attaches the same
 * requester to that button.
 */
package com.beltera.tvapp.presentation.common

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.beltera.tvapp.R
import com.beltera.tvapp.presentation.common.theme.ebony
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.Spacing
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.TvAppDimensions
import com.beltera.tvapp.presentation.common.theme.dimens

@Composable
fun DaznErrorPage(
    errorMessage: String,
    errorHeader: String,
    errorOkButton: String?,
    errorCode: String,
    onBackButtonPressed: (() -> Unit)? = null,
    buttonAction: (() -> Unit)?,
    currentMenuFocusRequester: FocusRequester? = null,
    toggleMenuPanelVisibility: ((Boolean) -> Unit)? = null
) {
    // Remembered across recompositions so that the requester ButtonPanel attaches to the button is
    // the same one the LaunchedEffect below calls requestFocus on.
    val initialFocusRequester = remember { FocusRequester() }
    val context = LocalContext.current
    // The first values are kept for the lifetime of the page
    val unchangeableErrorPageMessage = remember { errorMessage }
    val unchangeableErrorPageHeader = remember { errorHeader }
    // If the first errorOkButton is null, it stays null even if a label arrives later, so the
    // button keeps showing the default resource text.
    val unchangeableErrorPageButton = remember { errorOkButton }
    val unchangeableErrorPageCode = remember { errorCode }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives this box all the row width left over after ButtonPanel takes its fixed
        // errorPageButtonContainerWidth.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .testTag("DaznErrorPageContainer"),
            contentAlignment = Alignment.TopStart
        ) {
            // ErrorContent is placed first so the gradient strip composed after it is drawn on top
            // of the text area.
            ErrorContent(spacing, context, unchangeableErrorPageHeader, unchangeableErrorPageMessage, unchangeableErrorPageCode)
            val menuShadowWidth = dimens.menuShadowWidth
            val startX = startHorizontalGradientFadingLeft()

            // A strip menuShadowWidth wide and full height, pinned to the right edge next to the
            // button panel. Its horizontal gradient begins at startX rather than at the strip's
            // left edge.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .width(menuShadowWidth)
                    .fillMaxHeight()
                    .background(
                        Brush.horizontalGradient(
                            colors = shadowColorsFadingLeft(),
                            startX = startX
                        )
                    )
            )
        }

        ButtonPanel(dimens, context, unchangeableErrorPageButton, buttonAction, initialFocusRequester, currentMenuFocusRequester)
    }

    // Keyed on buttonAction, so this runs on first composition and again whenever a different
    // action instance is passed. When the action is null, ButtonPanel composes no button, so
    // nothing is focused.
    LaunchedEffect(buttonAction) {
        if (buttonAction != null) {
            initialFocusRequester.requestFocus()
        }
    }

    // The BackHandler only exists while a callback is supplied. Without one, back presses reach
    // whichever handler is registered outside this page.
    onBackButtonPressed?.let {
        BackHandler {
            onBackButtonPressed.invoke()
        }
    }
    toggleMenuPanelVisibility?.let { showMenu ->
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the lifecycle owner, so a new owner disposes the old effect and registers a
        // fresh observer. The block's last expression is the disposal result, which receives both
        // the owner and the observer.
        DisposableEffect(lifecycleOwner) {
            val observer = DaznErrorPageDaznErrorPageObserverClosure4x1x1(showMenu)
            lifecycleOwner.lifecycle.addObserver(observer)
            DaznErrorPageDaznErrorPageInvokeInlinedOnDisposeClosure4x1x1(lifecycleOwner, observer)
        }
    }
}

/**
 * Lays out the three texts in a column that is vertically centred and start-aligned. Each element
 * gets an accessibility description read from string resources through the passed Context, not the
 * text it displays.
 */
@Composable
fun ErrorContent(
    spacing: Spacing,
    context: Context,
    header: String,
    message: String,
    code: String,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(spacing.guidanceStartPadding)
            .semantics { contentDescription = context.getString(R.string.error_screen) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = header,
            modifier = Modifier
                .padding(bottom = spacing.errorTitleBottomPadding)
                .semantics { contentDescription = context.getString(R.string.error_title) }
                .testTag("DaznErrorPageHeader"),
            style = daznTypography.errorPageTitle
        )
        Text(
            text = message,
            modifier = Modifier
                .padding(bottom = spacing.errorSubtitleBottomPadding)
                .semantics { contentDescription = context.getString(R.string.error_message_container) },
            style = daznTypography.errorPageMessage
        )

        Text(
            text = code,
            modifier = Modifier.semantics { contentDescription = context.getString(R.string.error_code_container) },
            style = daznTypography.errorPageCode
        )
    }
}

/**
 * Draws the fixed-width right-hand panel. The button inside it is sized from dimens and centred in
 * the panel.
 */
@Composable
fun ButtonPanel(
    dimens: TvAppDimensions,
    context: Context,
    okButton: String?,
    buttonAction: (() -> Unit)? = null,
    initialFocus: FocusRequester,
    currentMenuFocusRequester: FocusRequester?
) {
    Surface(
        modifier = Modifier
            .width(dimens.errorPageButtonContainerWidth),
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ebony)
                    .semantics(properties = DaznErrorPageButtonPanelClosure1x1(context))
            ) {
                // With no action, the panel is just the ebony background with semantics attached
                // and contains nothing focusable.
                if (buttonAction != null) {
                    okButton.let { button ->
                        val buttonText = button ?: stringResource(R.string.error_10000_button)
                        val messageText = buttonText
                        DaznButton(
                            modifier = Modifier.width(dimens.errorPageButtonWidth)
                                .height(dimens.errorPageButtonHeight)
                                .align(Alignment.Center)
                                .focusRequester(initialFocus)
                                .focusProperties(
                                    remember(currentMenuFocusRequester, initialFocus) {
                                        DaznErrorPageButtonPanelClosure1x2x1x1(
                                            currentMenuFocusRequester,
                                            initialFocus
                                        )
                                    }
                                )
                                .testTag("DaznErrorPagePrimaryButton"),
                            textStyle = daznTypography.errorButton,
                            contentPadding = PaddingValues(
                                horizontal = 0.dp,
                                vertical = 0.dp
                            ),
                            text = messageText,
                            onClick = buttonAction,
                        )
                    }
                }
            }
        }
    )
}
