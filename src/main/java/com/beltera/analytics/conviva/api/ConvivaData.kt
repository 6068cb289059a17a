/*
 * ConvivaData carries the metadata for one playback session sent to Conviva analytics and passes
 * it between Android components as a Parcelable. writeToParcel flattens every property in
 * declaration order, and CREATOR.createFromParcel reads them back in exactly that order, so the
 * two lists must always change together. Strings are written directly, booleans as 0/1 ints, the
 * enum by its name, and contestants as a count followed by each item.
 */
package com.beltera.analytics.conviva.api

import android.os.Parcel
import android.os.Parcelable
import com.beltera.tile.api.model.Contestant

/**
 * Only liveStreamEventCode, gamVideoId, analyticsSessionId and utm are nullable; every other
 * string is read back with !!, so a parcel holding null in one of those slots throws
 * NullPointerException while being read.
 */
data class ConvivaData(
    val assetId: String,
    val assetTitle: String,
    val manifestUrl: String,
    val videoType: String,
    val contestants: List<Contestant>,
    val competitionId: String,
    val competitionTitle: String,
    val pubDate: String,
    val sportId: String,
    val sportTitle: String,
    val venueId: String,
    val venueTitle: String,
    val stageId: String,
    val stageTitle: String,
    val accountType: String,
    val playbackOrigin: ConvivaPlaybackOrigin,
    val connectionType: String,
    val viewerId: String,
    val userLanguageLocaleKey: String,
    val versionName: String,
    val userCountry: String,
    val deviceCarrier: String,
    val isDAI: Boolean,
    val liveStreamEventCode: String?,
    val gamVideoId: String?,
    val analyticsSessionId: String?,
    val entitlementSetId: String,
    val autoPlay: Boolean,
    val utm: String?,
    val isFragmentTokenizationEnabled: Boolean,
    val isFreeToView: String,
    val preRollEligible: Boolean,
    val midRollEligible: Boolean) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConvivaData> = object : Parcelable.Creator<ConvivaData> {
            // The suppression covers the cast of the ArrayList<Contestant?> to List<Contestant>,
            // which is not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ConvivaData {
                return ConvivaData(
                    assetId = parcel.readString()!!,
                    assetTitle = parcel.readString()!!,
                    manifestUrl = parcel.readString()!!,
                    videoType = parcel.readString()!!,
                    contestants = parcel.let {
                        // This count is the value written by writeInt(contestants.size); when it
                        // is 0 the loop adds nothing and the result is an empty list.
                        val count = it.readInt()
                        // The list is created with exactly count slots, so the repeat loop fills
                        // it without reallocating.
                        ArrayList<Contestant?>(count).apply {
                            repeat(count) {
                                // ConvivaData's class loader is passed so that the Contestant
                                // class can be resolved when the parcel is read.
                                add(parcel.readParcelable<Contestant>(ConvivaData::class.java.classLoader))
                            }
                        } as List<Contestant>
                    },
                    competitionId = parcel.readString()!!,
                    competitionTitle = parcel.readString()!!,
                    pubDate = parcel.readString()!!,
                    sportId = parcel.readString()!!,
                    sportTitle = parcel.readString()!!,
                    venueId = parcel.readString()!!,
                    venueTitle = parcel.readString()!!,
                    stageId = parcel.readString()!!,
                    stageTitle = parcel.readString()!!,
                    accountType = parcel.readString()!!,
                    playbackOrigin = ConvivaPlaybackOrigin.valueOf(parcel.readString()!!),
                    connectionType = parcel.readString()!!,
                    viewerId = parcel.readString()!!,
                    userLanguageLocaleKey = parcel.readString()!!,
                    versionName = parcel.readString()!!,
                    userCountry = parcel.readString()!!,
                    deviceCarrier = parcel.readString()!!,
                    isDAI = parcel.readInt() != 0,
                    liveStreamEventCode = parcel.readString(),
                    gamVideoId = parcel.readString(),
                    analyticsSessionId = parcel.readString(),
                    entitlementSetId = parcel.readString()!!,
                    autoPlay = parcel.readInt() != 0,
                    utm = parcel.readString(),
                    isFragmentTokenizationEnabled = parcel.readInt() != 0,
                    isFreeToView = parcel.readString()!!,
                    preRollEligible = parcel.readInt() != 0,
                    midRollEligible = parcel.readInt() != 0
                )
            }

            // Returns an array of the requested size with every slot null, as the Creator contract
            // requires.
            override fun newArray(size: Int): Array<ConvivaData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here must match createFromParcel step by step; one write added or moved without
     * the matching read shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(assetId)
            writeString(assetTitle)
            writeString(manifestUrl)
            writeString(videoType)
            // The size goes first so the reader knows how many items follow; for example, two
            // contestants are written as 2 followed by two parcelables.
            writeInt(contestants.size)
            contestants.forEach { contestant ->
                writeParcelable(contestant, flags)
            }
            writeString(competitionId)
            writeString(competitionTitle)
            writeString(pubDate)
            writeString(sportId)
            writeString(sportTitle)
            writeString(venueId)
            writeString(venueTitle)
            writeString(stageId)
            writeString(stageTitle)
            writeString(accountType)
            // The enum is stored by name and rebuilt with valueOf, so renaming a constant makes
            // older parcels throw IllegalArgumentException when read.
            writeString(playbackOrigin.name)
            writeString(connectionType)
            writeString(viewerId)
            writeString(userLanguageLocaleKey)
            writeString(versionName)
            writeString(userCountry)
            writeString(deviceCarrier)
            // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (isDAI) 1 else 0)
            // writeString accepts null, and readString returns it as null for this nullable
            // property.
            writeString(liveStreamEventCode)
            writeString(gamVideoId)
            writeString(analyticsSessionId)
            writeString(entitlementSetId)
            writeInt(if (autoPlay) 1 else 0)
            writeString(utm)
            writeInt(if (isFragmentTokenizationEnabled) 1 else 0)
            writeString(isFreeToView)
            writeInt(if (preRollEligible) 1 else 0)
            writeInt(if (midRollEligible) 1 else 0)
        }
    }
}
