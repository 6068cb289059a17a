/*
 * Provides shared Compose building blocks for the authentication screens: a host scaffold, a
 * centered spinner, a logo icon, heading and description text styles, and a gradient background
 * modifier. None of them hold state; they read only theme colors and the font family. Callers
 * place them inside AuthScreen content. There, texts without their own color take the scaffold's
 * content color, chalk.
 */
package com.beltera.tvapp.presentation.newauth.common

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.beltera.app.resources.R
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.concrete
import com.beltera.tvapp.presentation.common.theme.ebony
import com.beltera.tvapp.presentation.common.theme.smoky

object AuthUiComponents {

    @Composable
    fun AuthScreen(
        modifier: Modifier = Modifier,
        content: @Composable BoxScope.() -> Unit) {

        // The transparent background lets a gradient from authScreenBackground, passed in through
        // modifier, show through. focusGroup groups the screen's focusable children for
        // directional focus moves.
        Scaffold(
            modifier = modifier.focusGroup(),
            backgroundColor = Color.Unspecified,
            contentColor = chalk,
            content = AuthUiComponentsAuthScreenClosure(content)
        )
    }

    @Composable
    fun LoadingIndicator() {
        // fillMaxSize followed by wrapContentSize(Center) claims all available space, then draws
        // the spinner at its own size in the middle.
        CircularProgressIndicator(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.Center),
            color = chalk
        )
    }

    @Composable
    fun DaznLogo(modifier: Modifier = Modifier) {
        // A null contentDescription makes accessibility services skip the logo. The 36 dp size is
        // added after the caller's modifier.
        Icon(
            painter = painterResource(R.drawable.ic_logo),
            contentDescription = null,
            modifier = modifier.size(36.dp)
        )
    }

    @Composable
    fun Title(
        text: String,
        modifier: Modifier = Modifier
    ) {
        Text(
            text = text,
            modifier = modifier,
            fontSize = 32.sp,
            fontWeight = FontWeight.W800,
            fontFamily = DaznFonts.oscine,
        )
    }

    @Composable
    fun DaznDescription(
        text: String,
        modifier: Modifier = Modifier
    ) {
        // At 14 sp, a line height of 1.71 em gives about 24 sp per line (14 × 1.71 = 23.94).
        Text(
            text = text,
            modifier = modifier,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = DaznFonts.oscine,
            lineHeight = 1.71.em
        )
    }

    @Composable
    fun MagentaDescription(
        description: String,
        guideDescription: String,
        stepsDescription: String,
        modifier: Modifier = Modifier
    ) {
        // This function emits three texts and two spacers with no layout of its own, so the
        // caller's layout arranges them. Each text receives the same caller modifier separately.
        Text(
            text = description,
            modifier = modifier,
            fontSize = 14.sp,
            fontWeight = FontWeight.W700,
            fontFamily = DaznFonts.oscine,
            lineHeight = 1.71.em
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = guideDescription,
            modifier = modifier,
            fontSize = 14.sp,
            fontWeight = FontWeight.W700,
            fontFamily = DaznFonts.oscine,
            lineHeight = 1.71.em
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Only the steps text sets a color (concrete) and normal weight, which sets it apart from
        // the two bold lines above.
        Text(
            text = stepsDescription,
            modifier = modifier,
            color = concrete,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = DaznFonts.oscine,
            lineHeight = 1.71.em
        )
    }

    /**
     * The vertical gradient runs from topColor at the top to smoky at the bottom. Passing another
     * topColor changes only the upper end.
     */
    fun Modifier.authScreenBackground(topColor: Color = ebony) = this.background(brush = Brush.verticalGradient(colors = listOf(topColor, smoky)))
}
