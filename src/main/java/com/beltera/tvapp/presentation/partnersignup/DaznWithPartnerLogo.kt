/*
 * Draws a horizontal lockup of the app's own splash logo and a partner logo, separated by a thin
 * chalk-coloured vertical divider. Both images load through Coil painters, and every size and gap
 * passes through withScreenDensity, so they all follow the same scaling.
 */
package com.beltera.tvapp.presentation.partnersignup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

/**
 * partnerLogo is typed Any because it is handed unchanged to Coil's ImageRequest data, so any
 * model Coil can load is accepted; the caller's modifier is applied only to the outer Row.
 */
@Composable
fun DaznWithPartnerLogo(modifier: Modifier = Modifier, partnerLogo: Any) {
    val painterDaznLogo = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(R.drawable.splash_logo)
            .build(),
    )
    val painterPartnerLogo: Painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(partnerLogo)
            .build(),
    )

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(25.dp.withScreenDensity()),
        modifier = modifier
    ) {
        Image(
            painter = painterDaznLogo,
            contentDescription = "dazn",
            modifier = Modifier.size(120.dp.withScreenDensity())
        )
        // The divider is 100 units tall, between a 120-unit first logo and a 90-unit partner logo;
        // the Row centres all three vertically, so the divider stays visually balanced between
        // them.
        Divider(
            modifier = Modifier
                .height(100.dp.withScreenDensity())
                .width(2.dp.withScreenDensity()),
            color = chalk
        )
        Image(
            painter = painterPartnerLogo,
            contentDescription = "partner",
            modifier = Modifier.size(90.dp.withScreenDensity())
        )
    }
}
