/*
 * Gson-mapped purchaseId request body whose eight fields are private lateinit with no accessors
 * here, so they get values only by reflection, such as Gson deserialization. Equality, hashing and
 * toString read every field, so each must be assigned before any of them is called, or
 * UninitializedPropertyAccessException is thrown.
 */
package com.beltera.tppexitgeneratepurchaseapi.model

import com.google.gson.annotations.SerializedName

/*
* Request body for generating a purchaseId.
*/
internal class ConfigurationRequest {

    @SerializedName("redirectionMode")
    private lateinit var redirectionMode: String

    @SerializedName("country")
    private lateinit var country: String

    @SerializedName("language")
    private lateinit var language: String

    @SerializedName("deviceId")
    private lateinit var deviceId: String

    @SerializedName("platform")
    private lateinit var platform: String

    @SerializedName("manufacturer")
    private lateinit var manufacturer: String

    /**
     * Serialized as a nested JSON object under purchaseContext; its comparison and hash come from
     * PurchaseContextData.
     */
    @SerializedName("purchaseContext")
    private lateinit var purchaseContext: PurchaseContextData

    @SerializedName("trackingId")
    private lateinit var trackingId: String

    /**
     * Reads all eight lateinit fields, so printing a partly filled request throws instead of
     * showing blanks.
     */
    override fun toString(): String = "ConfigurationRequest(" +
                                      "redirectionMode=$redirectionMode," +
                                      " country=$country," +
                                      " language=$language," +
                                      " deviceId=$deviceId," +
                                      " platform=$platform," +
                                      " manufacturer=$manufacturer," +
                                      " purchaseContext=$purchaseContext," +
                                      " trackingId=$trackingId)"

    /**
     * Two requests are equal only when all eight fields match by value; an identical instance
     * returns true at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurationRequest) return false

        if (redirectionMode != other.redirectionMode) return false
        if (country != other.country) return false
        if (language != other.language) return false
        if (deviceId != other.deviceId) return false
        if (platform != other.platform) return false
        if (manufacturer != other.manufacturer) return false
        if (purchaseContext != other.purchaseContext) return false
        if (trackingId != other.trackingId) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, wrapping on Int
     * overflow; for example, hashes 1 and 2 for the first two fields give 31*1+2 = 33. Field order
     * changes the result, and it stays consistent with equals because both use the same eight
     * fields.
     */
    override fun hashCode(): Int {
        var result = redirectionMode.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + manufacturer.hashCode()
        result = 31 * result + purchaseContext.hashCode()
        result = 31 * result + trackingId.hashCode()
        return result
    }

}
