/*
 * Adapts a click callback so that any pill it gets makes clickSports run with the captured pill
 * instead.
 */
package com.beltera.tvapp.presentation.epg.view

import com.beltera.epg.domain.model.EpgPillData

class TVEpgFilterComposableTVEpgFiltersClosure1x1x1(
    private val clickSports: (EpgPillData) -> Unit,
    private val epgPillData: EpgPillData
) : (EpgPillData) -> Unit {
    override fun invoke(clickedPill: EpgPillData) {
        clickSports.invoke(epgPillData)
    }
}
