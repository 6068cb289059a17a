/*
 * Holds a button's label and type and writes them to a parcel by hand as two strings, text first.
 */
package com.beltera.welcomepromotion.model

import android.os.Parcel
import android.os.Parcelable

data class WelcomePromotionButton(val text: String, val type: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WelcomePromotionButton> {
        /**
         * Reads in the same order as writeToParcel; !! throws if a null string comes back, for
         * example from a parcel laid out differently.
         */
        override fun createFromParcel(parcel: Parcel): WelcomePromotionButton {
            return WelcomePromotionButton(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WelcomePromotionButton?> {
            return arrayOfNulls(size)
        }
    }
}
