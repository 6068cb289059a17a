/*
 * Holds the display data for one catalogue item and lets Android pass it between components by
 * flattening it into a Parcel by hand. writeToParcel writes every field in a fixed order, and
 * createFromParcel must read them back in that same order, so any change on one side must be made
 * on the other. Nullable non-string values carry an int presence flag first.
 */
package com.beltera.contentfulcataloguebreather.domain.model.dynamicrails

import android.os.Parcel
import android.os.Parcelable
import com.beltera.contentfulcataloguebreather.domain.model.CatalogueBreatherButtonModel
import kotlinx.parcelize.parcelableCreator

data class CatalogueReBreatherItemModel(
    val title: String?,
    val description: String?,
    val urlTarget: String?,
    val buttonAction: String?,
    val buttonMetaData: String?,
    val logo: String?,
    val qrCode: String?,
    val backgroundImage: String?,
    val buttonDetails: CatalogueBreatherButtonModel?,
    val legalDescription: String?,
    val showFullScreen: Boolean?,
    val showNavBar: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeString(urlTarget)
        out.writeString(buttonAction)
        out.writeString(buttonMetaData)
        out.writeString(logo)
        out.writeString(qrCode)
        out.writeString(backgroundImage)
        // A 0 alone marks a missing button; otherwise 1 is followed by the button's own fields,
        // which createFromParcel reads back through the button's creator.
        if (buttonDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            buttonDetails.writeToParcel(out, flags)
        }
        out.writeString(legalDescription)
        // This nullable Boolean has three encodings: null writes 0, false writes 1 then 0, and
        // true writes 1 then 1.
        if (showFullScreen == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (showFullScreen) 1 else 0)
        }
        // This Boolean is non-null, so it needs no presence flag and is a single int, 1 for true
        // and 0 for false.
        out.writeInt(if (showNavBar) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CatalogueReBreatherItemModel> {

            // Reads in exactly writeToParcel's order; when a flag int is 0 the field becomes null
            // and no value follows, so the next read starts on the next field.
            override fun createFromParcel(parcel: Parcel) = CatalogueReBreatherItemModel(
                title = parcel.readString(),
                description = parcel.readString(),
                urlTarget = parcel.readString(),
                buttonAction = parcel.readString(),
                buttonMetaData = parcel.readString(),
                logo = parcel.readString(),
                qrCode = parcel.readString(),
                backgroundImage = parcel.readString(),
                buttonDetails = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<CatalogueBreatherButtonModel>().createFromParcel(parcel)
                },
                legalDescription = parcel.readString(),
                showFullScreen = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0

                },
                showNavBar = parcel.readInt() != 0

            )

            override fun newArray(size: Int) = arrayOfNulls<CatalogueReBreatherItemModel?>(size)
        }
    }
}
