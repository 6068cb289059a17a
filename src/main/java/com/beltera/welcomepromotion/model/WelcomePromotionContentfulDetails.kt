/*
 * Carries promotion content and writes it to a parcel field by field. createFromParcel must read
 * back in exactly the same order, so adding or moving a field means changing both methods
 * together. Buttons go in as a count followed by each button's own fields inline.
 */
package com.beltera.welcomepromotion.model

import android.os.Parcel
import android.os.Parcelable

data class WelcomePromotionContentfulDetails(
    val backgroundImgUrl: String,
    val comingUpText: String,
    val title: String,
    val subtitle: String,
    val messageId: String?,
    val templateId: String?,
    val platform: String,
    val buttons: List<WelcomePromotionButton>,
    val logoImageUrl: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundImgUrl)
        parcel.writeString(comingUpText)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(messageId)
        parcel.writeString(templateId)
        parcel.writeString(platform)
        // The count lets the reader know how many buttons follow; two buttons give the int 2 and
        // then four strings.
        parcel.writeInt(buttons.size)
        // Each button writes its strings inline with no class header, so it is read back by
        // calling WelcomePromotionButton.createFromParcel directly.
        buttons.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(logoImageUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WelcomePromotionContentfulDetails> {
        override fun createFromParcel(parcel: Parcel): WelcomePromotionContentfulDetails {
            return WelcomePromotionContentfulDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                mutableListOf<WelcomePromotionButton>().apply {
                    // A count of 0 runs no iterations and gives an empty list.
                    repeat(parcel.readInt()) {
                        add(WelcomePromotionButton.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WelcomePromotionContentfulDetails?> {
            return arrayOfNulls(size)
        }
    }
}
