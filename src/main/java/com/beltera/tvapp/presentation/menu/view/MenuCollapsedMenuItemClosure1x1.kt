/*
 * Pins a ConstraintLayout child to its parent's top-start corner, for use as a constrainAs block.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.constraintlayout.compose.ConstrainScope

internal object MenuCollapsedMenuItemClosure1x1 : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
