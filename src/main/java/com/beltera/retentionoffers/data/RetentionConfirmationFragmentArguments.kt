/*
 * Carries the saving value, term in months and popup origin as a Parcelable, so they can travel in
 * a Bundle to the confirmation fragment. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order: saving value, then term, then origin.
 */
package com.beltera.retentionoffers.data

import android.os.Parcel
import android.os.Parcelable

import com.beltera.retentionoffers.presenter.RetentionPopupOrigin

data class RetentionConfirmationFragmentArguments(
    val savingValue: String,
    val termInMonths: String,
    val origin: RetentionPopupOrigin
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(savingValue)
        out.writeString(termInMonths)
        // The origin is stored by its constant name, and valueOf on read throws
        // IllegalArgumentException for a name it does not know.
        out.writeString(origin.name)
    }

    companion object CREATOR : Parcelable.Creator<RetentionConfirmationFragmentArguments> {
        override fun createFromParcel(parcel: Parcel): RetentionConfirmationFragmentArguments {
            return RetentionConfirmationFragmentArguments(
                parcel.readString()!!,
                parcel.readString()!!,
                RetentionPopupOrigin.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<RetentionConfirmationFragmentArguments?> {
            return arrayOfNulls(size)
        }
    }
}
