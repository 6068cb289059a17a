/*
 * Holds one linear schedule entry that Gson fills from the capitalized JSON keys and that can be
 * passed through an Android Parcel. The Parcel constructor and writeToParcel must handle the ten
 * fields in the same order. The nullable genre list and Boolean are each preceded by a presence
 * flag so that null survives the round trip. equals, hashCode and toString cover every field.
 */
package com.beltera.epg.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.beltera.tile.api.model.TileImage
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

class EpgLinearScheduleDetails(
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Start")
    val start: String?,
    @SerializedName("End")
    val end: String?,
    @SerializedName("EventYear")
    val eventYear: String?,
    @SerializedName("BackgroundImage")
    val backgroundImage: TileImage?,
    @SerializedName("Image")
    val image: TileImage?,
    @SerializedName("EpisodeTitle")
    val episodeTitle: String?,
    @SerializedName("Genre")
    val genres: List<EpgGenreDetailsItem>?,
    @SerializedName("IsLive")
    val isLive: Boolean?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing one side
     * without the other shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        title = parcel.readString(),
        description = parcel.readString(),
        start = parcel.readString(),
        end = parcel.readString(),
        eventYear = parcel.readString(),
        backgroundImage = parcel.readParcelable(EpgLinearScheduleDetails::class.java.classLoader),
        image = parcel.readParcelable(EpgLinearScheduleDetails::class.java.classLoader),
        episodeTitle = parcel.readString(),
        genres = parcel.run {
            // The first int is the presence flag and the second is the count. Items were written
            // by their own writeToParcel without a class name, so they are rebuilt directly
            // through EpgGenreDetailsItem's creator. For example, 1, 2 followed by two items gives
            // a two-element list, 1, 0 gives an empty list, and a single 0 gives null.
            if (readInt() == 0) null else readInt().let { size -> ArrayList<EpgGenreDetailsItem>(size).apply { repeat(size) { add(parcelableCreator<EpgGenreDetailsItem>().createFromParcel(parcel)) } } }
        },
        isLive = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Images go through writeParcelable, which records their class so the constructor can read
     * them back with readParcelable and this class's loader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(start)
        parcel.writeString(end)
        parcel.writeString(eventYear)
        parcel.writeParcelable(backgroundImage, flags)
        parcel.writeParcelable(image, flags)
        parcel.writeString(episodeTitle)
        // Writes 1, then the size, then each genre inline; a null list writes only 0, which the
        // constructor reads back as null.
        genres?.let {
            parcel.writeInt(1) // the difference between null and empty needs to be kept
            parcel.writeInt(genres.size)
            genres.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0) // the difference between null and empty needs to be kept
        }
        // true writes 1, 1, false writes 1, 0, and null writes a single 0.
        isLive?.let {
            parcel.writeInt(1) // marks a non-null value
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0) // marks a null value
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all ten fields by value, so genres depends on list equality and therefore on
     * EpgGenreDetailsItem.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EpgLinearScheduleDetails) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (eventYear != other.eventYear) return false
        if (backgroundImage != other.backgroundImage) return false
        if (image != other.image) return false
        if (episodeTitle != other.episodeTitle) return false
        if (genres != other.genres) return false
        return isLive == other.isLive
    }

    /**
     * Combines the same fields that equals uses with the 31 multiplier, with null counting as 0,
     * so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (start?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + (eventYear?.hashCode() ?: 0)
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (episodeTitle?.hashCode() ?: 0)
        result = 31 * result + (genres?.hashCode() ?: 0)
        result = 31 * result + (isLive?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EpgLinearScheduleDetails(title=$title, description=$description, start=$start, end=$end, eventYear=$eventYear, backgroundImage=$backgroundImage, image=$image, episodeTitle=$episodeTitle, genres=$genres, isLive=$isLive)"
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel looks up;
     * createFromParcel delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<EpgLinearScheduleDetails> {
        override fun createFromParcel(parcel: Parcel): EpgLinearScheduleDetails {
            return EpgLinearScheduleDetails(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<EpgLinearScheduleDetails?> {
            return arrayOfNulls(size)
        }
    }
}
