/*
 * Holds one region's settings, which Gson fills through @field:SerializedName on the backing
 * fields. Its private setters leave other code read-only access. equals, hashCode and toString are
 * written by hand over the same nine fields, so equal regions always hash alike.
 */
package com.beltera.startup.api.model

import com.google.gson.annotations.SerializedName

class Region {
    /**
     * Reading country, language or currency before they are set throws
     * UninitializedPropertyAccessException, and so do equals, hashCode and toString.
     */
    @field:SerializedName("Country")
    lateinit var country: String
        private set

    @field:SerializedName("Language")
    lateinit var language: String
        private set

    @field:SerializedName("isAllowed")
    var isAllowed: Boolean = false
        private set

    @field:SerializedName("isMoon")
    var isMoon: Boolean = false
        private set

    @field:SerializedName("Currency")
    lateinit var currency: String
        private set

    /**
     * Kept as the raw string and not converted to CountryPortabilityStatus here.
     */
    @field:SerializedName("CountryPortabilityStatus")
    var countryPortabilityStatus: String? = null
        private set

    /**
     * Private with no getter, so this field and hideMarketingOptIns are seen only through equals,
     * hashCode and toString.
     */
    @field:SerializedName("MarketingEmailsDefault")
    private var marketingEmailsDefault: Boolean = false

    @field:SerializedName("HideMarketingOptIns")
    private var hideMarketingOptIns: Boolean = false

    @field:SerializedName("HideNflMarketingOptIns")
    var hideNflMarketingOptIns: Boolean = false
        private set

    /**
     * Compares all nine fields; the check order differs from the declaration order, but the result
     * does not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Region) return false

        if (country != other.country) return false
        if (language != other.language) return false
        if (isAllowed != other.isAllowed) return false
        if (currency != other.currency) return false
        if (countryPortabilityStatus != other.countryPortabilityStatus) return false
        if (marketingEmailsDefault != other.marketingEmailsDefault) return false
        if (hideMarketingOptIns != other.hideMarketingOptIns) return false
        if (hideNflMarketingOptIns != other.hideNflMarketingOptIns) return false
        if (isMoon != other.isMoon) return false
        return true
    }

    // Booleans contribute 1 or 0 to the hash
    override fun hashCode(): Int {
        // Folds in the same nine fields as equals, with a null countryPortabilityStatus adding 0;
        // two regions that differ only in isMoon get hashes exactly 1 apart, because isMoon is
        // added last.
        var result = country.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + (if (isAllowed) 1 else 0)
        result = 31 * result + currency.hashCode()
        result = 31 * result + (countryPortabilityStatus?.hashCode() ?: 0)
        result = 31 * result + (if (marketingEmailsDefault) 1 else 0)
        result = 31 * result + (if (hideMarketingOptIns) 1 else 0)
        result = 31 * result + (if (hideNflMarketingOptIns) 1 else 0)
        result = 31 * result + (if (isMoon) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "Region(country=$country, language=$language, isAllowed=$isAllowed, currency=$currency, countryPortabilityStatus=$countryPortabilityStatus, marketingEmailsDefault=$marketingEmailsDefault, hideMarketingOptIns=$hideMarketingOptIns, hideNflMarketingOptIns=$hideNflMarketingOptIns, isMoon=$isMoon)"
    }


}
