/*
 * Holds one EPG content collection that Gson fills from JSON, binding each field to the key in its
 * SerializedName annotation and leaving it null when that key is absent. Only tiles can be read
 * from outside; the other fields have no getter and only affect equals, hashCode and toString.
 */
package com.beltera.epg.domain.model

import com.beltera.tile.api.model.TilePojo
import com.google.gson.annotations.SerializedName

/**
 * Epg Content collection POJO mapped to JSON by GSON
 */
class EpgProgram {

    @SerializedName("Navigation")
    private var navigation: TilePojo? = null

    @SerializedName("Title")
    private var title: String? = null

    @SerializedName("Id")
    private var id: String? = null

    /**
     * Gson writes this by reflection despite the private setter; other code can only read it.
     */
    @SerializedName("Tiles")
    var tiles: List<EpgProgramTile>? = null
        private set

    @SerializedName("Type")
    private var railType: String? = null

    @SerializedName("ContinuousPlayEnabled")
    private var continuousPlayEnabled: Boolean? = null

    @SerializedName("StartPosition")
    private var startPosition: Int? = null

    /**
     * Equal only when all seven fields match; tiles compare as lists, element by element through
     * EpgProgramTile.equals, so tile order counts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EpgProgram) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (startPosition != other.startPosition) return false
        if (tiles != other.tiles) return false
        if (continuousPlayEnabled != other.continuousPlayEnabled) return false
        if (railType != other.railType) return false
        if (navigation != other.navigation) return false

        return true
    }

    /**
     * Covers the same fields as equals, with null as 0; id "a" (hash 97) and a null title give
     * 31*97+0 = 3007 after two steps.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (startPosition?.hashCode() ?: 0)
        result = 31 * result + (tiles?.hashCode() ?: 0)
        result = 31 * result + (continuousPlayEnabled?.hashCode() ?: 0)
        result = 31 * result + (railType?.hashCode() ?: 0)
        result = 31 * result + (navigation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EpgProgram(id=$id, title=$title, startPosition=$startPosition, tiles=$tiles, continuousPlayEnabled=$continuousPlayEnabled, railType=$railType, navigation=$navigation)"
    }
}
