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
    val lambda1: @Composable () -> Unit =
        @Composable { Spacer(modifier = Modifier.height(withScreenDensity(68.dp))) }

    /**
     * Same 37.dp gap as lambda3. Every spacer height passes through withScreenDensity.
     */
    val lambda2: @Composable () -> Unit =
        @Composable { Spacer(modifier = Modifier.height(withScreenDensity(37.dp))) }

    val lambda3: @Composable () -> Unit =
        @Composable { Spacer(modifier = Modifier.height(withScreenDensity(37.dp))) }

    val lambda4: @Composable () -> Unit =
        @Composable { Spacer(modifier = Modifier.height(withScreenDensity(30.dp))) }

    /**
     * Takes a RowScope receiver because it fills the content slot of DaznNewButton.
     */
    val lambda5: @Composable RowScope.() -> Unit =
        @Composable { Text(text = "BACK", color = LocalContentColor.current) }

    val lambda6: @Composable () -> Unit =
        @Composable {
            // onClick does nothing, so this button only displays the lambda5 label.
            DaznNewButton(
                onClick = {},
                content = ComposableSingletonsTennisTvPaywallScreen.lambda5
            )
        }

    val lambda7: @Composable () -> Unit =
        @Composable {
            // Uses previewUiData with no-op callbacks, so skip and signup do nothing here.
            TennisTvPaywallScreenContent(
                data = previewUiData(),
                onBackClick = {},
                onSilentLogError = {}
            )
        }
}
