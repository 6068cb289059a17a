/*
 * Constrains an element flush against the parent's top edge and offsets only its start edge, by
 * guidanceStartPadding.
 */
package com.beltera.tvapp.presentation.youthprotection.view

import androidx.constraintlayout.compose.ConstrainScope
import com.beltera.tvapp.presentation.common.theme.Spacing

class YouthProtectionScreenYouthProtectionGuidanceContentClosure1x1x1(
    val spacing: Spacing
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        scope.apply {
            // No margin here, unlike the start link below.
            top.linkTo(parent.top)
            start.linkTo(parent.start, margin = spacing.guidanceStartPadding)
        }
    }
}
