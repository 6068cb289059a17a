/*
 * Holds IAB v2 consent metadata read from JSON. It has the same eleven private fields and keys as
 * IabData, but it is a separate type. The is-check in equals means an IabV2Data never equals an
 * IabData, even when every value matches. Without getters, the values can be reached only through
 * equals, hashCode and toString.
 */
package com.beltera.privacyconsent.implementation.onetrust.model

import com.google.gson.annotations.SerializedName

class IabV2Data {

    @SerializedName("cookieVersion")
    private var cookieVersion: String? = null

    @SerializedName("createdTime")
    private var createdTime: String? = null

    @SerializedName("updatedTime")
    private var updatedTime: String? = null

    @SerializedName("cmpId")
    private var cmpId: String? = null

    @SerializedName("cmpVersion")
    private var cmpVersion: String? = null

    @SerializedName("consentScreen")
    private var consentScreen: String? = null

    @SerializedName("consentLanguage")
    private var consentLanguage: String? = null

    @SerializedName("vendorListVersion")
    private var vendorListVersion: Int? = null

    @SerializedName("maxVendorId")
    private var maxVendorId: Int? = null

    @SerializedName("encodingType")
    private var encodingType: String? = null

    @SerializedName("globalVendorListUrl")
    private var globalVendorListUrl: String? = null

    /**
     * Compares all eleven fields in turn and stops at the first mismatch. Two nulls count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IabV2Data) return false

        if (cookieVersion != other.cookieVersion) return false
        if (createdTime != other.createdTime) return false
        if (updatedTime != other.updatedTime) return false
        if (cmpId != other.cmpId) return false
        if (cmpVersion != other.cmpVersion) return false
        if (consentScreen != other.consentScreen) return false
        if (consentLanguage != other.consentLanguage) return false
        if (vendorListVersion != other.vendorListVersion) return false
        if (maxVendorId != other.maxVendorId) return false
        if (encodingType != other.encodingType) return false
        if (globalVendorListUrl != other.globalVendorListUrl) return false

        return true
    }

    /**
     * Uses the same eleven fields in the same order as equals, so equal objects hash alike. Each
     * step computes result = 31 * result + fieldHash, and a null string adds 0.
     */
    override fun hashCode(): Int {
        var result = cookieVersion?.hashCode() ?: 0
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (updatedTime?.hashCode() ?: 0)
        result = 31 * result + (cmpId?.hashCode() ?: 0)
        result = 31 * result + (cmpVersion?.hashCode() ?: 0)
        result = 31 * result + (consentScreen?.hashCode() ?: 0)
        result = 31 * result + (consentLanguage?.hashCode() ?: 0)
        // Adds the Int value directly instead of calling hashCode. An Int's hash is its own value,
        // so the result matches the hashCode form: 7 adds 7 and null adds 0.
        result = 31 * result + (vendorListVersion ?: 0)
        result = 31 * result + (maxVendorId ?: 0)
        result = 31 * result + (encodingType?.hashCode() ?: 0)
        result = 31 * result + (globalVendorListUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, because with no getters this is the only way to see the values.
     */
    override fun toString(): String {
        return "IabV2Data(cookieVersion=$cookieVersion, createdTime=$createdTime," +
                " updatedTime=$updatedTime, cmpId=$cmpId, cmpVersion=$cmpVersion," +
                " consentScreen=$consentScreen, consentLanguage=$consentLanguage," +
                " vendorListVersion=$vendorListVersion, maxVendorId=$maxVendorId," +
                " encodingType=$encodingType, globalVendorListUrl=$globalVendorListUrl)"
    }
}
