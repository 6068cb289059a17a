/*
 * Holds the JSON request body for sign-up, and Gson writes each property under its SerializedName
 * key.
 */
package com.beltera.signup.implementation.service

import com.google.gson.annotations.SerializedName

/**
 * The first eight fields are required and the last six are nullable. Key casing differs:
 * allowAgeConsent and allowBetConsent are lower camel case while the rest start with a capital, so
 * any renamed key must still match the backend's exact spelling.
 */
data class SignUpBody(
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("Email") val email: String,
    @SerializedName("Password") val password: String,
    @SerializedName("AllowMarketingEmails") val allowMarketingEmails: Boolean,
    @SerializedName("LanguageCode") val languageCode: String,
    @SerializedName("DeviceId") val deviceId: String,
    @SerializedName("Platform") val platform: String,
    @SerializedName("AllowNFLMarketingEmails") val allowNFLMarketingEmails: Boolean?,
    @SerializedName("ProfilingSessionId") val profilingSessionId: String?,
    @SerializedName("SourceType") val sourceType: String?,
    @SerializedName("allowAgeConsent") val allowAgeConsent: Boolean?,
    @SerializedName("AllowThirdParty") val allowThirdParty: Boolean?,
    @SerializedName("allowBetConsent") val allowBetConsent: Boolean?
)
