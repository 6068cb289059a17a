/*
 * Second layer of LabelLayout: it provides the style LabelLayout built as the local text style,
 * and inside it hands modifier, background colour and box content to
 * TileUiComponentsLabelLayoutClosure1x1.
 */
package com.beltera.tvapp.presentation.tiles.ui.foundation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class TileUiComponentsLabelLayoutClosure(
        private val textStyle: TextStyle,
        private val modifier: Modifier,
        private val backgroundColor: Color,
        private val content: @Composable (BoxScope.() -> Unit),
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ProvideTextStyle(
                value = textStyle,
                content = TileUiComponentsLabelLayoutClosure1x1(modifier, backgroundColor, content)
        )
    }
}
