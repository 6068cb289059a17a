/*
 * Holds four optional string lists (platform, included ids, excluded ids, order ids) that set
 * where a dynamic rail applies. It is a mutable value object that can be written to and read from
 * a Parcel. Equality and hashing compare list contents, so two instances with equal lists match.
 */
package com.beltera.contentfulcataloguebreather.domain.model.dynamicrails

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class DynamicRailsPositionDetails(
    var platform: ArrayList<String>? = null,
    var includeIds: ArrayList<String>? = null,
    var excludeIds: ArrayList<String>? = null,
    var orderIds: ArrayList<String>? = null
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicRailsPositionDetails) return false

        if (platform != other.platform) return false
        if (includeIds != other.includeIds) return false
        if (excludeIds != other.excludeIds) return false
        if (orderIds != other.orderIds) return false

        return true
    }

    override fun hashCode(): Int {
        // Null lists hash as 0, and list hashes depend on element order, so the same ids in a
        // different order give a different hash and also fail equals.
        var result = platform?.hashCode() ?: 0
        result = 31 * result + (includeIds?.hashCode() ?: 0)
        result = 31 * result + (excludeIds?.hashCode() ?: 0)
        result = 31 * result + (orderIds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DynamicRailsPositionDetails(platform=$platform, includeIds=$includeIds, excludeIds=$excludeIds, orderIds=$orderIds)"
    }

    override fun describeContents(): Int = 0

    /**
     * The lists are written in a fixed order that createFromParcel reads back in the same order;
     * writeStringList records a null list as a length of -1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeStringList(platform)
        writeStringList(includeIds)
        writeStringList(excludeIds)
        writeStringList(orderIds)
    }

    class Creator : Parcelable.Creator<DynamicRailsPositionDetails> {
        /**
         * createStringArrayList returns null for a list that was written as null, so null fields
         * stay null after the round trip instead of turning into empty lists.
         */
        override fun createFromParcel(parcel: Parcel): DynamicRailsPositionDetails = with(parcel) {
            DynamicRailsPositionDetails(
                createStringArrayList(),
                createStringArrayList(),
                createStringArrayList(),
                createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<DynamicRailsPositionDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicRailsPositionDetails> = Creator()
    }
}
