/*
 * Reacts to changes of the "login_data" preference entry. Once
 * registerOnSharedPreferenceChangeListener has been called with a Context, every change to that
 * entry re-reads the stored login token. The token then decides between clearing data and starting
 * the recommendation receivers.
 */
package com.beltera.tvrecommendations

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.tvrecommendations.receivers.ClearDataReceiver
import com.beltera.tvrecommendations.receivers.TvRecommendationsReceiver
import com.beltera.tvrecommendations.receivers.TvWatchNextReceiver
import javax.inject.Inject

class RecommendationsService @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val localPreferences: LocalPreferencesApi,
) : RecommendationsApi {

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly, so a
     * lambda held nowhere else could be garbage-collected and silently stop firing.
     */
    lateinit var tokenListener: OnSharedPreferenceChangeListener

    override fun registerOnSharedPreferenceChangeListener(context: Context) {
        tokenListener = OnSharedPreferenceChangeListener { _, key -> onPreferencesChanged(key, context) }
        sharedPreferences.registerOnSharedPreferenceChangeListener(tokenListener)
    }

    /**
     * A null key and every key other than login_data are ignored.
     */
    fun onPreferencesChanged(key: String?, context: Context) {
        key?.takeIf { it == "login_data" }?.also {
            // An empty token calls ClearDataReceiver.clear; any other token starts both receivers
            // immediately, recommendations first and then watch-next.
            if (localPreferences.getLoginDataSynchronously().token.isEmpty()) {
                ClearDataReceiver.clear(context)
            } else {
                TvRecommendationsReceiver.startImmediate(context)
                TvWatchNextReceiver.startImmediate(context)
            }
        }
    }
}
