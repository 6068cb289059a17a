/*
 * Holds an auth token that Gson reads from capitalized JSON keys.
 */
package com.beltera.tvapp.data.source.model.token

import com.google.gson.annotations.SerializedName

data class AuthTokenModel(
    @field:SerializedName("Expires") var expires: String,
    @field:SerializedName("IsRefreshable") var isRefreshable: Boolean,
    @field:SerializedName("Token") var token: String,
    @field:SerializedName("TokenType") var tokenType: String
)
