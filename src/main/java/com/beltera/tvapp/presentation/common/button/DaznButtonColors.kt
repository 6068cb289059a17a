/*
 * Holds a button's background and content colors for its focused, unfocused and disabled states,
 * marked @Immutable so Compose treats instances as stable.
 */
package com.beltera.tvapp.presentation.common.button

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class DaznButtonColors(
    val focusedBackgroundColor: Color,
    val unfocusedBackgroundColor: Color,
    val focusedContentColor: Color,
    val unfocusedContentColor: Color,
    val disabledBackgroundColor: Color,
    val disabledContentColor: Color
)
