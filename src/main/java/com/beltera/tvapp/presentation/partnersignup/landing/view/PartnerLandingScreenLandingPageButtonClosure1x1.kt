/*
 * Renders a button label as Compose content for a RowScope slot. It draws the given text in the
 * small button label style and takes its color from LocalContentColor, so the label follows
 * whatever content color the enclosing button provides, including focus changes.
 */
package com.beltera.tvapp.presentation.partnersignup.landing.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.beltera.tvapp.presentation.common.theme.daznTypography

class PartnerLandingScreenLandingPageButtonClosure1x1(
    private val text: String
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = text,
            color = LocalContentColor.current,
            style = daznTypography.daznButtonLabelSmall
        )
    }
}
