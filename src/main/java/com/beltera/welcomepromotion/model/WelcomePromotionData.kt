/*
 * Pairs a user message with promotion details for parcelling. The message is written as a
 * parcelable with its class information, and the details are flattened inline right after it, so
 * the two must be read back in that order.
 */
package com.beltera.welcomepromotion.model

import android.os.Parcel
import android.os.Parcelable
import com.beltera.usermessages.model.UserMessage

data class WelcomePromotionData(
    val userMessage: UserMessage,
    val welcomePromotionContentfulDetails: WelcomePromotionContentfulDetails
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(userMessage, flags)
        welcomePromotionContentfulDetails.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WelcomePromotionData> {
        override fun createFromParcel(parcel: Parcel): WelcomePromotionData {
            return WelcomePromotionData(
                parcel.readParcelable<UserMessage>(WelcomePromotionData::class.java.classLoader)!!,
                WelcomePromotionContentfulDetails.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WelcomePromotionData?> {
            return arrayOfNulls(size)
        }
    }
}
