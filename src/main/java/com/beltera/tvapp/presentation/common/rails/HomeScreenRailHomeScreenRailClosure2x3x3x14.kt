/*
 * Callback that accepts a FocusUpdateIndexer and ignores it, so invoking it has no effect.
 */
package com.beltera.tvapp.presentation.common.rails

import com.beltera.tvapp.presentation.common.focus.FocusUpdateIndexer

object HomeScreenRailHomeScreenRailClosure2x3x3x14 : (FocusUpdateIndexer) -> Unit {
    override fun invoke(focusUpdateIndexer: FocusUpdateIndexer) {
        // no op
    }
}
