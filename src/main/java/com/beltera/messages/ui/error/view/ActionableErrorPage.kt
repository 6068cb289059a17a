/*
 * Renders a full-screen TV error page: a left area with the header, message and code, shaded by a
 * fading shadow at its right edge, beside a fixed-width panel holding one or two buttons.
 * ActionableErrorPage remembers its texts, passes them to ErrorContent and ButtonsPanel, and
 * shares one FocusRequester with the panel so it can move focus to the primary button once the
 * first composition is done. Back presses are intercepted only when a back callback is supplied.
 */
package com.beltera.messages.ui.error.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.beltera.tvapp.presentation.common.DaznButton
import com.beltera.tvapp.presentation.common.shadowColorsFadingLeft
import com.beltera.tvapp.presentation.common.startHorizontalGradientFadingLeft
import com.beltera.tvapp.presentation.common.theme.Spacing
import com.beltera.tvapp.presentation.common.theme.TvAppDimensions
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.ebony
import com.beltera.tvapp.presentation.common.theme.spacing

@Composable
fun ActionableErrorPage(
    errorMessage: String,
    errorHeader: String,
    primaryButtonText: String,
    secondaryButtonText: String? = null,
    errorCode: String,
    onBackButtonPressed: (() -> Unit)? = null,
    primaryButtonAction: () -> Unit,
    secondaryButtonAction: () -> Unit,
) {
    // Created once and handed to ButtonsPanel, which attaches it to the primary button; the
    // LaunchedEffect below uses the same instance to request focus.
    val primaryButtonFocusRequester = remember { FocusRequester() }
    // Texts are kept as they were on the first composition.
    val message = remember { errorMessage }
    val header = remember { errorHeader }
    val primaryText = remember { primaryButtonText }
    val secondaryText = remember { secondaryButtonText }
    val code = remember { errorCode }

    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1F) gives this box all the row width left after the fixed-width buttons panel, so
        // the error text area grows or shrinks with the screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1F)
                .testTag("DaznErrorPageContainer"),
            contentAlignment = Alignment.TopStart,
        ) {
            ErrorContent(
                spacing = spacing,
                header = header,
                message = message,
                code = code,
            )

            // Declared after ErrorContent so it draws on top of it, placing a gradient strip along
            // the right edge next to the buttons panel.
            Box(
                Modifier
                    .align(Alignment.CenterEnd)
                    .width(dimens.menuShadowWidth)
                    .fillMaxHeight()
                    .background(
                        Brush.horizontalGradient(
                            colors = shadowColorsFadingLeft(),
                            startX = startHorizontalGradientFadingLeft(),
                        ),
                    ),
            )
        }

        ButtonsPanel(
            dimensions = dimens,
            primaryButton = primaryText,
            primaryAction = primaryButtonAction,
            secondaryButton = secondaryText,
            secondaryAction = secondaryButtonAction,
            initialFocus = primaryButtonFocusRequester,
        )
    }

    // Keyed on Unit, so it runs once when the page enters composition. Effects run after
    // composition, so the requester is already attached to the primary button when focus is
    // requested.
    LaunchedEffect(Unit) {
        primaryButtonFocusRequester.requestFocus()
    }

    // With a null callback no BackHandler is registered, and back presses pass on to any outer
    // handler.
    if (onBackButtonPressed != null) {
        BackHandler {
            onBackButtonPressed.invoke()
        }
    }
}

/**
 * Stacks the header, message and code in a column centred vertically on the theme background, with
 * padding below the header and the message to separate the three texts.
 */
@Composable
private fun ErrorContent(
    spacing: Spacing,
    header: String,
    message: String,
    code: String,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(spacing.guidanceStartPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is always shown in upper case, so a header of "Playback error" appears as
        // "PLAYBACK ERROR".
        Text(
            text = header.uppercase(),
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = spacing.errorTitleBottomPadding,
                )
                .testTag("DaznErrorPageHeader"),
            style = daznTypography.errorPageTitle,
        )

        Text(
            text = message,
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = spacing.errorSubtitleBottomPadding,
                ),
            style = daznTypography.errorPageMessage,
        )

        Text(
            text = code,
            style = daznTypography.errorPageCode,
        )
    }
}

/**
 * Lays out the action buttons in a fixed-width column: the primary button always appears, and the
 * secondary button appears only when it has visible text.
 */
@Composable
private fun ButtonsPanel(
    dimensions: TvAppDimensions,
    primaryButton: String,
    primaryAction: () -> Unit,
    secondaryButton: String?,
    secondaryAction: () -> Unit = ActionableErrorPageButtonsPanelClosure,
    initialFocus: FocusRequester,
) {
    Surface(
        modifier = Modifier.width(dimensions.errorPageButtonContainerWidth),
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(ebony)
                .padding(horizontal = spacing.guidanceActionHorizontalPadding, vertical = 0.dp),
            verticalArrangement = Arrangement.spacedBy(spacing.small, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {
            // Both buttons share this size, so they match; each appends its own testTag to this
            // chain.
            val buttonModifier = Modifier
                .width(dimensions.errorPageButtonWidth)
                .height(dimensions.errorPageButtonHeight)
            // Only the primary button gets the focus requester, so it is the one focused when the
            // page opens.
            DaznButton(
                buttonModifier
                    .focusRequester(initialFocus)
                    .testTag("DaznErrorPagePrimaryButton"),
                text = primaryButton,
                textStyle = daznTypography.errorButton,
                contentPadding = PaddingValues(0.dp, 0.dp),
                onClick = primaryAction,
            )

            // Null, empty or whitespace-only text such as "  " hides the secondary button, and
            // this check also keeps the !! below from meeting a null.
            if (secondaryButton.isNullOrBlank().not()) {
                DaznButton(
                    buttonModifier.testTag("DaznErrorPageSecondaryButton"),
                    text = secondaryButton!!,
                    textStyle = daznTypography.errorButton,
                    contentPadding = PaddingValues(0.dp, 0.dp),
                    onClick = secondaryAction,
                )
            }
        }
    }
}
