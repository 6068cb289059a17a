/*
 * Positions an element under the referenced description, with guidanceStepsTopPadding between
 * them, and indents its start from the parent.
 */
package com.beltera.tvapp.presentation.youthprotection.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.beltera.tvapp.presentation.common.theme.Spacing

class YouthProtectionScreenYouthProtectionGuidanceContentClosure1x1x3(
    val description: ConstrainedLayoutReference,
    val spacing: Spacing
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(description.bottom, margin = spacing.guidanceStepsTopPadding)
            // Using guidanceStartPadding, like the other guidance constraints, keeps this
            // element's start edge aligned with theirs.
            start.linkTo(parent.start, margin = spacing.guidanceStartPadding)
        }
    }
}
