/*
 * Gson-mapped configuration holding a device type and optional production and debug app ids.
 */
package com.beltera.nielsen.api

import com.google.gson.annotations.SerializedName

data class NielsenConfigs(
    @SerializedName("device_type") val device_type: String,
    @SerializedName("prod_app_id") val prod_app_id: String?,
    @SerializedName("debug_app_id") val debug_app_id: String?
)
