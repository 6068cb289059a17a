/*
 * Places an element below the referenced title, separated by guidanceDescriptionTopPadding, and
 * indents its start from the parent by guidanceStartPadding.
 */
package com.beltera.tvapp.presentation.youthprotection.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.beltera.tvapp.presentation.common.theme.Spacing

class YouthProtectionScreenYouthProtectionGuidanceContentClosure1x1x2(
    val title: ConstrainedLayoutReference,
    val spacing: Spacing
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Anchoring to title.bottom keeps this element below the title however tall the title
            // renders.
            top.linkTo(title.bottom, margin = spacing.guidanceDescriptionTopPadding)
            start.linkTo(parent.start, margin = spacing.guidanceStartPadding)
        }
    }
}
