/*
 * Gson model holding consent per channel (email, SMS and push); each channel defaults to null when
 * it is not supplied.
 */
package com.beltera.api.user.model.marketingPreferences

import com.google.gson.annotations.SerializedName

data class OffersPojo(
    @SerializedName("Email")
    var emailMarketing: AcceptancePojo? = null,
    @SerializedName("Sms")
    var smsMarketing: AcceptancePojo? = null,
    @SerializedName("Push")
    var pushMarketing: AcceptancePojo? = null
)
