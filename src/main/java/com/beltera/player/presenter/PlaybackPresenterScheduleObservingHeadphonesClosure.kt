/*
 * Headphone-state filter that lets a state through only when it equals UNPLUGGED and rejects every
 * other state.
 */
package com.beltera.player.presenter

import com.beltera.player.headphones.HeadphonesState

import io.reactivex.rxjava3.functions.Predicate

object PlaybackPresenterScheduleObservingHeadphonesClosure : Predicate<HeadphonesState> {
    override fun test(headphonesState: HeadphonesState) =
        headphonesState == HeadphonesState.UNPLUGGED
}
