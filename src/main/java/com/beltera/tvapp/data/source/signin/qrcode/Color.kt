/*
 * Gson-serialized pair of dark and light colour strings for QR options.
 */
package com.beltera.tvapp.data.source.signin.qrcode

import com.google.gson.annotations.SerializedName

data class Color(
        @SerializedName("dark")
        val dark: String,
        @SerializedName("light")
        val light: String
)
