/*
 * JSON request body for sign-in, with Gson field names set by the annotations; profilingSessionId
 * is null unless sign-in profiling is available.
 */
package com.beltera.authorization.implementation.feed.model

import com.google.gson.annotations.SerializedName

data class SignInBody(
        @SerializedName("DeviceId")
        private val deviceId: String,
        @SerializedName("Email")
        private val email: String,
        @SerializedName("Password")
        private val password: String,
        @SerializedName("Platform")
        private val platform: String,
        @SerializedName("ProfilingSessionId")
        private val profilingSessionId: String?
)
