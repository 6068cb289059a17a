/*
 * Maps domain paywall QR data onto the sign-in QR view type held by PayWallUiState.Success.
 */
package com.beltera.tvapp.signup.paywall.common

import com.beltera.tvapp.presentation.newauth.common.SignInViewType
import com.beltera.tvapp.presentation.signup.R
import com.beltera.tvapp.truedomain.paywall.model.PaywallQrCodeData

fun PaywallQrCodeData?.toQrWithTextViewType(): SignInViewType.QrWithTextBelowContent? =
    this?.run {
        SignInViewType.QrWithTextBelowContent(
            scanQrText = scanTitle,
            qrBitmap = qrCodeBitmap,
            logo = R.drawable.qr_dazn_logo,
            delimiterText = dividerText,
            visitText = visitText,
            showQrSection = showQrSection,
        )
    }
