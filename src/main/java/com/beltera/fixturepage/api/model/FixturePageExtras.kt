/*
 * Carries what a fixture page needs across Android component boundaries. It writes itself to a
 * Parcel field by field and is rebuilt through CREATOR.
 */
package com.beltera.fixturepage.api.model

import android.os.Parcel
import android.os.Parcelable
import com.beltera.share.api.model.CategoryShareData
import com.beltera.tile.api.model.Tile

data class FixturePageExtras(
    val articleNavigateTo: String,
    val articleNavParams: String,
    val tile: Tile,
    val categoryShareData: CategoryShareData,
    val deepLinkUrl: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel exactly. Swapping two fields
     * would misassign or corrupt them on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(articleNavigateTo)
            writeString(articleNavParams)
            writeParcelable(tile, flags)
            writeParcelable(categoryShareData, flags)
            writeString(deepLinkUrl)
        }
    }

    companion object {
        /**
         * Exposed as a static field because the Android framework looks CREATOR up reflectively.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FixturePageExtras> = object : Parcelable.Creator<FixturePageExtras> {
            override fun createFromParcel(parcel: Parcel): FixturePageExtras {
                // The first four reads are asserted non-null, so a parcel lacking them throws.
                // Only deepLinkUrl may come back null.
                return FixturePageExtras(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(FixturePageExtras::class.java.classLoader)!!,
                    parcel.readParcelable(FixturePageExtras::class.java.classLoader)!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FixturePageExtras?> {
                return arrayOfNulls(size)
            }
        }
    }
}
