/*
 * Parcelable holder telling the share flow which group and category an event came from, or that it
 * came from home.
 */
package com.beltera.share.api.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryShareData(
    val groupId: String,
    val categoryId: String,
    val isHome: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(groupId)
            writeString(categoryId)
            // Parcel has no boolean writer here, so isHome goes out as 1 or 0 and is read back as
            // nonzero meaning true.
            writeInt(if (isHome) 1 else 0)
        }
    }

    /**
     * Reads must follow the exact write order above; a null string in the parcel makes the
     * non-null assertion throw.
     */
    private constructor(input: Parcel) : this(
        groupId = input.readString()!!,
        categoryId = input.readString()!!,
        isHome = input.readInt() != 0
    )

    companion object {
        // The ids are empty because isHome is true, which makes the share flow take the home
        // branch and never read them.
        fun notFromCategory() =
            CategoryShareData(groupId = "", categoryId = "", isHome = true)

        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryShareData> {
            override fun createFromParcel(input: Parcel): CategoryShareData = CategoryShareData(input)
            override fun newArray(size: Int): Array<CategoryShareData?> = arrayOfNulls(size)
        }
    }
}
