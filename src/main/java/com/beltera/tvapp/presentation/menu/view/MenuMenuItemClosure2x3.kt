/*
 * Constraint block that places a composable after the given icon's end, separated by the theme's
 * menu item text margin.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.beltera.tvapp.presentation.common.theme.Spacing

class MenuMenuItemClosure2x3(
    private val icon: ConstrainedLayoutReference,
    private val spacing: Spacing,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Linking both top and bottom to the icon centers the composable vertically on it.
            top.linkTo(icon.top)
            start.linkTo(icon.end, margin = spacing.menuItemTextMargin)
            bottom.linkTo(icon.bottom)
        }
    }
}
