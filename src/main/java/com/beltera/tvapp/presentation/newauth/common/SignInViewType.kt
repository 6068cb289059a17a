/*
 * Sign-in screen layouts: a text variant with address and PIN code, and two QR variants ending in
 * a button or a visit line.
 */
package com.beltera.tvapp.presentation.newauth.common

import android.graphics.Bitmap

sealed class SignInViewType {

    data class TextContent(
        val headerText: String,
        val addressText: String,
        val actionText: String,
        val pinCodeText: String,
    ) : SignInViewType()

    /**
     * Unlike the next variant, showQrSection here is private, so it can't be read outside the
     * class, yet it still takes part in equals, hashCode and copy.
     */
    data class QrCodeContent(
        val scanQrText: String,
        val qrBitmap: Bitmap,
        val logo: Int,
        val delimiterText: String,
        val buttonText: String,
        private val showQrSection: Boolean
    ) : SignInViewType()

    data class QrWithTextBelowContent(
        val scanQrText: String,
        val qrBitmap: Bitmap,
        val logo: Int,
        val delimiterText: String,
        val visitText: String,
        val showQrSection: Boolean
    ) : SignInViewType()
}
