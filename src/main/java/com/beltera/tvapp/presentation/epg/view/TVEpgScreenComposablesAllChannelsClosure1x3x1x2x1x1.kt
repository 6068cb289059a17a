/*
 * Renders one lazy-list item as a single start-aligned line of text inside a fixed-width box. The
 * class is itself a composable function value taking the item scope, so a lazy list can use an
 * instance directly as item content, with the text fixed when the instance is built.
 */
package com.beltera.tvapp.presentation.epg.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.beltera.common.compose.mobile.theme.daznMobileTypography
import com.beltera.common.compose.mobile.theme.fontSize20
import com.beltera.common.compose.mobile.theme.fontSize24
import com.beltera.common.compose.mobile.theme.size6
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

class TVEpgScreenComposablesAllChannelsClosure1x3x1x2x1x1(private val text: String) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Every dimension goes through withScreenDensity before use, and the 635.dp width equals
        // the width of the empty program placeholder built for program rows.
        Box(
            modifier = Modifier.padding(horizontal = withScreenDensity(size6))
                .width(withScreenDensity(635.dp))
                .background(Color.Transparent),
            contentAlignment = Alignment.CenterStart
        ) {
            // The font size and line height replace those of the body2Bold style, and every other
            // attribute comes from that style unchanged.
            Text(
                text = text,
                textAlign = TextAlign.Start,
                style = daznMobileTypography.body2Bold.copy(
                    fontSize = withScreenDensity(fontSize20),
                    lineHeight = withScreenDensity(fontSize24)
                )
            )
        }
    }
}
