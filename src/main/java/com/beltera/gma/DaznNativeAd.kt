/*
 * Wraps a loaded Google Mobile Ads native ad together with its images and icon, already split by
 * source, and binds them into a NativeAdView. Each load method fills one asset view and registers
 * it on the NativeAdView. finishSetup then attaches the ad itself.
 */
package com.beltera.gma

import android.widget.ImageView
import android.widget.TextView
import com.beltera.extensions.doNothing
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

data class DaznNativeAd(
    private val nativeAd: NativeAd,
    private val uriImages: List<DaznNativeAdImage>,
    private val drawableImages: List<DaznNativeAdImage>,
    private val uriIcon: DaznNativeAdImage?,
    private val drawableIcon: DaznNativeAdImage?
) {

    fun destroy() = nativeAd.destroy()

    internal fun loadFirstImage(imageView: ImageView, nativeAdView: NativeAdView) {
        // Drawable images take precedence over URI images; with neither, the view stays empty but
        // is still registered as the image view.
        val image = drawableImages.firstOrNull() ?: uriImages.firstOrNull()
        image?.load(imageView)
        nativeAdView.imageView = imageView
    }

    internal fun loadIcon(imageView: ImageView, nativeAdView: NativeAdView) {
        // Same precedence as the images: a drawable icon is used before a URI icon.
        val icon = drawableIcon ?: uriIcon
        icon?.load(imageView)
        nativeAdView.iconView = imageView
    }

    internal fun loadHeader(headerView: TextView, nativeAdView: NativeAdView) {
        headerView.text = nativeAd.headline
        nativeAdView.headlineView = headerView
    }

    internal fun finishSetup(nativeAdView: NativeAdView) {
        // Failures while binding the ad to its view are ignored
        runCatching { nativeAdView.setNativeAd(nativeAd) }
            .onFailure { doNothing() }
    }
}
