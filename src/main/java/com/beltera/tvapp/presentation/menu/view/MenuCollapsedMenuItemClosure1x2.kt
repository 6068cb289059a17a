/*
 * Pins a ConstraintLayout child to its parent's bottom-start corner, for use as a constrainAs
 * block.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.constraintlayout.compose.ConstrainScope

internal object MenuCollapsedMenuItemClosure1x2 : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
    }
}
