/*
 * Maps a parsed Startup response into the StartupData model by handing each field to a small
 * converter method and assembling the results positionally. Nullable sections become empty lists,
 * empty strings or data objects with null fields rather than null; the one exception is the
 * partner, which stays null when absent. The endpoint provider is not converted. It is initialized
 * from the response as a side effect and passed through, so converting a startup changes the
 * shared provider instance.
 */
package com.beltera.startup.implementation.converter

import com.beltera.startup.api.RailsAbTest
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.model.CdnAndPreviewData
import com.beltera.startup.api.model.ContentfulData
import com.beltera.startup.api.model.ConvivaData
import com.beltera.startup.api.model.FeatureToggle
import com.beltera.startup.api.model.JalvafenMerchantData
import com.beltera.startup.api.model.MultiAbTest
import com.beltera.startup.api.model.PartnerData
import com.beltera.startup.api.model.RegularExpressionData
import com.beltera.startup.api.model.StartupData
import com.beltera.startup.api.model.DalsaLioData
import com.beltera.startup.api.startup.CdnAndPreviewPojo
import com.beltera.startup.api.startup.ContentfulPojo
import com.beltera.startup.api.startup.Conviva
import com.beltera.startup.api.startup.JalvafenMerchantConfig
import com.beltera.startup.api.startup.MultiAbTestProbabilityPojo
import com.beltera.startup.api.startup.Partner
import com.beltera.startup.api.startup.PaymentMethod
import com.beltera.startup.api.startup.RailsAbTestPojo
import com.beltera.startup.api.startup.RegularExpression
import com.beltera.startup.api.startup.Startup
import com.beltera.startup.api.startup.DalsaLioConfig

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StartupConverter @Inject constructor(
        val endpointProvider: EndpointProviderApi
) {

    /**
     * Argument order must match the StartupData constructor's positional parameters. The language
     * is read from the region and passed alongside the whole region object.
     */
    fun convertStartupConverter(startup: Startup): StartupData =
            StartupData(
                    convertConviva(startup.conviva),
                    startup.region.language,
                    startup.region,
                    startup.versionCheck.upgradeRequired,
                    convertEndpointProviderData(startup),
                    convertDocomoPartner(startup.partners),
                    convertRegularExpressions(startup.regularExpressions),
                    convertFeatureToggles(startup.featureToggles),
                    convertPaymentMethods(startup.paymentMethods),
                    startup.abTests.orEmpty(),
                    convertMultiAbTests(startup.multiAbTests),
                    convertDalsaLio(startup.dalsaLioConfig),
                    convertRailsAbTests(startup.railsAbTest),
                    convertContentful(startup.contentful),
                    convertJalvafenMerchantId(startup.merchantId)
            )

    /**
     * Each map entry becomes one MultiAbTest named by its key, carrying the from and to bounds. A
     * null map yields an empty list, and output order follows the map's iteration order.
     */
    fun convertMultiAbTests(pojo: Map<String, MultiAbTestProbabilityPojo>?): List<MultiAbTest> {
        if(pojo == null) return listOf()
        val list = ArrayList<MultiAbTest>(pojo.size)
        for ((key, value) in pojo) list.add(
            MultiAbTest(
                name = key,
                from = value.from,
                to = value.to
            )
        )
        return list
    }

    fun convertRailsAbTests(railsAbTestPojo: RailsAbTestPojo?) : RailsAbTest =
            RailsAbTest(railsAbTestPojo?.featureFlags.orEmpty())

    fun convertDalsaLio(dalsaLioConfig: DalsaLioConfig?) : DalsaLioData =
            DalsaLioData(
                    dalsaLioConfig?.organizationId.orEmpty(),
                    dalsaLioConfig?.profilingDomain.orEmpty()
            )

    /**
     * Each backend payment method is matched by id against the backendName of the model enum
     * constants, and the first match wins. Unknown ids become Unsupported instead of being
     * dropped, so the output keeps the input length. For example, three inputs with one unknown id
     * give two known values and one Unsupported.
     */
    fun convertPaymentMethods(paymentMethods: List<PaymentMethod>) : List<com.beltera.startup.api.model.PaymentMethod> =
            paymentMethods.map { nativePaymentMethod ->
                com.beltera.startup.api.model.PaymentMethod.values().firstOrNull{ nativePaymentMethod.id == it.backendName }
                        ?: com.beltera.startup.api.model.PaymentMethod.Unsupported
            }.toList()

    /**
     * Boolean values become toggles directly, and strings are parsed by FeatureToggle.fromString.
     * Any other value type produces a placeholder with an empty name, which the final filter
     * removes. The filter also drops any toggle whose resulting name is empty, such as one built
     * from an empty key.
     */
    fun convertFeatureToggles(toggles: Map<String, Any>?): List<FeatureToggle> =
            toggles.orEmpty().map { (key, value) ->
                when (value) {
                    is Boolean -> FeatureToggle(key, value)
                    is String -> FeatureToggle.fromString(key, value)
                    else -> FeatureToggle("", false)
                }
            }.filter { it.name.isNotEmpty() }

    /**
     * Only the first partner in the list is used. A null or empty list gives null rather than a
     * default object.
     */
    fun convertDocomoPartner(partners: List<Partner>?): PartnerData? =
            if (partners.isNullOrEmpty()) {
                null
            } else partners[0].let { partner ->
                PartnerData(
                        partner.authenticationUrl,
                        partner.id,
                        partner.signUpUrl,
                        partner.clientId,
                        partner.scope
                )
            }

    fun convertConviva(conviva: Conviva): ConvivaData =
            ConvivaData(conviva.customerKey, conviva.gatewayUrl)

    fun convertRegularExpressions(regexps: List<RegularExpression>): List<RegularExpressionData> =
            regexps.map { RegularExpressionData(it.key, it.pattern, it.modifiers) }

    /**
     * Mutates the injected provider with the service dictionary and the player config URL, then
     * returns that same instance rather than a new object.
     */
    fun convertEndpointProviderData(startupPojo: Startup): EndpointProviderApi {
        endpointProvider.initialize(startupPojo.serviceDictionary, startupPojo.startupResponsePlaybackPojo.playerConfigUrl)
        return endpointProvider
    }

    fun convertContentful(contentful: ContentfulPojo?): ContentfulData =
        ContentfulData(
            cdn = convertCdnAndPreview(contentful?.cdn),
            preview = convertCdnAndPreview(contentful?.preview))

    /**
     * A null section still yields a CdnAndPreviewData with all three fields null, so
     * ContentfulData always gets non-null cdn and preview objects.
     */
    fun convertCdnAndPreview(data: CdnAndPreviewPojo?): CdnAndPreviewData =
        CdnAndPreviewData(
            accessToken = data?.accessToken,
            spaceId = data?.spaceId,
            url = data?.url)

    fun convertJalvafenMerchantId(jalvafenConfig: JalvafenMerchantConfig?): JalvafenMerchantData =
        JalvafenMerchantData(
            merchantId = jalvafenConfig?.merchantId
        )
}
