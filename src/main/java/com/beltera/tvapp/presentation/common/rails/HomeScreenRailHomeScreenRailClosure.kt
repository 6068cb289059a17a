/*
 * Index callback that ignores its argument and does nothing when invoked.
 */
package com.beltera.tvapp.presentation.common.rails

object HomeScreenRailHomeScreenRailClosure : (Int) -> Unit {
    override fun invoke(index: Int) {}
}
