/*
 * Contract for saving and reading whether the first watch later added message was shown.
 */
package com.beltera.watchlater.implementation.service

import io.reactivex.rxjava3.core.Single

interface WatchLaterPreferencesApi {
    fun setFirstWatchLaterAddedMessageShown()
    fun isFirstWatchLaterAddedMessageShown(): Single<Boolean>
}
