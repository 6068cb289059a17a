/*
 * A composable row-content lambda, written as a class, that draws the given text as a small button
 * label.
 */
package com.beltera.tvapp.presentation.tierupgrade.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.beltera.tvapp.presentation.common.theme.daznTypography

class TierUpgradeContentBackCtaButtonClosure1x1(
    private val text: String,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // The colour comes from LocalContentColor, so the text follows whatever the enclosing
        // composition provides.
        Text(
            text = text,
            color = LocalContentColor.current,
            style = daznTypography.daznButtonLabelSmall
        )
    }
}
