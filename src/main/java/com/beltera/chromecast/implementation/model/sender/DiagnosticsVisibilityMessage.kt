/*
 * Gson model of a typed message whose data object carries one analytics client id.
 */
package com.beltera.chromecast.implementation.model.sender

import com.google.gson.annotations.SerializedName

data class DiagnosticsVisibilityMessage(
    @SerializedName("type") val type: String?,
    @SerializedName("data") val data: DiagnosticsVisibilityData?
) {
    /**
     * The JSON key googleAnalyticsClientId fills id.
     */
    data class DiagnosticsVisibilityData(
        @SerializedName("googleAnalyticsClientId") val id: String?
    )
}
