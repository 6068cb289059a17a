/*
 * Draws a full-width rounded yellow banner from DaznPortabilityData: a faint, tinted world map
 * sits behind a row holding an aeroplane icon, the title and an optional description.
 * DaznPortabilityBanner builds the outer Box, then adds MapBackgroundImage and MainContent in that
 * order, so the map is drawn beneath the row. Every size here, and the title font size, passes
 * through withScreenDensity. The two text styles are composable getters copied from daznTypography
 * with changed colour, weight, family or size.
 */
package com.beltera.tvapp.presentation.common.portability

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beltera.tvapp.domain.portability.model.DaznPortabilityData
import com.beltera.tvapp.presentation.common.R
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.NeonYellow100
import com.beltera.tvapp.presentation.common.theme.Smoky
import com.beltera.tvapp.presentation.common.theme.Tarmac100
import com.beltera.tvapp.presentation.common.theme.Tarmac90
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

@Composable
fun DaznPortabilityBanner(
    portabilityData: DaznPortabilityData
) {
    // Padding comes before clip and background, so the rounded corners and yellow fill begin
    // inside the 20dp top and 80dp end margin; focusable lets the banner take focus.
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(
            top = 20.dp.withScreenDensity(),
            end = 80.dp.withScreenDensity()
        )
        .clip(RoundedCornerShape(10.dp.withScreenDensity()))
        .background(NeonYellow100)
        .focusable()

    // Box draws its children in call order, so the map must be emitted first to stay behind the
    // content.
    Box(modifier) {
        MapBackgroundImage()
        MainContent(portabilityData)
    }
}

@Composable
fun BoxScope.MapBackgroundImage() {
    // matchParentSize sizes this Box to the parent only after the row is measured, so the map
    // never makes the banner taller; the row alone sets its height.
    Box(
        Modifier.matchParentSize()
    ) {
        // The null content description makes the map decorative, and the 0.2 alpha plus the tint
        // keep it faint against the yellow.
        Image(
            painterResource(R.drawable.world_map),
            null,
            modifier = Modifier.fillMaxHeight(),
            contentScale = ContentScale.FillWidth,
            alpha = 0.2f,
            colorFilter = ColorFilter.tint(Tarmac90)
        )
    }
}

@Composable
fun MainContent(data: DaznPortabilityData) {
    // Padding comes before fillMaxWidth, so the row fills whatever width is left inside the 40dp
    // side insets.
    val modifier = Modifier
        .padding(
            horizontal = 40.dp.withScreenDensity(),
            vertical = 28.dp.withScreenDensity()
        )
        .fillMaxWidth()

    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FlightIcon(tint = Smoky)

        Text(
            data.title,
            modifier = Modifier.padding(start = 24.dp.withScreenDensity()),
            style = titleTextStyle
        )

        // A null description becomes an empty string, so this Text still takes up its 40dp start
        // and 20dp end padding.
        Text(
            data.description.orEmpty(),
            modifier = Modifier.padding(
                start = 40.dp.withScreenDensity(),
                end = 20.dp.withScreenDensity()
            ),
            style = descriptionTextStyle
        )
    }
}

@Composable
fun FlightIcon(modifier: Modifier = Modifier, tint: Color) {
    val height = 60.dp.withScreenDensity()
    val width = 80.dp.withScreenDensity()

    // The fixed 80 by 60 size is appended after the caller's modifier.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_aeroplane),
        contentDescription = null,
        modifier = modifier.size(width = width, height = height),
        tint = tint
    )
}

/**
 * The getter runs again on every read, so the style always reflects the current daznTypography;
 * ReadOnlyComposable lets it be read during composition without creating a group.
 */
val descriptionTextStyle: TextStyle
    @Composable @ReadOnlyComposable
    get() = daznTypography.header7.copy(
        color = Tarmac100,
        fontWeight = FontWeight.SemiBold,
        fontFamily = DaznFonts.trim
    )

val titleTextStyle: TextStyle
    @Composable @ReadOnlyComposable
    get() = daznTypography.header4.copy(
        color = Smoky,
        fontSize = 48.sp.withScreenDensity()
    )
