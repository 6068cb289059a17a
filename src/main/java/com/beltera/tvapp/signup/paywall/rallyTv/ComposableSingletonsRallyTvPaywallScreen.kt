/*
 * Holds composable lambdas for the RallyTv paywall screen as properties of a single object, so
 * each lambda is built once and the same instance is reused on every use. There are vertical
 * spacers of 68, 37 and 30 dp, each passed through withScreenDensity. There is also a back button
 * labelled "BACK" in the current content color. A preview renders RallyTvPaywallScreenContent from
 * previewUiData.
 */
package com.beltera.tvapp.signup.paywall.rallyTv

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

object ComposableSingletonsRallyTvPaywallScreen {
    /**
     * The height applied is whatever withScreenDensity returns for 68.dp, and the later spacers
     * work the same way.
     */
    internal val spacer68: @Composable () -> Unit =
        {
            Spacer(modifier = Modifier.height(withScreenDensity(68.dp)))
        }

    /**
     * This and secondSpacer37 both give a 37.dp gap; changing one leaves the other as it is.
     */
    internal val firstSpacer37: @Composable () -> Unit =
        {
            Spacer(modifier = Modifier.height(withScreenDensity(37.dp)))
        }

    internal val secondSpacer37: @Composable () -> Unit =
        {
            Spacer(modifier = Modifier.height(withScreenDensity(37.dp)))
        }

    internal val spacer30: @Composable () -> Unit =
        {
            Spacer(modifier = Modifier.height(withScreenDensity(30.dp)))
        }

    /**
     * Back Button.
     */
    internal val backButtonLabel: @Composable RowScope.() -> Unit = {
        // Back Button.
        Text(
            text = "BACK",
            color = LocalContentColor.current
        )
    }

    /**
     * Back Button.
     */
    @JvmField
    internal val backButton: @Composable () -> Unit =
        {
            // Back Button.
            DaznNewButton(
                onClick = {},
                content = backButtonLabel
            )
        }

    /**
     * All callbacks here are empty, so back clicks and logged errors do nothing and only the
     * previewUiData layout is shown.
     */
    @JvmField
    internal val screenPreview: @Composable () -> Unit =
        {
            RallyTvPaywallScreenContent(
                data = previewUiData(),
                onBackClick = {},
                onSilentLogError = {},
            )
        }
}
