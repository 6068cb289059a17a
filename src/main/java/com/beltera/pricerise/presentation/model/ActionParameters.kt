/*
 * Parcelable holder, mapped by Gson, for an optional target offer id that stays mutable after
 * construction.
 */
package com.beltera.pricerise.presentation.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionParameters(
    @SerializedName("targetOfferId")
    var targetOfferId: String? = null
) : Parcelable
