/*
 * Draws a skeleton placeholder for a rail's date header: a fixed-size column with three rounded
 * bars, centred both ways and separated by size6 gaps, each filled with a brush from shimmerBrush.
 * The outer two bars use the default shimmerBrush call, while the middle bar passes false and
 * true.
 */
package com.beltera.tvapp.presentation.common.loadingindication

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.beltera.common.compose.mobile.theme.size12
import com.beltera.common.compose.mobile.theme.size126
import com.beltera.common.compose.mobile.theme.size16
import com.beltera.common.compose.mobile.theme.size2
import com.beltera.common.compose.mobile.theme.size50
import com.beltera.common.compose.mobile.theme.size6
import com.beltera.common.compose.mobile.theme.size74

@Composable
fun RailDateHeaderLoadingIndicator() {
    // Modifier order matters here. The start padding comes before width, so it sits outside the
    // size74 width. The top padding comes after height, so it is taken out of the size126 height
    // and shifts the centred bars down.
    Column(
        Modifier
            .padding(start = size16)
            .width(size74)
            .height(size126)
            .padding(top = size16),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clipping before background makes the shimmer fill follow the size2 rounded corners.
        Box(
            Modifier
                .clip(RoundedCornerShape(size2))
                .height(size12)
                .width(size50)
                .background(shimmerBrush()))
        Spacer(Modifier.height(size6))
        Box(
            Modifier
                .clip(RoundedCornerShape(size2))
                .height(size12)
                .width(size50)
                .background(shimmerBrush(false, true)))
        Spacer(Modifier.height(size6))
        Box(
            Modifier
                .clip(RoundedCornerShape(size2))
                .height(size12)
                .width(size50)
                .background(shimmerBrush()))
    }
}
