/*
 * Defines the contract for fetching sign-in and paywall QR codes and the token tied to a
 * second-screen id. Because qrOptions defaults to null, callers can omit it.
 */
package com.beltera.tvapp.data.signin.repository

import com.beltera.tvapp.data.source.signin.qrcode.QrOptions

interface OnboardingQrCodeRepository {
    suspend fun getOnboardingQrCode(isSignIn: Boolean, qrOptions: QrOptions? = null): OnboardingQrCodeDto?
    suspend fun getPaywallQrCode(entitlementSetId: String?, content: String?, billingPeriod: String?, qrOptions: QrOptions? = null): String
    suspend fun getJsonWebToken(secondScreenId: String): String?
}
