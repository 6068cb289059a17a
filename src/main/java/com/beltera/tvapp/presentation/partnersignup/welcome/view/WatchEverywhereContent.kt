/*
 * Shows a bold title, a row of four device icons and a lighter description, in that order, with 40
 * dp gaps between them. Every size passes through withScreenDensity before use.
 * WatchEverywhereContent only takes text from its data, because the icons are fixed drawables.
 */
package com.beltera.tvapp.presentation.partnersignup.welcome.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.partnersignup.R

@Composable
fun WatchEverywhereContent(data: WatchEverywhereData) {
    // The pieces are emitted as siblings with no wrapping layout of their own, so the caller's
    // container decides how they stack; inside a Box they would overlap.
    Title(data.title)
    Spacer(modifier = Modifier.height(withScreenDensity(40.dp)))
    Icons()
    Spacer(modifier = Modifier.height(withScreenDensity(40.dp)))
    Description(data.description)
}

@Composable
fun Icons() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(withScreenDensity(24.dp)),
        verticalAlignment = Alignment.Top
    ) {
        // The icons appear left to right in this fixed order, whatever the data holds.
        Icon(R.drawable.ic_device_mobile)
        Icon(R.drawable.ic_device_computer)
        Icon(R.drawable.ic_device_tv)
        Icon(R.drawable.ic_device_game_console)
    }
}

@Composable
fun Icon(@DrawableRes image: Int) {
    Image(
        painter = painterResource(id = image),
        contentDescription = "",
        modifier = Modifier
            .size(withScreenDensity(65.dp))
    )
}

@Composable
fun Description(text: String) {
    Text(
        text = text,
        style = TextStyle(
            color = chalk,
            fontSize = withScreenDensity(28.sp),
            fontWeight = FontWeight.W400,
            fontFamily = DaznFonts.oscine
        )
    )
}

@Composable
private fun Title(text: String) {
    Text(
        text = text,
        style = TextStyle(
            color = chalk,
            fontSize = withScreenDensity(32.sp),
            fontWeight = FontWeight.W700,
            fontFamily = DaznFonts.trim
        )
    )
}
