/*
 * featureFlags is null when the FeatureFlags key is absent or null in the JSON.
 */
package com.beltera.startup.api.startup

import com.google.gson.annotations.SerializedName

data class RailsAbTestPojo(
        @SerializedName("FeatureFlags") val featureFlags: List<String>? = null)
