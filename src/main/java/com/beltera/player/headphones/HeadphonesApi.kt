/*
 * Declares a reactive stream of headphone plug and unplug states.
 */
package com.beltera.player.headphones

import io.reactivex.rxjava3.core.Flowable

interface HeadphonesApi {
    fun observeHeadphonesState() : Flowable<HeadphonesState>
}
