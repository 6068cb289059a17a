/*
 * Constrains an element just below the referenced title and at the parent's start, with both
 * margins taken from theme spacing.
 */
package com.beltera.tvapp.presentation.youthprotection.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.beltera.tvapp.presentation.common.theme.Spacing

class YouthProtectionScreenPinEntryGuidanceContentClosure1x1x2(
    val title: ConstrainedLayoutReference,
    val spacing: Spacing
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Linking to title.bottom moves this element down whenever the title grows taller.
            top.linkTo(title.bottom, margin = spacing.pinEntryDescriptionTopPadding)
            start.linkTo(parent.start, margin = spacing.guidanceStartPadding)
        }
    }
}
