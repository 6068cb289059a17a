/*
 * Holds the content of one version-two catalogue item, including a decoded background Bitmap, and
 * makes it Parcelable with hand-written code. writeToParcel and createFromParcel walk the fields
 * in one shared order, so a change to one side must be mirrored on the other, or every later field
 * is read from the wrong position. Nested models and the nullable showNavBar have an int presence
 * flag before their data. Strings are written directly because Parcel strings can already hold
 * null.
 */
package com.beltera.contentfulcataloguebreather.domain.model.dynamicrails

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class CatalogueReBreatherV2ItemModel(
    val displayTitle: String?,
    val colorTheme: String?,
    val template: String?,
    val backgroundImage: Bitmap?,
    val tvBackgroundUrl: String?,
    val backgroundHorizantalalign: String?,
    val backgroundVerticalalign: String?,
    val logo: String?,
    val adaptiveLogo: String?,
    val logoPosition: String?,
    val mobileLogoPosition: String?,
    val headLine: String?,
    val description: String?,
    val buttonCta: CatalogueBetButtonModel?,
    val Navigation: String?,
    val qrCode: String?,
    val pictorialDisclaimer: CataloguePictorialDisclaimerModel?,
    val textDisclaimer: String?,
    val campaignAnalyticsId: String?,
    val subCampaignAnalyticsId: String?,
    val buttonAnalyticsId: String?,
    val isTablet: Boolean,
    val showNavBar: Boolean?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(displayTitle)
        out.writeString(colorTheme)
        out.writeString(template)
        // writeParcelable records the Bitmap's class name before its data, or a null marker when
        // there is no image, so the reader can rebuild it through a class loader or get null back.
        out.writeParcelable(backgroundImage, flags)
        out.writeString(tvBackgroundUrl)
        out.writeString(backgroundHorizantalalign)
        out.writeString(backgroundVerticalalign)
        out.writeString(logo)
        out.writeString(adaptiveLogo)
        out.writeString(logoPosition)
        out.writeString(mobileLogoPosition)
        out.writeString(headLine)
        out.writeString(description)

        // A 0 alone stands for no button; otherwise 1 is followed by the button's fields, which
        // are read back through CatalogueBetButtonModel.CREATOR.
        if (buttonCta == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            buttonCta.writeToParcel(out, flags)
        }
        out.writeString(Navigation)
        out.writeString(qrCode)
        // Uses the same presence-flag layout as the button and is read back through
        // CataloguePictorialDisclaimerModel.CREATOR.
        if (pictorialDisclaimer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pictorialDisclaimer.writeToParcel(out, flags)
        }
        out.writeString(textDisclaimer)
        out.writeString(campaignAnalyticsId)
        out.writeString(subCampaignAnalyticsId)
        out.writeString(buttonAnalyticsId)
        out.writeInt(if (isTablet) 1 else 0) // Use a simple 1 or 0 for boolean
        // Unlike isTablet, this Boolean is nullable, so it takes one or two ints: null gives 0,
        // false gives 1 then 0, and true gives 1 then 1.
        if (showNavBar == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (showNavBar) 1 else 0)
        }

    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CatalogueReBreatherV2ItemModel> {

            // Consumes values in writeToParcel's order. For each flagged field, a 0 means null and
            // no value follows. The Bitmap is resolved with this class's own class loader.
            override fun createFromParcel(parcel: Parcel) = CatalogueReBreatherV2ItemModel(
                displayTitle = parcel.readString(),
                colorTheme = parcel.readString(),
                template = parcel.readString(),
                backgroundImage = parcel.readParcelable(CatalogueReBreatherV2ItemModel::class.java.classLoader), // Read the Bitmap
                tvBackgroundUrl = parcel.readString(),
                backgroundHorizantalalign = parcel.readString(),
                backgroundVerticalalign = parcel.readString(),
                logo = parcel.readString(),
                adaptiveLogo = parcel.readString(),
                logoPosition = parcel.readString(),
                mobileLogoPosition = parcel.readString(),
                headLine = parcel.readString(),
                description = parcel.readString(),
                buttonCta = if (parcel.readInt() == 0) {
                    null
                } else {
                    CatalogueBetButtonModel.CREATOR.createFromParcel(parcel)
                },
                Navigation = parcel.readString(),
                qrCode = parcel.readString(),
                pictorialDisclaimer = if (parcel.readInt() == 0){
                    null
                } else {
                    CataloguePictorialDisclaimerModel.CREATOR.createFromParcel(parcel)
                },
                textDisclaimer = parcel.readString(),
                campaignAnalyticsId = parcel.readString(),
                subCampaignAnalyticsId = parcel.readString(),
                buttonAnalyticsId = parcel.readString(),
                isTablet = parcel.readInt() != 0,
                showNavBar = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0

                },

            )

            // Gives the framework an all-null array of the requested length to fill when it
            // unparcels arrays of this type.
            override fun newArray(size: Int) = arrayOfNulls<CatalogueReBreatherV2ItemModel?>(size)

        }
    }

}
