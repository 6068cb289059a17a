/*
 * Gson-mapped, parcelable holder for a tournament calendar's nullable title.
 */
package com.beltera.tile.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TournamentCalendar(
    @SerializedName("Title")
    val title: String?
) : Parcelable
