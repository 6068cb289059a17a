/*
 * Holds the two ads consent flags as plain booleans.
 */
package com.beltera.privacyconsent.api.model

data class AdsConsent(
    val storageAndGoogleAdServerEnabled: Boolean,
    val personalisedAds: Boolean
)
