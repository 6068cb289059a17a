/*
 * Wraps preferences so Gson writes them under a top-level Preferences key.
 */
package com.beltera.api.user.model

import com.google.gson.annotations.SerializedName

data class PreferencesBody(@SerializedName("Preferences") private val preferencesPojo: PreferencesPojo)
