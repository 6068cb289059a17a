/*
 * Gson target for the data payload of one key-moments Pubby response. Every property is nullable
 * and defaults to null, so keys absent from the JSON stay null, and KeyMomentsResponseConverter
 * chooses the fallbacks. equals, hashCode and toString cover all eleven properties in the same
 * order, giving value semantics like a data class.
 */
package com.beltera.keymoments.implementation.pojo

import com.google.gson.annotations.SerializedName

class KeyMomentsResponseData {

    @SerializedName("gameTime") val gameTime: Long? = null
    @SerializedName("isDeleted") val isDeleted: Boolean? = null
    @SerializedName("before") val before: Long? = null
    @SerializedName("name") val name: String? = null
    @SerializedName("id") val id: String? = null
    @SerializedName("type") val type: String? = null
    @SerializedName("timestamp") val timestamp: Long? = null
    @SerializedName("nonSpoiler") val nonSpoiler: Boolean? = null
    @SerializedName("matchNumber") val matchNumber: Int? = null
    @SerializedName("periodNumber") val periodNumber: Int? = null
    @SerializedName("label") val label: String? = null

    /**
     * Checks identity first, then rejects other types and any differing property, so two payloads
     * with matching fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyMomentsResponseData) return false

        if (gameTime != other.gameTime) return false
        if (isDeleted != other.isDeleted) return false
        if (before != other.before) return false
        if (name != other.name) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (timestamp != other.timestamp) return false
        if (nonSpoiler != other.nonSpoiler) return false
        if (matchNumber != other.matchNumber) return false
        if (periodNumber != other.periodNumber) return false
        if (label != other.label) return false

        return true
    }

    /**
     * Folds each property's hash with multiplier 31, counting null as 0, so objects that are equal
     * under equals hash the same.
     */
    override fun hashCode(): Int {
        var result = gameTime?.hashCode() ?: 0
        result = 31 * result + (isDeleted?.hashCode() ?: 0)
        result = 31 * result + (before?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (nonSpoiler?.hashCode() ?: 0)
        result = 31 * result + (matchNumber?.hashCode() ?: 0)
        result = 31 * result + (periodNumber?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property by name, with null values printed as "null".
     */
    override fun toString(): String =
        "KeyMomentsResponseData(gameTime=$gameTime, isDeleted=$isDeleted, before=$before, name=$name, id=$id, type=$type, timestamp=$timestamp, nonSpoiler=$nonSpoiler, matchNumber=$matchNumber, periodNumber=$periodNumber, label=$label)"
}
