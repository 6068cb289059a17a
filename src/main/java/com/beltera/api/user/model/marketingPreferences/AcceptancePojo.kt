/*
 * Gson model for one consent flag and when it was given; both fields may be absent.
 */
package com.beltera.api.user.model.marketingPreferences

import com.google.gson.annotations.SerializedName

data class AcceptancePojo(
    @SerializedName("Accepted")
    var isAccepted: Boolean? = null,
    @SerializedName("Date")
    var date: String? = null
)
