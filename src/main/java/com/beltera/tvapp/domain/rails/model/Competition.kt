/*
 * Holds a competition's id and title and lets it cross Android Parcel boundaries, with value
 * equality over both fields.
 */
package com.beltera.tvapp.domain.rails.model

import android.os.Parcel
import android.os.Parcelable

class Competition(val id: String, val title: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, or id and title would
        // swap.
        out.writeString(id)
        out.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Competition> {
            // Strings read back as null become empty, so both fields stay non-null.
            override fun createFromParcel(parcel: Parcel) = Competition(parcel.readString().orEmpty(), parcel.readString().orEmpty())
            override fun newArray(size: Int): Array<Competition?> = arrayOfNulls(size)
        }
        /**
         * Shared placeholder whose id and title are both empty.
         */
        val EMPTY = Competition("", "")
    }

    /**
     * Equality and hashCode both use id and title, so equal competitions hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Competition) return false

        if (id != other.id) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "Competition(id=$id, title=$title)"
    }
}
