/*
 * Collects native ads so that clear() can destroy every one of them and then empty the list.
 */
package com.beltera.gma

import javax.inject.Inject

internal class CompositeDaznNativeAds @Inject constructor() {

    private val ads = mutableListOf<DaznNativeAd>()

    fun add(nativeAd: DaznNativeAd) {
        ads.add(nativeAd)
    }

    fun clear() {
        ads.forEach { it.destroy() }
        ads.clear()
    }
}
