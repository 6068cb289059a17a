/*
 * Turns a network type and a mobile subtype into a label. WIFI and ETHERNET come from the type
 * alone, mobile networks are grouped by generation, and anything else gives null.
 */
package com.beltera.analytics.conviva.implementation

import android.net.ConnectivityManager
import android.telephony.TelephonyManager

/**
 * Names a network from its ConnectivityManager type and TelephonyManager subtype; null when the
 * pair is not known.
 */
object Connectivity {

    /**
     * The ConnectivityManager TYPE_ constants are deprecated, hence the suppression. Example:
     * TYPE_WIFI gives "WIFI" whatever the subtype.
     */
    @Suppress("DEPRECATION")
    fun getConnectionType(type: Int, subType: Int): String? = when (type) {
        ConnectivityManager.TYPE_WIFI -> "WIFI"
        ConnectivityManager.TYPE_ETHERNET -> "ETHERNET"
        ConnectivityManager.TYPE_MOBILE -> getMobileGeneration(subType)
        else -> null
    }

    /**
     * Example: NETWORK_TYPE_LTE gives "4G" and NETWORK_TYPE_HSPAP gives "3G". IWLAN counts as 4G,
     * and a subtype not listed, such as NETWORK_TYPE_UNKNOWN, gives null.
     */
    private fun getMobileGeneration(subType: Int): String? = when (subType) {
        TelephonyManager.NETWORK_TYPE_GPRS,
        TelephonyManager.NETWORK_TYPE_EDGE,
        TelephonyManager.NETWORK_TYPE_CDMA,
        TelephonyManager.NETWORK_TYPE_1xRTT,
        TelephonyManager.NETWORK_TYPE_IDEN,
        TelephonyManager.NETWORK_TYPE_GSM -> "2G"
        TelephonyManager.NETWORK_TYPE_UMTS,
        TelephonyManager.NETWORK_TYPE_EVDO_0,
        TelephonyManager.NETWORK_TYPE_EVDO_A,
        TelephonyManager.NETWORK_TYPE_EVDO_B,
        TelephonyManager.NETWORK_TYPE_HSDPA,
        TelephonyManager.NETWORK_TYPE_HSUPA,
        TelephonyManager.NETWORK_TYPE_HSPA,
        TelephonyManager.NETWORK_TYPE_EHRPD,
        TelephonyManager.NETWORK_TYPE_HSPAP,
        TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
        TelephonyManager.NETWORK_TYPE_LTE,
        TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
        TelephonyManager.NETWORK_TYPE_NR -> "5G"
        else -> null
    }
}
