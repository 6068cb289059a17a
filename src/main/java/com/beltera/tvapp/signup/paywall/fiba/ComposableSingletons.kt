/*
 * Holds composable lambdas that are built once and then reused. These are vertical spacers whose
 * heights go through withScreenDensity, a labelled back button and a preview of the paywall
 * content. The two 30 dp spacers draw the same thing.
 */
package com.beltera.tvapp.signup.paywall.fiba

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

object ComposableSingletons {

    internal val spacer100: @Composable () -> Unit = {
        Spacer(modifier = Modifier.height(withScreenDensity(100.dp)))
    }

    internal val spacer37: @Composable () -> Unit = {
        Spacer(modifier = Modifier.height(withScreenDensity(37.dp)))
    }

    internal val firstSpacer30: @Composable () -> Unit = {
        Spacer(modifier = Modifier.height(withScreenDensity(30.dp)))
    }

    internal val secondSpacer30: @Composable () -> Unit = {
        Spacer(modifier = Modifier.height(withScreenDensity(30.dp)))
    }

    /**
     * The label reads LocalContentColor.current, so the text takes the content color of whatever
     * encloses it, here DaznNewButton.
     */
    internal val backButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            "BACK",
            color = LocalContentColor.current,
        )
    }

    /**
     * Clicking does nothing, and the button shows backButtonLabel.
     */
    internal val backButton: @Composable () -> Unit = {
        DaznNewButton(
            onClick = {},
            content = backButtonLabel,
        )
    }

    /**
     * Renders FibaPaywallScreenContent with previewUiData and a back handler that does nothing.
     */
    internal val screenPreview: @Composable () -> Unit = {
        FibaPaywallScreenContent(
            data = previewUiData(),
            onBackClick = {},
        )
    }
}
