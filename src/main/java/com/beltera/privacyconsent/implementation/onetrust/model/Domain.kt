/*
 * Gson model of a domain's settings, whose private fields are set by reflection from the matching
 * JSON keys. No Kotlin code outside the class can read them.
 */
package com.beltera.privacyconsent.implementation.onetrust.model

import com.google.gson.annotations.SerializedName

internal data class Domain(
        @SerializedName("CookieSPAEnabled")
        private var cookieSPAEnabled: Boolean?,
        @SerializedName("UseV2")
        private var useV2: Boolean?,
        @SerializedName("MobileSDK")
        private var mobileSDK: Boolean?,
        @SerializedName("SkipGeolocation")
        private var skipGeolocation: Boolean?,
        @SerializedName("ScriptType")
        private var scriptType: String?,
        @SerializedName("Version")
        private var version: String?,
        @SerializedName("OptanonDataJSON")
        private var optanonDataJSON: String?,
        @SerializedName("GeolocationUrl")
        private var geolocationUrl: String?,
        @SerializedName("RuleSet")
        private var ruleSet: List<Any>,
        @SerializedName("ConsentIntegration")
        private var consentIntegration: ConsentIntegration?,
        @SerializedName("IabData")
        private var iabData: IabData?,
        @SerializedName("IabV2Data")
        private var iabV2Data: IabV2Data?,
        @SerializedName("ScriptDynamicLoadEnabled")
        private var scriptDynamicLoadEnabled: Boolean?
)
