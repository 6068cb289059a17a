/*
 * Request body for the user-details PATCH call, built with only the fields a caller sets, each
 * nullable and defaulting to null.
 */
package com.beltera.session.implementation.userdetails

import com.google.gson.annotations.SerializedName

/**
 * Every property is private, so the values are meant to be read through Gson under the
 * SerializedName keys rather than through getters.
 */
internal data class UpdateUserDetailsPojo(
    @SerializedName("firstName") private val firstName: String? = null,
    @SerializedName("lastName") private val lastName: String? = null,
    @SerializedName("currentPassword") private val currentPassword: String? = null,
    @SerializedName("password") private val password: String? = null,
    @SerializedName("language") private val language: String? = null,
    @SerializedName("allowMarketingEmails") private val allowMarketingEmails: Boolean? = null,
    @SerializedName("allowNFLMarketingEmails") private val allowNFLMarketingEmails: Boolean? = null,
    @SerializedName("email") private val email: String? = null
)
