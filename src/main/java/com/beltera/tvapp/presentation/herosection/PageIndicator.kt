/*
 * Draws a page indicator as a row of small round dots on a rounded, mako-coloured pill, with one
 * dot per page and the current page's dot in chalk. When there is only one page, or the current
 * index is not below the page count, nothing is drawn. Every size and spacing value passes through
 * withScreenDensity before use.
 */
package com.beltera.tvapp.presentation.herosection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.mako
import com.beltera.tvapp.presentation.common.theme.white040
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

@Composable
fun PageIndicator(
    uiData: HeroSectionUiData.PageIndicator,
    modifier: Modifier,
) {
    // The first destructured component is used as the current page index and the second as the
    // total page count.
    val (current, count) = uiData

    // Nothing to show for a single page or an out-of-range index
    if (!(current < count) || (count == 1)) {
        return
    } else {
        Box(
            contentAlignment = androidx.compose.ui.Alignment.TopStart,
            modifier = modifier
                .clip(RoundedCornerShape(withScreenDensity(14.dp)))
                .background(mako),
        ) {
            Row(
                modifier = Modifier.padding(
                    horizontal = withScreenDensity(10.dp),
                    vertical = withScreenDensity(5.dp),
                ),
                verticalAlignment = androidx.compose.ui.Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(withScreenDensity(12.dp)),
            ) {
                // The range 0..<count covers indices 0 to count-1. With count 4 and current 1,
                // four dots are drawn and only the second one is chalk.
                for (i in 0..<count) {
                    val color = if (i == current) {
                        chalk
                    } else {
                        white040
                    }

                    // Each dot is an 8 dp circle, and the row's 12 dp spacing sits between dots.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(withScreenDensity(8.dp))
                            .background(color),
                    )
                }
            }
        }
    }
}
