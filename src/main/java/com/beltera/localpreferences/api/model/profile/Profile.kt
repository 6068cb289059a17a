/*
 * Gson model of a profile, holding its id, name, completion flag, score and personal details.
 */
package com.beltera.localpreferences.api.model.profile

import com.google.gson.annotations.SerializedName

/**
 * The profileStatus key is read as the Boolean isCompleted, and defaults give a score of 2 of 5
 * and an all-null PersonalInformation.
 */
data class Profile(
    @SerializedName("profileId")
    val profileId: String = "",
    @SerializedName("profileName")
    val profileName: String? = null,
    @SerializedName("profileStatus")
    val isCompleted: Boolean = false,
    @SerializedName("profileCompletedScore")
    val profileCompletedScore: Int = 2,
    @SerializedName("profileTotalScore")
    val profileTotalScore: Int = 5,
    @SerializedName("pii")
    val personalInformation: PersonalInformation? = PersonalInformation()
)
