/*
 * Describes one dynamic rail tile (title, link, link target, image, optional button action and
 * metadata, display flags) as a value object that Android components can pass around in a Parcel.
 * writeToParcel and the Creator must write and read fields in the same order: four required
 * strings, then two nullable strings, then the nullable full-screen flag as a presence int
 * followed by its value, and last the nav-bar flag. Any change to the fields needs the same edit
 * on both sides, or later fields are read from the wrong position.
 */
package com.beltera.contentfulcataloguebreather.domain.model.dynamicrails

import android.os.Parcel
import android.os.Parcelable

class DynamicRailTileModel(
    val title: String,
    val url: String,
    val urlTarget: String,
    val image: String,
    val buttonAction: String?,
    val buttonMetaData: String?,
    val showFullScreen: Boolean?,
    val showNavBar: Boolean
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicRailTileModel) return false

        if (title != other.title) return false
        if (url != other.url) return false
        if (urlTarget != other.urlTarget) return false
        if (image != other.image) return false
        if (buttonAction != other.buttonAction) return false
        if (buttonMetaData != other.buttonMetaData) return false
        if (showFullScreen != other.showFullScreen) return false
        if (showNavBar != other.showNavBar) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + urlTarget.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + (buttonAction?.hashCode() ?: 0)
        result = 31 * result + (buttonMetaData?.hashCode() ?: 0)
        result = 31 * result + (showFullScreen?.hashCode() ?: 0)
        // showNavBar is hashed as 1 or 0 rather than through Boolean.hashCode, which still agrees
        // with equals because equal flags give equal numbers.
        result = 31 * result + (if (showNavBar) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "DynamicRailTileModel(title=$title, url=$url, urlTarget=$urlTarget, image=$image, buttonAction=$buttonAction, buttonMetaData=$buttonMetaData, showFullScreen=$showFullScreen, showNavBar=$showNavBar)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeString(url)
        writeString(urlTarget)
        writeString(image)
        writeString(buttonAction)
        writeString(buttonMetaData)
        // nullable Boolean: presence flag first, then the value if present
        if (showFullScreen == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (showFullScreen) 1 else 0)
        }
        writeInt(if (showNavBar) 1 else 0)
    }

    class Creator : Parcelable.Creator<DynamicRailTileModel> {
        override fun createFromParcel(parcel: Parcel): DynamicRailTileModel = with(parcel) {
            // The first four strings are asserted non-null with !!, so a parcel with null in any
            // of those slots throws NullPointerException. The full-screen read takes one int when
            // the presence flag is 0, giving null, and two ints when it is 1; for example, the
            // ints 1 then 0 give false.
            DynamicRailTileModel(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString(),
                readString(),
                if (readInt() == 0) null else readInt() != 0,
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DynamicRailTileModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicRailTileModel> = Creator()
    }
}
