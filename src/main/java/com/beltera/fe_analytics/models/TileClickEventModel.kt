/*
 * Holds the fields of one tile-click analytics event: competition, schedule and search details,
 * continuous-play state, generated event and pulse types, and the selected items.
 */
package com.beltera.fe_analytics.models

import com.beltera.fe_native.generated.EcommerceTypeFragment
import com.beltera.fe_native.generated.PulseTypeFragment
import com.beltera.fe_native.generated.SearchFilterFragment
import com.beltera.fe_native.generated.SelectItemContinuousPlay

/**
 * All ten fields are non-null with no defaults, so callers must supply every value.
 */
data class TileClickEventModel(
    val competitionId: String,
    val competitionName: String,
    val continuousPlay: SelectItemContinuousPlay,
    val eventType: EcommerceTypeFragment,
    val items: List<SelectedTileItem>,
    val pulseType: PulseTypeFragment,
    val scheduleDate: String,
    val scheduleFilter: String,
    val searchFilter: SearchFilterFragment,
    val searchTerm: String,
)
