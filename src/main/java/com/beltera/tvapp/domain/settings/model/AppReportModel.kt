/*
 * Bundles the app report texts and link with the QR bitmap that the converter generates from that
 * link.
 */
package com.beltera.tvapp.domain.settings.model

import android.graphics.Bitmap

data class AppReportModel(val appReportTitle: String,
                          val appReportLink: String,
                          val appReportDescription: String,
                          val appReportQrDescription: String,
                          val appReportQrCode: Bitmap)
