/*
 * Shows one native ad in a fixed layout, replacing whatever ad was shown before.
 */
package com.beltera.gma

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.beltera.gma.databinding.LayoutSimpleNativeDaznAdBinding

class SimpleDaznNativeAdView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    fun load(daznNativeAd: DaznNativeAd) {
        removeAllViews()
        // Assets are bound before finishSetup, so the NativeAdView already knows its headline,
        // image and icon views when the ad is attached.
        LayoutSimpleNativeDaznAdBinding.inflate(LayoutInflater.from(context), this).run {
            daznNativeAd.loadHeader(adHeader, nativeAdView)
            daznNativeAd.loadFirstImage(adImage, nativeAdView)
            daznNativeAd.loadIcon(adIcon, nativeAdView)
            daznNativeAd.finishSetup(nativeAdView)
        }

    }
}
