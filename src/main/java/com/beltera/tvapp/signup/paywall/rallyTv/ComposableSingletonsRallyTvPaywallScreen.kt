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

/**
 * Each composable lambda is held once in this object, so every use shares the same instance
 * instead of building a new one.
 */
object ComposableSingletonsRallyTvPaywallScreen {
    /**
     * Spacer height passes through withScreenDensity, so 68.dp is adjusted for the current screen
     * before layout.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            Spacer(modifier = Modifier.height(withScreenDensity(68.dp)))
        }

    /**
     * This and lambda_3 both give a 37.dp gap; changing one leaves the other as it is.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            Spacer(modifier = Modifier.height(withScreenDensity(37.dp)))
        }

    internal val lambda_3: @Composable () -> Unit =
        {
            Spacer(modifier = Modifier.height(withScreenDensity(37.dp)))
        }

    internal val lambda_4: @Composable () -> Unit =
        {
            Spacer(modifier = Modifier.height(withScreenDensity(30.dp)))
        }

    /**
     * Back Button.
     */
    internal val lambda_5: @Composable RowScope.() -> Unit = {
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
    internal val lambda_6: @Composable () -> Unit =
        {
            // Back Button.
            DaznNewButton(
                onClick = {},
                content = lambda_5
            )
        }

    /**
     * Renders the content with previewUiData() and empty back and error callbacks, so clicks here
     * do nothing.
     */
    @JvmField
    internal val lambda_7: @Composable () -> Unit =
        {
            RallyTvPaywallScreenContent(
                data = previewUiData(),
                onBackClick = {},
                onSilentLogError = {},
            )
        }
}
