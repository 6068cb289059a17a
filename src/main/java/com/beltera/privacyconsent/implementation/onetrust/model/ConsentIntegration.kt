/*
 * Gson model with private fields, filled by reflection from the "ConsentApi" and
 * "RequestInformation" keys.
 */
package com.beltera.privacyconsent.implementation.onetrust.model

import com.google.gson.annotations.SerializedName

data class ConsentIntegration(
        @SerializedName("ConsentApi")
        private var consentApi: String?,
        @SerializedName("RequestInformation")
        private var requestInformation: String?
)
