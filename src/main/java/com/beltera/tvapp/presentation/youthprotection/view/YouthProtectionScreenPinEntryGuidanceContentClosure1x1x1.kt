/*
 * Constrains an element to the parent's top and start edges, with both margins taken from the
 * supplied theme spacing.
 */
package com.beltera.tvapp.presentation.youthprotection.view

import androidx.constraintlayout.compose.ConstrainScope
import com.beltera.tvapp.presentation.common.theme.Spacing

class YouthProtectionScreenPinEntryGuidanceContentClosure1x1x1(
    val spacing: Spacing
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        // apply makes top, start and parent resolve against the scope passed in.
        scope.apply {
            top.linkTo(parent.top, margin = spacing.pinEntryTitleTopPadding)
            start.linkTo(parent.start, margin = spacing.guidanceStartPadding)
        }
    }
}
