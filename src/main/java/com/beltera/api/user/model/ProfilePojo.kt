/*
 * Holds one profile entry deserialized by Gson, with its status, completion scores and personal
 * information, and defines value equality over all six fields. Gson writes the fields directly by
 * reflection, so the private setters keep other code read-only while toProfile in ProfilePojoKt
 * reads them.
 */
package com.beltera.api.user.model

import com.beltera.localpreferences.api.model.profile.ProfileStatus
import com.google.gson.annotations.SerializedName

class ProfilePojo {

    /**
     * Lateinit: if the JSON lacks this key, reading it, including from toString, equals or
     * hashCode, throws UninitializedPropertyAccessException.
     */
    @SerializedName("profileId")
    lateinit var profileId: String
        private set

    @SerializedName("profileName")
    var profileName: String? = null
        private set

    @SerializedName("profileStatus")
    lateinit var profileStatus: ProfileStatus
        private set

    /**
     * Stays 0 when the key is absent, because the no-argument constructor runs this initializer
     * before Gson fills fields.
     */
    @SerializedName("profileCompletedScore")
    var profileCompletedScore: Int = 0
        private set

    @SerializedName("profileTotalScore")
    var profileTotalScore: Int = 0
        private set

    @SerializedName("pii")
    lateinit var personalInformation: PersonalInformationPojo
        private set

    override fun toString() = "ProfilePojo(profileId=$profileId, profileName=$profileName, profileStatus=$profileStatus, " +
            "profileCompletedScore=$profileCompletedScore, profileTotalScore=$profileTotalScore, personalInformation=$personalInformation)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ProfilePojo) {
            if (profileId != other.profileId) return false
            if (profileName != other.profileName) return false
            if (profileStatus != other.profileStatus) return false
            if (profileCompletedScore != other.profileCompletedScore) return false
            if (profileTotalScore != other.profileTotalScore) return false
            if (personalInformation != other.personalInformation) return false
        } else {
            return false
        }

        return true
    }

    /**
     * Mixes the same six fields equals compares, in the same order, so equal objects hash alike;
     * for example, a running result of 10 followed by scores 3 and 5 gives 313 and then 9708, and
     * Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = profileId.hashCode()
        result = 31 * result + (profileName?.hashCode() ?: 0)
        result = 31 * result + profileStatus.hashCode()
        result = 31 * result + profileCompletedScore
        result = 31 * result + profileTotalScore
        result = 31 * result + personalInformation.hashCode()
        return result
    }
}
