/*
 * Parcels a follow limit and three follow lists by hand. writeToParcel writes the limit, then for
 * each list its size followed by every item in order. CREATOR's createFromParcel reads back in
 * that exact order, so both sides must change together. Items are written with no null marker and
 * are read back with each item type's own creator.
 */
package com.beltera.follow.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * A follows aggregation to support instance and database handling.
 *
 * @property limit a limit for single entity
 * @property competitions a list of [Competition]
 * @property competitors a list of [Competitor]
 * @property events a list of [Event]
 */
data class Follows(
    val limit: Int,
    val competitions: List<Competition>,
    val competitors: List<Competitor>,
    val events: List<Event>
): Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up to rebuild Parcelable
         * objects.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Follows> {
            override fun createFromParcel(parcel: Parcel): Follows {
                val limit = parcel.readInt()

                val competitionSize = parcel.readInt()
                val competitions = ArrayList<Competition>(competitionSize)
                for (i in 0 until competitionSize) {
                    // Competition is rebuilt through kotlinx.parcelize's parcelableCreator rather
                    // than a CREATOR reference.
                    competitions.add(parcelableCreator<Competition>().createFromParcel(parcel))
                }

                val competitorSize = parcel.readInt()
                val competitors = ArrayList<Competitor>(competitorSize)
                for (i in 0 until competitorSize) {
                    competitors.add(Competitor.CREATOR.createFromParcel(parcel))
                }

                val eventSize = parcel.readInt()
                val events = ArrayList<Event>(eventSize)
                for (i in 0 until eventSize) {
                    events.add(Event.CREATOR.createFromParcel(parcel))
                }
                return Follows(limit, competitions, competitors, events)
            }

            override fun newArray(size: Int): Array<Follows?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: a limit of 5 with two competitions, no competitors and one event writes the ints 5
     * and 2, then two competitions, then 0, then 1 and one event.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(limit)

        parcel.writeInt(competitions.size)
        competitions.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(competitors.size)
        competitors.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(events.size)
        events.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

}
