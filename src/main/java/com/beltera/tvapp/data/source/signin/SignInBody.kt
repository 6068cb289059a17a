package com.beltera.tvapp.data.source.signin

import com.google.gson.annotations.SerializedName

/** The body of request, which is sent while signing in. */
data class SignInBody(
    @SerializedName("DeviceId") val deviceId: String,
    @SerializedName("Email") val email: String,
    @SerializedName("Password") val password: String,
    @SerializedName("Platform") val platform: String,
    @SerializedName("ProfilingSessionId") val profilingSessionId: String?,
)
