/*
 * Gson model that carries the nullable EntitlementSetId of a response.
 */
package com.beltera.playback.api.model

import com.google.gson.annotations.SerializedName

data class EntitlementEligibilityPojo(
        @SerializedName("EntitlementSetId") val entitlementSetId: String?
)
