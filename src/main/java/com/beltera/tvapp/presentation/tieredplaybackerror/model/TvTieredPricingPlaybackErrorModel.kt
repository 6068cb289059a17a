/*
 * Describes an error screen with a required title and back button, plus an optional description,
 * primary and secondary buttons, and QR code.
 */
package com.beltera.tvapp.presentation.tieredplaybackerror.model

/**
 * Buttons compare by their text alone, since their actions are not part of equality.
 */
data class TvTieredPricingPlaybackErrorModel(
    val errorTitle: String,
    val errorDescription: String?,
    val primaryButton: TvTieredPricingPlaybackErrorButtonModel?,
    val secondaryButton: TvTieredPricingPlaybackErrorButtonModel?,
    val backButton: TvTieredPricingPlaybackErrorButtonModel,
    val qrCode: TvQrCodeModel? = null
)
