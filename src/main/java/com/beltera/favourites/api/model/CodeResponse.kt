/*
 * Generic Gson shape whose payload sits under the message key beside a code string.
 */
package com.beltera.favourites.api.model

import com.google.gson.annotations.SerializedName

data class CodeResponse<T>(
    @SerializedName("code")
    private var code: String?,
    @SerializedName("message")
    private var message: T?
) {
    @Suppress("UNCHECKED_CAST")
    fun unwrap(): T = message as T
}
