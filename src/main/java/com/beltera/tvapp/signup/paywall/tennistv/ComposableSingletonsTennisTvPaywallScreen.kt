/*
 * Holds the paywall screen's fixed composable lambdas as values of one object, each built once
 * when the object initializes and then reused as the same instance. Four are vertical spacers
 * whose dp height is scaled by withScreenDensity before use. One is a back button whose label
 * comes from backButtonLabel, and the last renders the whole screen from preview data.
 */
package com.beltera.tvapp.signup.paywall.tennistv

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

/**
 * Shared single instances of the paywall screen's composable lambdas that capture no state.
 */
internal object ComposableSingletonsTennisTvPaywallScreen {
    val spacer68: @Composable () -> Unit =
        @Composable { Spacer(modifier = Modifier.height(withScreenDensity(68.dp))) }

    /**
     * Same 37.dp gap as secondSpacer37. Every spacer height passes through withScreenDensity.
     */
    val firstSpacer37: @Composable () -> Unit =
        @Composable { Spacer(modifier = Modifier.height(withScreenDensity(37.dp))) }

    val secondSpacer37: @Composable () -> Unit =
        @Composable { Spacer(modifier = Modifier.height(withScreenDensity(37.dp))) }

    val spacer30: @Composable () -> Unit =
        @Composable { Spacer(modifier = Modifier.height(withScreenDensity(30.dp))) }

    /**
     * The RowScope receiver lets this fill the button's content slot, and the text takes the
     * current LocalContentColor, so it follows the ambient color where it is drawn.
     */
    val backButtonLabel: @Composable RowScope.() -> Unit =
        @Composable { Text(text = "BACK", color = LocalContentColor.current) }

    val backButton: @Composable () -> Unit =
        @Composable {
            // onClick does nothing, so this button only displays backButtonLabel.
            DaznNewButton(
                onClick = {},
                content = ComposableSingletonsTennisTvPaywallScreen.backButtonLabel
            )
        }

    val screenPreview: @Composable () -> Unit =
        @Composable {
            // Every callback is a no-op, so this only renders previewUiData and ignores back
            // clicks and logged errors.
            TennisTvPaywallScreenContent(
                data = previewUiData(),
                onBackClick = {},
                onSilentLogError = {}
            )
        }
}
