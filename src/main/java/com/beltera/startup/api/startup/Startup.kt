package com.beltera.startup.api.startup

import com.beltera.startup.api.model.Region

/**
 * Checked form of StartupPojo built by requireNonNull; the non-null fields are exactly those it
 * rejects when missing, and merchantId holds the "Jalvafen" entry.
 */
data class Startup(
    val conviva: Conviva,
    val region: Region,
    val regularExpressions: List<RegularExpression>,
    val versionCheck: VersionCheck,
    val serviceDictionary: Map<String, ServiceDictionaryItem>,
    val partners: List<Partner>?,
    val startupResponsePlaybackPojo: StartupResponsePlaybackPojo,
    val featureToggles: Map<String, Any>,
    val paymentMethods: List<PaymentMethod>,
    val abTests: List<Any>?,
    val multiAbTests: Map<String, MultiAbTestProbabilityPojo>?,
    val dalsaLioConfig: DalsaLioConfig?,
    val railsAbTest: RailsAbTestPojo?,
    val contentful: ContentfulPojo?,
    val merchantId: JalvafenMerchantConfig?
)
