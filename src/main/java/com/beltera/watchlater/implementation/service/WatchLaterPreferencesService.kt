/*
 * Keeps one SharedPreferences flag under a single key; setting it writes true, and reading returns
 * false until it has been set.
 */
package com.beltera.watchlater.implementation.service

import android.content.SharedPreferences

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

internal class WatchLaterPreferencesService @Inject constructor(
    private val preferences: SharedPreferences
) : WatchLaterPreferencesApi {

    override fun setFirstWatchLaterAddedMessageShown() {
        // apply writes to disk asynchronously, but the in-memory value changes at once, so a read
        // right after sees true.
        preferences.edit().putBoolean(FIRST_TIME_ADDING_WATCH_LATER, true).apply()
    }

    override fun isFirstWatchLaterAddedMessageShown(): Single<Boolean> =
        Single.fromCallable {
            preferences.getBoolean(FIRST_TIME_ADDING_WATCH_LATER, false)
        }

    companion object {
        private const val FIRST_TIME_ADDING_WATCH_LATER = "FIRST_TIME_ADDING_WATCH_LATER"
    }
}
