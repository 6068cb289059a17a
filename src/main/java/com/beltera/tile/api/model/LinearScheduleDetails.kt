/*
 * Parcelable for one schedule entry, written field by field in a fixed order that CREATOR reads
 * back in that same order. Strings and the image may be null, and the LocalDateTime values travel
 * as Java-serialized objects.
 */
package com.beltera.tile.api.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

/**
 * One programme of a linear schedule, with parsed start and end. duration is the "HH:mm-HH:mm"
 * text filled in when the schedule is shown.
 */
data class LinearScheduleDetails(
    val title: String?,
    val description: String?,
    val start: LocalDateTime?,
    val end: LocalDateTime?,
    val image: TileImage?,
    val episodeTitle: String?,
    val duration: String? = null
) : Parcelable {

    // The dates go through writeSerializable, so a null date reads back as null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeSerializable(start)
        parcel.writeSerializable(end)
        // The image is written along with its class name, so reading needs TileImage's class
        // loader to rebuild it; a null image is written and read back as null.
        parcel.writeParcelable(image, flags)
        parcel.writeString(episodeTitle)
        parcel.writeString(duration)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinearScheduleDetails> {
            // Read in the order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel): LinearScheduleDetails = LinearScheduleDetails(
                title = parcel.readString(),
                description = parcel.readString(),
                start = parcel.readSerializable() as LocalDateTime?,
                end = parcel.readSerializable() as LocalDateTime?,
                image = parcel.readParcelable(TileImage::class.java.classLoader),
                episodeTitle = parcel.readString(),
                duration = parcel.readString()
            )

            override fun newArray(size: Int): Array<LinearScheduleDetails?> = arrayOfNulls(size)
        }
    }
}
