/*
 * Adapts BoxScope content into a composable taking PaddingValues, so it fits a scaffold's content
 * slot.
 */
package com.beltera.tvapp.presentation.newauth.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AuthUiComponentsAuthScreenClosure(
    private val content: @Composable BoxScope.() -> Unit,
) : @Composable (PaddingValues) -> Unit {
    // Lays the screen content out inside the scaffold's padding.
    @Composable
    override fun invoke(scaffoldPadding: PaddingValues) {
        // Padding goes on the Box itself, so everything the content draws sits inside the
        // scaffold's insets.
        Box(
            modifier = Modifier.padding(scaffoldPadding),
            content = content,
        )
    }
}
