/*
 * Gson model of a profile's personal details; Gson fills the fields by reflection, while Kotlin
 * callers can only read them. Equality, hashing and printing cover all five fields.
 */
package com.beltera.api.user.model

import com.beltera.localpreferences.api.model.profile.Gender
import com.google.gson.annotations.SerializedName

class PersonalInformationPojo {

    @SerializedName("nickName")
    var nickname: String? = null
        private set

    /**
     * Gson maps the JSON string to a Gender constant; an unknown value leaves it null.
     */
    @SerializedName("gender")
    var gender: Gender? = null
        private set

    @SerializedName("ageRange")
    var ageRange: String? = null
        private set

    @SerializedName("marketingPhoneNumber")
    var marketingPhoneNumber: String? = null
        private set

    @SerializedName("phoneCountryCode")
    var phoneCountryCode: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalInformationPojo) return false

        if (nickname != other.nickname) return false
        if (gender != other.gender) return false
        if (ageRange != other.ageRange) return false
        if (marketingPhoneNumber != other.marketingPhoneNumber) return false
        if (phoneCountryCode != other.phoneCountryCode) return false

        return true
    }

    /**
     * Each field folds in as 31 * result + its hash, with null counting as 0, so an all-null
     * instance hashes to 0, consistent with equals.
     */
    override fun hashCode(): Int {
        var result = nickname?.hashCode() ?: 0
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (ageRange?.hashCode() ?: 0)
        result = 31 * result + (marketingPhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (phoneCountryCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PersonalInformationPojo(nickname=$nickname, gender=$gender, ageRange=$ageRange, marketingPhoneNumber=$marketingPhoneNumber, phoneCountryCode=$phoneCountryCode)"
    }
}
