/*
 * Reports screen height and width in pixels from the system Resources display metrics, read afresh
 * on every call.
 */
package com.beltera.capabilities

import android.content.res.Resources
import android.util.DisplayMetrics
import com.beltera.device.capabilities.api.DisplayMetricsProviderApi
import javax.inject.Inject

class DisplayMetricsProvider @Inject constructor(): DisplayMetricsProviderApi {
    override fun getHeight(): Int {
        return getDisplayMetrics().heightPixels
    }

    override fun getWidth(): Int {
        return getDisplayMetrics().widthPixels
    }

    /**
     * Resources.getSystem() needs no Context, which is why nothing is injected.
     */
    fun getDisplayMetrics(): DisplayMetrics = Resources.getSystem().displayMetrics

}
