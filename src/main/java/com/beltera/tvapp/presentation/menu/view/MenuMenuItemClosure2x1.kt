/*
 * Constraint block that pins a composable to the top-start corner of its parent layout.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.constraintlayout.compose.ConstrainScope

object MenuMenuItemClosure2x1 : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
