/*
 * Constraint block that pins a composable to the bottom-start corner of its parent layout.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.constraintlayout.compose.ConstrainScope

object MenuMenuItemClosure2x2 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
    }
}
