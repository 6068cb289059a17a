/*
 * Holds the payload for a select_item event, passed to triggerSelectItemEvent; each entry in items
 * describes one selected item.
 */
package com.beltera.fe_native.generated

data class SelectItemEvent (
    val continuousPlay: SelectItemContinuousPlay,
    val eventType: EcommerceTypeFragment?,
    val items: List<SelectItemItems>,
    val pulseType: PulseTypeFragment?,
    val scheduleDate: String,
    val scheduleFilter: String,
    val searchFilter: SearchFilterFragment?,
    val searchTerm: String,
)
