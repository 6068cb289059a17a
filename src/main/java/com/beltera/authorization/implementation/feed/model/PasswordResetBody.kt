/*
 * Request body with one email value, which Gson writes under the JSON key "Email".
 */
package com.beltera.authorization.implementation.feed.model

import com.google.gson.annotations.SerializedName

data class PasswordResetBody(
        @SerializedName("Email")
        private val email: String
)
