/*
 * Single-value enum that Gson maps from the JSON string "AT_LEAST_1".
 */
package com.beltera.payments.implementation.model.offer

import com.google.gson.annotations.SerializedName

enum class BundleConditionPojo {
    @SerializedName("AT_LEAST_1")
    AT_LEAST_1
}
