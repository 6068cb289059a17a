/*
 * A parcelable schedule that Gson fills from the JSON keys Now, Next and Later, with single Now
 * and Next entries and a Later list, any of which may be null.
 */
package com.beltera.epg.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EpgLinearSchedule(

    @SerializedName("Later")
    val later: List<EpgLinearScheduleDetails>?,

    @SerializedName("Now")
    val now: EpgLinearScheduleDetails?,

    @SerializedName("Next")
    val next: EpgLinearScheduleDetails?
) : Parcelable
