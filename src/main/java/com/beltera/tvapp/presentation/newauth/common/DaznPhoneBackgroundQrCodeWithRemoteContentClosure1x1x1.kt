/*
 * Renders a button label: a composable RowScope lambda that shows the given text.
 */
package com.beltera.tvapp.presentation.newauth.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class DaznPhoneBackgroundQrCodeWithRemoteContentClosure1x1x1(
    private val buttonText: String,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(buttonScope: RowScope) {
        // Style comes from the package-level buttonTextStyle, so all labels match.
        Text(
            text = buttonText,
            style = buttonTextStyle,
        )
    }
}
