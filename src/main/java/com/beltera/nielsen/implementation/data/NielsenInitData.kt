/*
 * Holds the init payload that NielsenConverter serializes into a JSONObject, with JSON keys fixed
 * by @SerializedName. nolDevDebug keeps its default unless a caller passes a value.
 */
package com.beltera.nielsen.implementation.data

import com.google.gson.annotations.SerializedName

data class NielsenInitData(
    @SerializedName("appid") private val appId: String,
    @SerializedName("appname") private val appName: String,
    @SerializedName("appversion") private val appVersion: String,
    @SerializedName("sfcode") private val sfCode: String,
    @SerializedName("nol_devDebug") private val nolDevDebug: String = "",
)
