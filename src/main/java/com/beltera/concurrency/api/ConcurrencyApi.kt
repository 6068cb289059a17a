/*
 * Declares the public lock contract: block yields a ConcurrencyLimit outcome, unlock an Int,
 * forceUnlock only signals completion, and playbackLock holds a mutable, nullable PlaybackLock.
 */
package com.beltera.concurrency.api

import com.beltera.concurrency.api.model.ConcurrencyLimit
import com.beltera.concurrency.api.model.PlaybackLock

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ConcurrencyApi {

    fun block(): Single<ConcurrencyLimit>

    fun unlock(): Single<Int>

    fun forceUnlock(): Completable

    var playbackLock: PlaybackLock?
}
