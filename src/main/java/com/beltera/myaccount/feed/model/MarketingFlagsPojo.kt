/*
 * Gson model of the user's email opt-in flags, each of which may be null.
 */
package com.beltera.myaccount.feed.model

import com.google.gson.annotations.SerializedName

data class MarketingFlagsPojo(
    @SerializedName("allEmails")
    val allEmails: Boolean?,

    @SerializedName("nflEmails")
    val nflEmails : Boolean?

)
