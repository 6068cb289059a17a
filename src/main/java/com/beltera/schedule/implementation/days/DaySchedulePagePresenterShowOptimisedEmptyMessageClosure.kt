package com.beltera.schedule.implementation.days

import com.beltera.rails.api.model.PreloadedRailId
import com.beltera.rails.api.model.PreloadedRails

import io.reactivex.rxjava3.functions.Function

// Picks the promo rail, falling back to the first preloaded rail.
internal object DaySchedulePagePresenterShowOptimisedEmptyMessageClosure : Function<PreloadedRails, PreloadedRailId> {
    /**
     * Matches the exact id "Promo"; first() throws NoSuchElementException when the list is empty.
     */
    override fun apply(rails: PreloadedRails) = rails.preloadedRailIds.firstOrNull { it.id == "Promo" }
        ?: rails.preloadedRailIds.first()
}
