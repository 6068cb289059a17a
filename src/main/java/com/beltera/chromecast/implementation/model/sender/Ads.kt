/*
 * Gson model holding two ad-consent flags, each left null when its JSON key is absent.
 */
package com.beltera.chromecast.implementation.model.sender

import com.google.gson.annotations.SerializedName

data class Ads(
    @SerializedName("isInfoStorageAndGoogleAdServerAccessEnabled") val storageAndGoogleAdServerEnabled: Boolean?,
    @SerializedName("hasUserConsentedToPersonalisedAds") val personalisedAdsEnabled: Boolean?

)
