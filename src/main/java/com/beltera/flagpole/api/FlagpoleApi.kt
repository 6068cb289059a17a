/*
 * Contract to initialize flagpole for a country, stream its status and check whether free-to-view
 * playback is allowed.
 */
package com.beltera.flagpole.api

import io.reactivex.rxjava3.core.Flowable

interface FlagpoleApi {
    fun initialize(country: String)
    fun observeOnFlagpoleState(): Flowable<FlagpoleStatus>
    fun isFreeToViewPlaybackAllowed(): Boolean
}
