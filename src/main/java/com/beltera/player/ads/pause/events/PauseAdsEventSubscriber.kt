/*
 * Read side of pause ad events, exposed as an RxJava Flowable stream.
 */
package com.beltera.player.ads.pause.events

import io.reactivex.rxjava3.core.Flowable

interface PauseAdsEventSubscriber {

    fun observePauseAdsEvents(): Flowable<PauseAdsEvent>
}
