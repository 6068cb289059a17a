package com.beltera.tvapp.presentation.common.rails

// No-op callback for the rail's index.
object SportAndCategoryRailSportAndCategoryRailClosure : (Int) -> Unit {
    /**
     * The index is ignored, so calling this has no effect for any index.
     */
    override fun invoke(index: Int) = Unit
}
