/*
 * Raw Gson target for the startup response, where every field defaults to null so that a missing
 * JSON key leaves it null instead of failing the parse. Gson writes these val fields through
 * reflection, so the null initializers are only defaults. requireNonNull later checks the required
 * sections and copies the fields into Startup. Equality, hashing and toString cover all seventeen
 * fields, including the two private ones.
 */
package com.beltera.startup.api.startup

import com.beltera.startup.api.model.Region
import com.google.gson.annotations.SerializedName

class StartupPojo {

    @SerializedName("Conviva")
    val conviva: Conviva? = null

    @SerializedName("Region")
    val region: Region? = null

    /**
     * Private and read only by equals, hashCode and toString, so it affects equality but is never
     * passed on to Startup.
     */
    @SerializedName("Links")
    private val links: List<Any>? = null

    /**
     * Because it takes part in equals, two responses that differ only in CurrentTime compare
     * unequal.
     */
    @SerializedName("CurrentTime")
    private val currentTime: String? = null

    @SerializedName("RegularExpressions")
    val regularExpressions: List<RegularExpression>? = null

    @SerializedName("VersionCheck")
    val versionCheck: VersionCheck? = null

    @SerializedName("ServiceDictionary")
    val serviceDictionary: Map<String, ServiceDictionaryItem>? = null

    @SerializedName("Partners")
    val partners: List<Partner>? = null

    /**
     * The JSON key "Playback" maps to a property with a different name; renaming the property
     * keeps parsing intact, but changing the annotation string does not.
     */
    @SerializedName("Playback")
    val startupResponsePlaybackPojo: StartupResponsePlaybackPojo? = null

    @SerializedName("FeatureToggles")
    val featureToggles: Map<String, Any>? = null

    @SerializedName("PaymentMethods")
    val paymentMethods: List<PaymentMethod>? = null

    @SerializedName("AB_Test")
    val abTests: List<Any>? = null

    @SerializedName("AB_Test_Multi")
    val multiAbTests: Map<String, MultiAbTestProbabilityPojo>? = null

    @SerializedName("DalsaLio")
    val dalsaLioConfig: DalsaLioConfig? = null

    @SerializedName("RAILS_MVT")
    val railsAbTest: RailsAbTestPojo? = null

    @SerializedName("Contentful")
    val contentful: ContentfulPojo? = null

    /**
     * Copied into Startup under the name merchantId.
     */
    @SerializedName("Jalvafen")
    val jalvafen: JalvafenMerchantConfig? = null

    /**
     * Each field is compared with ==, which is structural for lists and maps. A field added to the
     * class must go into both equals and hashCode, or equal instances may hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartupPojo) return false

        if (conviva != other.conviva) return false
        if (region != other.region) return false
        if (links != other.links) return false
        if (currentTime != other.currentTime) return false
        if (regularExpressions != other.regularExpressions) return false
        if (versionCheck != other.versionCheck) return false
        if (serviceDictionary != other.serviceDictionary) return false
        if (partners != other.partners) return false
        if (startupResponsePlaybackPojo != other.startupResponsePlaybackPojo) return false
        if (featureToggles != other.featureToggles) return false
        if (paymentMethods != other.paymentMethods) return false
        if (abTests != other.abTests) return false
        if (multiAbTests != other.multiAbTests) return false
        if (dalsaLioConfig != other.dalsaLioConfig) return false
        if (railsAbTest != other.railsAbTest) return false
        if (contentful != other.contentful) return false
        if (jalvafen != other.jalvafen) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step folds in the next field as 31 * result + hash, with null adding 0. An instance
        // whose fields are all null therefore hashes to 0, and Int overflow wraps silently.
        var result = conviva?.hashCode() ?: 0
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (links?.hashCode() ?: 0)
        result = 31 * result + (currentTime?.hashCode() ?: 0)
        result = 31 * result + (regularExpressions?.hashCode() ?: 0)
        result = 31 * result + (versionCheck?.hashCode() ?: 0)
        result = 31 * result + (serviceDictionary?.hashCode() ?: 0)
        result = 31 * result + (partners?.hashCode() ?: 0)
        result = 31 * result + (startupResponsePlaybackPojo?.hashCode() ?: 0)
        result = 31 * result + (featureToggles?.hashCode() ?: 0)
        result = 31 * result + (paymentMethods?.hashCode() ?: 0)
        result = 31 * result + (abTests?.hashCode() ?: 0)
        result = 31 * result + (multiAbTests?.hashCode() ?: 0)
        result = 31 * result + (dalsaLioConfig?.hashCode() ?: 0)
        result = 31 * result + (railsAbTest?.hashCode() ?: 0)
        result = 31 * result + (contentful?.hashCode() ?: 0)
        result = 31 * result + (jalvafen?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StartupPojo(conviva=$conviva, region=$region, links=$links, currentTime=$currentTime, regularExpressions=$regularExpressions, " +
                "versionCheck=$versionCheck, serviceDictionary=$serviceDictionary, partners=$partners, startupResponsePlaybackPojo=$startupResponsePlaybackPojo, " +
                "featureToggles=$featureToggles, paymentMethods=$paymentMethods, abTests=$abTests, multiAbTests=$multiAbTests, dalsaLioConfig=$dalsaLioConfig, " +
                "railsAbTest=$railsAbTest, contentful=$contentful, jalvafen=$jalvafen)"
    }

}
