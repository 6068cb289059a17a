/*
 * Gson request body for profile writes, pairing a profile name with personal details under the pii
 * key; both fields are private, so only Gson fills them.
 */
package com.beltera.api.user.model

import com.google.gson.annotations.SerializedName

class ProfileBody {

    @SerializedName("profileName")
    private var profileName: String? = null

    /**
     * Until Gson sets it, reading it throws UninitializedPropertyAccessException, so hashCode and
     * toString fail on an unset body, and so does equals once the profile names match.
     */
    @SerializedName("pii")
    private lateinit var personalInformationPojo: PersonalInformationPojo

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileBody) return false

        if (profileName != other.profileName) return false
        if (personalInformationPojo != other.personalInformationPojo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = profileName?.hashCode() ?: 0
        result = 31 * result + personalInformationPojo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProfileBody(profileName=$profileName, personalInformationPojo=$personalInformationPojo)"
    }
}
