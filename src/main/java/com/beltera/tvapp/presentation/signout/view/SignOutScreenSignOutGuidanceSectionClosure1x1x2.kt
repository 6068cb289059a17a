/*
 * Compose ConstraintLayout constraint block that places an element below the given title
 * reference, separated by the description top padding, with the same guidance start inset from the
 * parent.
 */
package com.beltera.tvapp.presentation.signout.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.beltera.tvapp.presentation.common.theme.Spacing

class SignOutScreenSignOutGuidanceSectionClosure1x1x2(private val title: ConstrainedLayoutReference, private val spacing: Spacing) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(title.bottom, margin = spacing.guidanceDescriptionTopPadding)
            start.linkTo(parent.start, margin = spacing.guidanceStartPadding)
        }
    }
}
