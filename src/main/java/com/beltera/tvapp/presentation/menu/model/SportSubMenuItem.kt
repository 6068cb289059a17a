/*
 * Parcelable sport submenu entry with hand-written parceling. writeToParcel emits the icon and six
 * strings in field order, the private constructor reads them back in that order, and CREATOR
 * routes Android's unparceling to it.
 */
package com.beltera.tvapp.presentation.menu.model

import android.os.Parcel
import android.os.Parcelable

import com.beltera.tvapp.domain.rails.model.SportId

data class SportSubMenuItem(
    val icon: Int,
    val sportTitle: String,
    val sportId: SportId,
    val params: String,
    val backgroundImageId: String,
    val groupId: String,
    val assetId: String,
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly; a null string or a name matching no SportId
     * constant throws here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        SportId.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(sportTitle)
        // Stored by constant name, not ordinal, so the value read back matches by name.
        parcel.writeString(sportId.name)
        parcel.writeString(params)
        parcel.writeString(backgroundImageId)
        parcel.writeString(groupId)
        parcel.writeString(assetId)
    }

    companion object CREATOR : Parcelable.Creator<SportSubMenuItem> {

        override fun createFromParcel(parcel: Parcel): SportSubMenuItem {
            return SportSubMenuItem(parcel)
        }

        override fun newArray(size: Int): Array<SportSubMenuItem?> {
            return arrayOfNulls(size)
        }
    }
}
