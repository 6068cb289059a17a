/*
 * Answers device questions using Build constants, the default Locale and the package manager.
 * Every value is read again on each call, so a locale change shows up without any caching. The
 * manufacturer check also feeds the preview program, older-release and live TV checks.
 */
package com.beltera.tvrecommendations.services.device

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Locale

/**
 * A service that provides information related to the device itself.
 * [context] Android app [Context].
 */
open class DeviceService(val context: Context) : DeviceApi {

    override val manufacturer: String
        get() = Build.MANUFACTURER

    override val languageCode: String
        get() = Locale.getDefault().language

    override val countryCode: String
        get() = Locale.getDefault().country

    override fun isAmazonDevice(): Boolean = manufacturer == AMAZON_MANUFACTURER_NAME

    @RequiresApi(Build.VERSION_CODES.N)
    override fun isPreviewProgramSupportedOnFireTv(): Boolean {
        if (!isAmazonDevice()) return false
        val packageManager = context.packageManager
        // A manufacturer match on API 26 or higher passes. Below that, the TV provider feature
        // must be present at version 1 or higher. The two-argument hasSystemFeature call is why
        // the method requires API 24.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ||
                (packageManager.hasSystemFeature(FOS7_TV_PROVIDER) &&
                        packageManager.hasSystemFeature(
                            FOS7_TV_PROVIDER, 1
                        ))
    }

    override fun isOreoOrOlderAmazonDevice(): Boolean =
        isAmazonDevice() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O

    override fun isLiveTvSupported(): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_LIVE_TV) ||
                isAmazonDevice()

    companion object {
        private const val AMAZON_MANUFACTURER_NAME = "Amazon"
        private const val FOS7_TV_PROVIDER = "com.amazon.feature.fos7_tv_provider"
    }
}
