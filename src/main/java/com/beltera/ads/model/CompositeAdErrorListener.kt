/*
 * Fans each IMA ad error out to every registered listener in the order added; both add overloads
 * append and keep duplicates, so a listener added twice is called twice.
 */
package com.beltera.ads.model

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener

class CompositeAdErrorListener : AdErrorListener {

    val adErrorListeners = mutableListOf<AdErrorListener>()

    /**
     * The event, null included, is passed on unchanged.
     */
    override fun onAdError(adEvent: AdErrorEvent?) {
        adErrorListeners.forEach { it.onAdError(adEvent) }
    }

    fun add(adErrorListener: AdErrorListener) {
        adErrorListeners.add(adErrorListener)
    }

    fun add(adErrorListeners: List<AdErrorListener>) {
        this.adErrorListeners.addAll(adErrorListeners)
    }

}
