/*
 * Bundles the strings, a ready-built QR code bitmap, image references and display flags for a tier
 * upgrade view into one immutable value.
 */
package com.beltera.tvapp.truedomain.tierupgrade.usecase.model

import android.graphics.Bitmap

/**
 * Only the paid paywall title, price and description may be null; callers may omit the logo,
 * background, logo list and subscription flag, which default to empty or false.
 */
data class TierUpgradeUiData(
    val title: String,
    val subtitle: String,
    val descriptionTitle: String,
    val backButtonText: String,
    val qrCodeTitle: String,
    val qrCodeOrText: String,
    val qrCodeVisitText: String,
    val qrCodeBitmap: Bitmap,
    val logoUrl: String = "",
    val backgroundImage: String = "",
    val paidPaywallTitle: String?,
    val paidPaywallPrice: String?,
    val paidPaywallDescription: String?,
    val paidPaywallBackButtonText: String,
    val isDaznSubscribed: Boolean = false,
    val logoUrls: List<String> = emptyList(),
    val showQrSection: Boolean,
)
