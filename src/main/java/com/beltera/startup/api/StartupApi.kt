/*
 * Contract for obtaining StartupData as RxJava Singles, either fresh from the network or from a
 * stored answer.
 */
package com.beltera.startup.api

import com.beltera.startup.api.model.StartupData

import io.reactivex.rxjava3.core.Single

/**
 * Starts a session from the startup call, or from the cached startup answer when offline.
 */
interface StartupApi {

    /**
     * Calls the startup endpoint; with [downloadResourceStrings] the translated strings are fetched
     * in the background as well.
     */
    fun getNewSession(appVersion: String, downloadResourceStrings: Boolean = true): Single<StartupData>

    /**
     * Fetches the translated strings of this session, then fails if its region is not allowed.
     */
    fun getResourceStrings(startup: StartupData): Single<StartupData>

    /**
     * Returns a plain Boolean rather than a Single, so it answers synchronously on the calling
     * thread.
     */
    fun isCacheAvailable(): Boolean

    fun getCachedSession(): Single<StartupData>

    fun getInMemoryOrCachedSession(): Single<StartupData>
}
