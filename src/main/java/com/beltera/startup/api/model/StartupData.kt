package com.beltera.startup.api.model

import com.beltera.startup.api.RailsAbTest
import com.beltera.startup.api.endpoint.EndpointProviderApi

/**
 * Only conviva and regionLanguage are var, so those two can be replaced after creation; every
 * other field is fixed. docomoPartner and jalvafenMerchantId may be null.
 */
data class StartupData(
        var conviva: ConvivaData,
        var regionLanguage: String,
        val region: Region,
        val upgradeRequired: Boolean,
        val endpoints: EndpointProviderApi,
        val docomoPartner: PartnerData?,
        val regularExpressions: List<RegularExpressionData>,
        val featureToggles: List<FeatureToggle>,
        val paymentMethods: List<PaymentMethod>,
        val abTests: List<Any>,
        val multiAbTests: List<MultiAbTest>,
        val dalsaLio: DalsaLioData,
        val railsAbTest: RailsAbTest,
        val contentful: ContentfulData,
        val jalvafenMerchantId: JalvafenMerchantData?
)
