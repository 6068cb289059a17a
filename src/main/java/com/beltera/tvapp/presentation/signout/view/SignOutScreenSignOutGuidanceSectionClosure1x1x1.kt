/*
 * Compose ConstraintLayout constraint block that pins an element to the parent's top edge and
 * insets its start by the guidance start padding.
 */
package com.beltera.tvapp.presentation.signout.view

import androidx.constraintlayout.compose.ConstrainScope
import com.beltera.tvapp.presentation.common.theme.Spacing

class SignOutScreenSignOutGuidanceSectionClosure1x1x1(private val spacing: Spacing) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start, margin = spacing.guidanceStartPadding)
        }
    }
}
