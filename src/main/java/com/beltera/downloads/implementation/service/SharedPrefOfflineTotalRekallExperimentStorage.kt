/*
 * Stores the offline playback start time in a private SharedPreferences file under one key, so the
 * value survives app restarts.
 */
package com.beltera.downloads.implementation.service

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

internal class SharedPrefOfflineTotalRekallExperimentStorage @Inject constructor(
    @ApplicationContext context: Context
) : OfflineTotalRekallExperimentStorage {

    private val preferences = context.getSharedPreferences("offline_total_rekall_experiment", Context.MODE_PRIVATE)

    companion object {
        private const val OFFLINE_PLAYBACK_STARTED_DATE = "OFFLINE_PLAYBACK_STARTED_DATE"
    }

    /**
     * apply writes to disk in the background but updates memory at once, so a following get sees
     * the new value; null removes the key.
     */
    override var offlinePlaybackStartedDate: String?
        get() = preferences.getString(OFFLINE_PLAYBACK_STARTED_DATE, null)
        set(value) { preferences.edit().putString(OFFLINE_PLAYBACK_STARTED_DATE, value).apply() }
}
