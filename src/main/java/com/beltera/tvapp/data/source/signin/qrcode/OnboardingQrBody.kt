/*
 * Defines the request body posted to obtain a sign-in QR code, serialized by Gson under its
 * annotated field names, plus string and integer constants that QrOptions uses as defaults.
 */
package com.beltera.tvapp.data.source.signin.qrcode

import com.beltera.tvapp.data.source.model.common.OemTrackingDetails
import com.google.gson.annotations.SerializedName

const val QR_CODE_WIDTH = "500"
const val QR_CODE_BACKGROUND_COLOR = "#000000"
const val QR_CODE_CONTENT_COLOR = "#F5F5F5"
const val QR_CODE_TRANSPARENT_COLOR = "#00000000"
const val QR_CODE_MARGIN = 5
const val QR_ERROR_CORRECTION_LEVEL = "H"

/**
 * signIn is sent as true unless a caller passes otherwise.
 */
@Suppress("ConstructorParameterNaming")
data class OnboardingQrBody(
        @SerializedName("deviceId")
        val deviceId: String,
        @SerializedName("oemTrackingDetails")
        val oemTrackingDetails: OemTrackingDetails,
        @SerializedName("qrOptions")
        val qrOptions: QrOptions,
        @SerializedName("country")
        val country: String,
        @SerializedName("signIn")
        val signIn: Boolean = true
)
