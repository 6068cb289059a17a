/*
 * Turns a parsed StartupPojo into the non-null Startup. When a required section is missing, it
 * reports through the callback before throwing.
 */
package com.beltera.startup.api.startup

/**
 * Fails fast when any required section is absent, while partners, the A/B tests, DalsaLio,
 * Contentful and Jalvafen may stay null.
 */
internal fun StartupPojo.requireNonNull(onReportError: (Exception) -> Unit): Startup {
    return if (conviva == null
        || region == null
        || regularExpressions == null
        || versionCheck == null
        || serviceDictionary == null
        || startupResponsePlaybackPojo == null
        || featureToggles == null
        || paymentMethods == null) {

        // The same exception instance is handed to the callback and then thrown, so the caller
        // sees the report first and must still handle the IllegalArgumentException.
        val exception = IllegalArgumentException("StartupPojo contains null values")
        onReportError.invoke(exception)
        throw exception
    } else {
        // Every field asserted with !! is covered by the null check above; the optional fields
        // pass through unchanged.
        Startup(
            conviva = conviva!!,
            region = region!!,
            regularExpressions = regularExpressions!!,
            versionCheck = versionCheck!!,
            serviceDictionary = serviceDictionary!!,
            partners = partners,
            startupResponsePlaybackPojo = startupResponsePlaybackPojo!!,
            featureToggles = featureToggles!!,
            paymentMethods = paymentMethods!!,
            abTests = abTests,
            multiAbTests = multiAbTests,
            dalsaLioConfig = dalsaLioConfig,
            railsAbTest = railsAbTest,
            contentful = contentful,
            merchantId = jalvafen
        )
    }
}
