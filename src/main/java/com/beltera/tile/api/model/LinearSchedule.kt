/*
 * Hand-written Parcelable for a channel's now and next programmes. writeToParcel and CREATOR must
 * touch the parcel in the same order, now, then next, then nextLabel, because a Parcel is read
 * back by position, not by name; adding a field means adding it at the same place on both sides.
 */
package com.beltera.tile.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The programme on now and the next one of a linear channel tile. nextLabel is the translated
 * "next" caption, filled in when the schedule is shown.
 */
data class LinearSchedule(
    val now: LinearScheduleDetails?,
    val next: LinearScheduleDetails?,
    val nextLabel: String? = null
) : Parcelable {

    /**
     * Each programme is preceded by a 0 or 1 that says whether it is present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeDetails(parcel, now, flags)
        writeDetails(parcel, next, flags)
        parcel.writeString(nextLabel)
    }

    override fun describeContents(): Int = 0

    private fun writeDetails(parcel: Parcel, details: LinearScheduleDetails?, flags: Int) {
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            details.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinearSchedule> {
            // Trace: with now present, next absent and a label, the parcel holds 1, now's fields,
            // 0, then the label; reading takes 1 and parses now, takes 0 and yields null, then
            // reads the label.
            override fun createFromParcel(parcel: Parcel): LinearSchedule = LinearSchedule(
                now = readDetails(parcel),
                next = readDetails(parcel),
                nextLabel = parcel.readString()
            )

            override fun newArray(size: Int): Array<LinearSchedule?> = arrayOfNulls(size)
        }

        /**
         * Any flag other than 0 counts as present, so the details' own fields must follow it in
         * the parcel.
         */
        private fun readDetails(parcel: Parcel): LinearScheduleDetails? =
            if (parcel.readInt() == 0) null else LinearScheduleDetails.CREATOR.createFromParcel(parcel)
    }
}
