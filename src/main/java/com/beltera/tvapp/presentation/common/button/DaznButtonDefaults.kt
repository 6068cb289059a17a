/*
 * Supplies the default colors and paddings for the app's buttons. The fixed theme colors serve as
 * default arguments of buttonColors and textButtonColors, which bundle them into a
 * DaznButtonColors. The disabled content color and the paddings are composable getters that are
 * read at the call site. textButtonColors differs from buttonColors only in its transparent
 * unfocused background.
 */
package com.beltera.tvapp.presentation.common.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.mako
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

object DaznButtonDefaults {
    val FocusedBackgroundColor = neonYellow100
    val UnfocusedBackgroundColor = mako

    val FocusedContentColor = tarmac100
    val UnfocusedContentColor = chalk

    val DisabledBackgroundColor = Color.Gray

    /**
     * Reads MaterialTheme.colors.onSurface during composition and applies the Material disabled
     * alpha, so this value follows whichever theme is active.
     */
    val disabledContentColor: Color
        @Composable
        get() = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)

    /**
     * Each axis adds a fixed base to a value passed through withScreenDensity. Horizontal padding
     * is 16.dp plus the converted 32.dp, and vertical padding is 8.dp plus the converted 11.dp.
     */
    val contentPadding
        @Composable
        @ReadOnlyComposable
        @Stable
        get() = PaddingValues(16.dp + 32.dp.withScreenDensity(), 8.dp + 11.dp.withScreenDensity())

    /**
     * Both values come from the theme spacing, giving text buttons a thinner vertical padding than
     * contentPadding.
     */
    val textButtonContentPadding: PaddingValues
        @Composable
        @ReadOnlyComposable
        @Stable
        get() = PaddingValues(horizontal = spacing.small, vertical = spacing.daznThinButtonVerticalPadding)

    /**
     * Every argument defaults to the values above. The disabled content default is qualified with
     * the object name because the parameter of the same name would otherwise refer to itself.
     */
    @Composable
    fun buttonColors(
        focusedBackgroundColor: Color = FocusedBackgroundColor,
        unfocusedBackgroundColor: Color = UnfocusedBackgroundColor,
        focusedContentColor: Color = FocusedContentColor,
        unfocusedContentColor: Color = UnfocusedContentColor,
        disabledBackgroundColor: Color = DisabledBackgroundColor,
        disabledContentColor: Color = DaznButtonDefaults.disabledContentColor
    ) = DaznButtonColors(
        focusedBackgroundColor,
        unfocusedBackgroundColor,
        focusedContentColor,
        unfocusedContentColor,
        disabledBackgroundColor,
        disabledContentColor
    )

    @Composable
    fun textButtonColors(
        focusedBackgroundColor: Color = FocusedBackgroundColor,
        unfocusedBackgroundColor: Color = Color.Transparent,
        focusedContentColor: Color = FocusedContentColor,
        unfocusedContentColor: Color = UnfocusedContentColor,
        disabledBackgroundColor: Color = DisabledBackgroundColor,
        disabledContentColor: Color = DaznButtonDefaults.disabledContentColor
    ) = DaznButtonColors(
        focusedBackgroundColor,
        unfocusedBackgroundColor,
        focusedContentColor,
        unfocusedContentColor,
        disabledBackgroundColor,
        disabledContentColor
    )
}
