/*
 * Defines the data behind one UI tile and passes it through Android Parcels by hand. writeToParcel
 * writes every field in a fixed sequence, and Creator.createFromParcel reads them back in that
 * same sequence, so any added, removed or reordered field must change in both methods together.
 * Booleans travel as 1/0 ints, enums travel by name and dates travel as Serializable. Nested
 * highlight tiles are written recursively, and the nullable linearSchedule is preceded by a
 * presence flag.
 */
package com.beltera.tile.api.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

data class TileContent(
    val title: String,
    val subtitle: String,
    val metadata: String,
    val imageUrl: String,
    val eventId: String,
    val railId: String,
    val width: Int,
    val height: Int,
    val cornerRadiusInDp: Int,
    val selected: Boolean = false,
    val tileType: TileType,
    val highlights: List<TileContent>,
    val equaliserTextTranslation: String,
    val isEqualiserVisible: Boolean,
    val isLiveSoon: Boolean,
    val isTeaser: Boolean,
    val liveEqualiserView: Boolean,
    val normalEqualiserView: Boolean,
    val isMetadataAvailable: Boolean,
    val isVideoAvailable: Boolean,
    val isCategoryTile: Boolean = false,
    val isPromoTile: Boolean = false,
    val isOpenBrowse: Boolean = false,
    val startDate: LocalDateTime?,
    val imageId: String,
    val competitionId: String,
    val competitionTitle: String,
    val expirationDate: LocalDateTime?,
    val videoId: String,
    val groupId: String,
    val id: String,
    val decluttered: Boolean,
    val freeToViewLabelTranslation: String,
    val addonData: TileAddonData,
    val isFreeToView: Boolean,
    val tileFeature: TileFeature,
    val ageRatingImageUrl: String?,
    val newLabel: NewLabel,
    val showMoreMenuIcon: Boolean,
    val freeToViewLabelEnabled: Boolean = true,
    val isContentLocked: Boolean = false,
    val sportId: String,
    val isLinear: Boolean = false,
    val linearSchedule: LinearSchedule? = null,
    val currentDate: LocalDateTime? = null,
    val logoImageUrl: String? = null,
    val eventDateTime: String = "",
    val isToday: Boolean = false,
    val portraitImageId: String? = null,
    val isPortraitShow: Boolean = false
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TileContent> = Creator()
    }

    class Creator : Parcelable.Creator<TileContent> {

        /**
         * Each read here mirrors the matching write in writeToParcel. The !! on readString only
         * fails if the parcel does not match this layout, because non-null String fields never
         * write null.
         */
        override fun createFromParcel(source: Parcel): TileContent = TileContent(
            title = source.readString()!!,
            subtitle = source.readString()!!,
            metadata = source.readString()!!,
            imageUrl = source.readString()!!,
            eventId = source.readString()!!,
            railId = source.readString()!!,
            width = source.readInt(),
            height = source.readInt(),
            cornerRadiusInDp = source.readInt(),
            selected = source.readInt() != 0,
            tileType = TileType.valueOf(source.readString()!!),
            highlights = source.readInt().let { size ->
                ArrayList<TileContent>(size).apply {
                    // The size written first says how many complete nested tiles follow. For
                    // example, a size of 2 reads two full TileContent records, and each of those
                    // reads its own highlights count before its own children.
                    repeat(size) {
                        add(CREATOR.createFromParcel(source))
                    }
                }
            },
            equaliserTextTranslation = source.readString()!!,
            isEqualiserVisible = source.readInt() != 0,
            isLiveSoon = source.readInt() != 0,
            isTeaser = source.readInt() != 0,
            liveEqualiserView = source.readInt() != 0,
            normalEqualiserView = source.readInt() != 0,
            isMetadataAvailable = source.readInt() != 0,
            isVideoAvailable = source.readInt() != 0,
            isCategoryTile = source.readInt() != 0,
            isPromoTile = source.readInt() != 0,
            isOpenBrowse = source.readInt() != 0,
            startDate = source.readSerializable() as LocalDateTime?,
            imageId = source.readString()!!,
            competitionId = source.readString()!!,
            competitionTitle = source.readString()!!,
            expirationDate = source.readSerializable() as LocalDateTime?,
            videoId = source.readString()!!,
            groupId = source.readString()!!,
            id = source.readString()!!,
            decluttered = source.readInt() != 0,
            freeToViewLabelTranslation = source.readString()!!,
            addonData = TileAddonData.CREATOR.createFromParcel(source),
            isFreeToView = source.readInt() != 0,
            tileFeature = TileFeature.valueOf(source.readString()!!),
            ageRatingImageUrl = source.readString(),
            newLabel = NewLabel.CREATOR.createFromParcel(source),
            showMoreMenuIcon = source.readInt() != 0,
            freeToViewLabelEnabled = source.readInt() != 0,
            isContentLocked = source.readInt() != 0,
            sportId = source.readString()!!,
            isLinear = source.readInt() != 0,
            linearSchedule = if (source.readInt() == 0) null else LinearSchedule.CREATOR.createFromParcel(source),
            currentDate = source.readSerializable() as LocalDateTime?,
            logoImageUrl = source.readString(),
            eventDateTime = source.readString()!!,
            isToday = source.readInt() != 0,
            portraitImageId = source.readString(),
            isPortraitShow = source.readInt() != 0
        )

        /**
         * Returns an array of nulls as the Parcelable.Creator contract expects; the framework
         * fills it afterwards.
         */
        override fun newArray(size: Int): Array<out TileContent?> = arrayOfNulls(size)

    }

    // Returning 0 declares that no file descriptors are embedded in the parcel.
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(metadata)
        out.writeString(imageUrl)
        out.writeString(eventId)
        out.writeString(railId)
        out.writeInt(width)
        out.writeInt(height)
        out.writeInt(cornerRadiusInDp)
        // Writes booleans as 1 or 0, and the reader maps any non-zero int back to true.
        out.writeInt(if (selected) 1 else 0)
        // Stores the enum by its constant name, so renaming a TileType constant makes valueOf
        // throw IllegalArgumentException when an older parcel is read.
        out.writeString(tileType.name)
        out.run {
            // Writes the count before the elements so createFromParcel knows how many recursive
            // reads to perform; an empty list writes just 0.
            writeInt(highlights.size)
            highlights.forEach { it.writeToParcel(this, flags) }
        }
        out.writeString(equaliserTextTranslation)
        out.writeInt(if (isEqualiserVisible) 1 else 0)
        out.writeInt(if (isLiveSoon) 1 else 0)
        out.writeInt(if (isTeaser) 1 else 0)
        out.writeInt(if (liveEqualiserView) 1 else 0)
        out.writeInt(if (normalEqualiserView) 1 else 0)
        out.writeInt(if (isMetadataAvailable) 1 else 0)
        out.writeInt(if (isVideoAvailable) 1 else 0)
        out.writeInt(if (isCategoryTile) 1 else 0)
        out.writeInt(if (isPromoTile) 1 else 0)
        out.writeInt(if (isOpenBrowse) 1 else 0)
        // writeSerializable accepts null, and readSerializable returns null for it, so the
        // nullable startDate needs no separate flag.
        out.writeSerializable(startDate)
        out.writeString(imageId)
        out.writeString(competitionId)
        out.writeString(competitionTitle)
        out.writeSerializable(expirationDate)
        out.writeString(videoId)
        out.writeString(groupId)
        out.writeString(id)
        out.writeInt(if (decluttered) 1 else 0)
        out.writeString(freeToViewLabelTranslation)
        // Writes addonData inline with no null flag because the field is non-null, and the reader
        // calls TileAddonData.CREATOR at exactly this position.
        out.run { addonData.writeToParcel(this, flags) }
        out.writeInt(if (isFreeToView) 1 else 0)
        out.writeString(tileFeature.name)
        // This nullable string is written as-is, so the reader uses readString without !! here.
        out.writeString(ageRatingImageUrl)
        out.run { newLabel.writeToParcel(this, flags) }
        out.writeInt(if (showMoreMenuIcon) 1 else 0)
        out.writeInt(if (freeToViewLabelEnabled) 1 else 0)
        out.writeInt(if (isContentLocked) 1 else 0)
        out.writeString(sportId)
        out.writeInt(if (isLinear) 1 else 0)
        out.run {
            // A 0 marks an absent schedule and a 1 marks that one follows. The reader checks this
            // int before calling LinearSchedule.CREATOR, which keeps the remaining fields aligned
            // when the schedule is null.
            if (linearSchedule == null) {
                writeInt(0)
            } else {
                writeInt(1)
                linearSchedule.writeToParcel(this, flags)
            }
        }
        // currentDate follows the same Serializable handling as startDate, including when it is
        // null.
        out.writeSerializable(currentDate)
        out.writeString(logoImageUrl)
        out.writeString(eventDateTime)
        out.writeInt(if (isToday) 1 else 0)
        out.writeString(portraitImageId)
        // This is the last value written and the last value read, so the two methods stay in step
        // up to the end of the record.
        out.writeInt(if (isPortraitShow) 1 else 0)
    }
}
