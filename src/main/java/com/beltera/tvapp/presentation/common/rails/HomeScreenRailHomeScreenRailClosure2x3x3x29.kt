/*
 * Supplies a focus-update callback that accepts a FocusUpdateIndexer and ignores it entirely.
 */
package com.beltera.tvapp.presentation.common.rails

import com.beltera.tvapp.presentation.common.focus.FocusUpdateIndexer

object HomeScreenRailHomeScreenRailClosure2x3x3x29 : (FocusUpdateIndexer) -> Unit {
    override fun invoke(focusUpdateIndexer: FocusUpdateIndexer) = Unit
}
