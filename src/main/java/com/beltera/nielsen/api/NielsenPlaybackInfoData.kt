/*
 * Parcelable holder of a channel name, also mapped by Gson under channelName.
 */
package com.beltera.nielsen.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NielsenPlaybackInfoData (
    @SerializedName("channelName") val channelName : String
) : Parcelable
