/*
 * Declares the switch-event labels: a per-tile label, mobile labels for one or many related items,
 * and TV variants. Only getFormattedNameFor may return null.
 */
package com.beltera.eventswitch.service

import com.beltera.tile.api.model.Tile

interface SwitchEventNameProviderApi {

    fun getFormattedNameForSingleRelatedForTv(tile: Tile): String
    fun getFormattedNameForMultipleRelatedForTv(): String
    fun getFormattedNameFor(tile: Tile): String?
    fun getFormattedNameForSingleRelated(tile: Tile): String
    fun getFormattedNameForMultipleRelated(tile: Tile): String
}
