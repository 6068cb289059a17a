/*
 * Holds IAB consent metadata read from JSON, and each field's @SerializedName names the key that
 * Gson fills it from. All eleven fields are private with no getters. Outside code can therefore
 * only compare instances with equals, use them in hashed collections, or print them with toString.
 * Nine fields are stored as strings, and two, vendorListVersion and maxVendorId, as nullable Ints.
 */
package com.beltera.privacyconsent.implementation.onetrust.model

import com.google.gson.annotations.SerializedName

class IabData {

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

    /**
     * Stored as a nullable Int rather than Int, so a missing key leaves null instead of 0. A null
     * and a real 0 therefore stay distinct in equals.
     */
    @SerializedName("vendorListVersion")
    private var vendorListVersion: Int? = null

    @SerializedName("maxVendorId")
    private var maxVendorId: Int? = null

    @SerializedName("encodingType")
    private var encodingType: String? = null

    @SerializedName("globalVendorListUrl")
    private var globalVendorListUrl: String? = null

    /**
     * Compares all eleven fields in turn and stops at the first mismatch. Two instances whose
     * fields are all null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IabData) return false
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
     * step computes result = 31 * result + fieldHash, with null counting as 0. For example,
     * vendorListVersion = 5 has Int hash 5, so that step adds 5.
     */
    override fun hashCode(): Int {
        var result = cookieVersion?.hashCode() ?: 0
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (updatedTime?.hashCode() ?: 0)
        result = 31 * result + (cmpId?.hashCode() ?: 0)
        result = 31 * result + (cmpVersion?.hashCode() ?: 0)
        result = 31 * result + (consentScreen?.hashCode() ?: 0)
        result = 31 * result + (consentLanguage?.hashCode() ?: 0)
        result = 31 * result + (vendorListVersion?.hashCode() ?: 0)
        result = 31 * result + (maxVendorId?.hashCode() ?: 0)
        result = 31 * result + (encodingType?.hashCode() ?: 0)
        result = 31 * result + (globalVendorListUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, because with no getters this is the only way to see the values.
     */
    override fun toString(): String {
        return "IabData(cookieVersion=$cookieVersion, createdTime=$createdTime," +
                " updatedTime=$updatedTime, cmpId=$cmpId, cmpVersion=$cmpVersion," +
                " consentScreen=$consentScreen, consentLanguage=$consentLanguage," +
                " vendorListVersion=$vendorListVersion, maxVendorId=$maxVendorId," +
                " encodingType=$encodingType, globalVendorListUrl=$globalVendorListUrl)"
    }
}
