/*
 * Declares one entry point that starts watching preference changes using a given Context.
 */
package com.beltera.tvrecommendations

import android.content.Context

interface RecommendationsApi {
    fun registerOnSharedPreferenceChangeListener(context: Context)
}
