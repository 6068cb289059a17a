/*
 * Gson request body for PIN verification, holding a single pin field.
 */
package com.beltera.youthprotection.implementation.api.model

import com.google.gson.annotations.SerializedName

internal data class VerifyPinRequest(@SerializedName("pin") val pin: String)
