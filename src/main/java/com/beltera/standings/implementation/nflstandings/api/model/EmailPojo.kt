/*
 * Gson model for a JSON object with one string field, "email".
 */
package com.beltera.standings.implementation.nflstandings.api.model

import com.google.gson.annotations.SerializedName

data class EmailPojo(
    @SerializedName("email")
    private val email: String
)
