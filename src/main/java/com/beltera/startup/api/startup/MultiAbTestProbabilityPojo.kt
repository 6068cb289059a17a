/*
 * Gson reads the from and to JSON numbers into two immutable doubles.
 */
package com.beltera.startup.api.startup

import com.google.gson.annotations.SerializedName

data class MultiAbTestProbabilityPojo(
        @SerializedName("from") val from: Double,
        @SerializedName("to") val to: Double)
