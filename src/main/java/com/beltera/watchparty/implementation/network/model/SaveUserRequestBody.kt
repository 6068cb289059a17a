/*
 * Gson body for saving a user; Gson reads the private fields by reflection, and a null birth year
 * or gender is left out by default.
 */
package com.beltera.watchparty.implementation.network.model

import com.beltera.watchparty.api.model.EngagementCloudUserGender
import com.google.gson.annotations.SerializedName

data class SaveUserRequestBody(
    @SerializedName("nickname")
    private var nickname: String,

    @SerializedName("year_of_birth")
    private var yearOfBirth: Int?,

    @SerializedName("gender")
    private var gender: EngagementCloudUserGender?,
)
