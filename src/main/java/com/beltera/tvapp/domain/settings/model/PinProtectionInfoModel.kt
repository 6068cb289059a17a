/*
 * Holds whether PIN protection is enabled, along with its title, enabled and disabled labels,
 * description texts, a QR code URL and a QR bitmap stored as separate fields.
 */
package com.beltera.tvapp.domain.settings.model

import android.graphics.Bitmap

data class PinProtectionInfoModel(val isPinEnabled: Boolean,
                                  val pinProtectionTitle: String,
                                  val pinProtectionEnabledString: String,
                                  val pinProtectionDisabledString: String,
                                  val pinProtectionDescription: String,
                                  val pinProtectionQrCodeDescription: String,
                                  val pinProtectionQrCodeUrl: String,
                                  val pinProtectionQrCode: Bitmap)
