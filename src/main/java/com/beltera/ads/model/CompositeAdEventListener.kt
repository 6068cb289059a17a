/*
 * Fans each IMA ad event out to every registered listener in the order added; both add overloads
 * append and keep duplicates, so a listener added twice is called twice.
 */
package com.beltera.ads.model

import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventListener

class CompositeAdEventListener : AdEventListener {

    val adEventListeners = mutableListOf<AdEventListener>()

    /**
     * The event, null included, is passed on unchanged.
     */
    override fun onAdEvent(adEvent: AdEvent?) {
        adEventListeners.forEach { it.onAdEvent(adEvent) }
    }

    fun add(adEventListener: AdEventListener) {
        adEventListeners.add(adEventListener)
    }

    fun add(adEventListeners: List<AdEventListener>) {
        this.adEventListeners.addAll(adEventListeners)
    }

}
