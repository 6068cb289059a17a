/*
 * Carries the values for a profile sync, and only partnerToken can be reassigned after
 * construction.
 */
package com.beltera.privacyconsent.implementation.onetrust.model

data class OTProfileSync(
        val storageLocation: String,
        val domainIdentifier: String,
        val languageCode: String,
        val countryCode: String,
        var partnerToken: String
)
