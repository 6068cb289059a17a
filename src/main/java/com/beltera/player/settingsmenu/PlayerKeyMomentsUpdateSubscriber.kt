/*
 * The output side is a stream of the built key moment menus for observers.
 */
package com.beltera.player.settingsmenu

import io.reactivex.rxjava3.core.Flowable

interface PlayerKeyMomentsUpdateSubscriber {
    fun observeKeyMoments(): Flowable<KeyMoments>
}
