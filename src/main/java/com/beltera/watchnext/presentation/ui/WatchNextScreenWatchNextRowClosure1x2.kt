/*
 * Anchors a composable to its parent's bottom-end corner; being an object, a single shared
 * instance serves every call.
 */
package com.beltera.watchnext.presentation.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object WatchNextScreenWatchNextRowClosure1x2 : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
