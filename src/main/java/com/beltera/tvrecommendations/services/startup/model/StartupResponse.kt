/*
 * Mirrors the startup response JSON, whose service dictionary maps each named service to versioned
 * entries that each hold one service path. The startup model is built by reading single version
 * paths out of this tree.
 */
package com.beltera.tvrecommendations.services.startup.model

import com.google.gson.annotations.SerializedName

data class StartupResponse(
    @SerializedName("ServiceDictionary")
    val serviceDictionary: ServiceDictionary
) {

    data class ServiceDictionary(
        @SerializedName("Rails")
        val rails: ServiceDictionaryItem,
        @SerializedName("Rail")
        val rail: ServiceDictionaryItem,
        @SerializedName("img")
        val image: ServiceDictionaryItem,
        @SerializedName("RefreshAccessToken")
        val refreshToken: ServiceDictionaryItem,
        @SerializedName("PersonalisedRail")
        val personalizedRail: ServiceDictionaryItem?
    )

    data class ServiceDictionaryItem(
        @SerializedName("Versions")
        val versions: ServiceDictionaryVersions
    )

    /**
     * Versions v3, v4 and v6 are private, so they are read from the JSON but never accessed.
     * Versions v5 and v7 are nullable, yet mapToStartup requires them for the refresh token and
     * the rails.
     */
    data class ServiceDictionaryVersions(
        @SerializedName("v1")
        val v1: ServicePath,
        @SerializedName("v2")
        val v2: ServicePath,
        @SerializedName("v3")
        private val v3: ServicePath?,
        @SerializedName("v4")
        private val v4: ServicePath?,
        @SerializedName("v5")
        val v5: ServicePath?,
        @SerializedName("v6")
        private val v6: ServicePath?,
        @SerializedName("v7")
        val v7: ServicePath?
    )

    data class ServicePath(
        @SerializedName("ServicePath")
        val serviceUrl: String
    )
}
