/*
 * Renders an informational notice card: an orange accent bar, an info icon and a centred title
 * with an optional subtitle, laid out on a white row. The outer Row and inner Column both size
 * their height with IntrinsicSize.Min, which lets the accent bar stretch to the height of the
 * content rather than to the available space.
 */
package com.beltera.tvapp.presentation.partnersignup

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.black
import com.beltera.tvapp.presentation.common.theme.orange
import com.beltera.tvapp.presentation.common.theme.white
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

@Composable
fun DisclaimerCard(title: String, subtitle: String?) {
    // Padding comes before background, so the 47-unit vertical padding stays outside the white
    // fill; IntrinsicSize.Min gives the row only the minimum height its children need, and the
    // accent bar below then fills that height.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(20.dp.withScreenDensity()),
        modifier = Modifier
            .wrapContentWidth()
            .padding(vertical = 47.dp.withScreenDensity())
            .background(color = white)
            .height(IntrinsicSize.Min)
    ) {
        // fillMaxHeight works here only because the parent row has an intrinsic height; without
        // it, the bar would take the full height constraint passed down from the caller.
        Box(
            modifier = Modifier
                .width(8.dp.withScreenDensity())
                .fillMaxHeight()
                .background(color = orange)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_info_black),
            contentDescription = "logoInfo",
            modifier = Modifier
                .height(40.dp.withScreenDensity())
                .width(40.dp.withScreenDensity())
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp.withScreenDensity()),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = 20.dp.withScreenDensity(), vertical = 7.dp.withScreenDensity())
                .background(color = white)
                .height(IntrinsicSize.Min)
        ) {
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(vertical = 8.dp)
                    .align(CenterHorizontally),
                text = title,
                color = black,
                fontSize = 24.sp.withScreenDensity(),
                fontFamily = DaznFonts.oscine,
                fontWeight = FontWeight.W700,
                lineHeight = 33.sp.withScreenDensity(),
            )
            // A null subtitle omits the second Text entirely, leaving only the title; an empty
            // string still adds a Text along with its vertical padding.
            subtitle?.let {
                // No fontSize or fontWeight is set, so the subtitle takes both from the current
                // text style instead of using the title's 24sp bold.
                Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(vertical = 8.dp)
                        .align(CenterHorizontally),
                    text = subtitle,
                    color = black,
                    fontFamily = DaznFonts.oscine,
                    lineHeight = 30.sp.withScreenDensity(),
                )
            }
        }
    }
}
