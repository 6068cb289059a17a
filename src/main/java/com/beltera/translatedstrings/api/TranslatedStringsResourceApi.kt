/*
 * Contract for reading translated strings by key, with a partner flag, and for storing or checking
 * the loaded resource strings.
 */
package com.beltera.translatedstrings.api

import com.beltera.translatedstrings.api.model.ResourceStrings
import com.beltera.translatedstrings.api.model.TranslatedStringKey

interface TranslatedStringsResourceApi {
    /**
     * This default overload passes an empty argument array to the vararg form, so implementers
     * only need to supply that one.
     */
    fun getString(key: TranslatedStringKey, isPartner: Boolean = false): String = getString(key, isPartner, *emptyArray())
    fun getStringOrDefault(key: TranslatedStringKey, default: TranslatedStringKey): String
    fun getString(keyString: String, isPartner: Boolean = false): String
    fun getString(key: TranslatedStringKey, isPartner: Boolean, vararg args: Pair<String, Any>): String
    fun hasResourceStrings(): Boolean
    fun hasResourceStringKey(key: TranslatedStringKey): Boolean
    fun setResourceStrings(resourceStrings: ResourceStrings)
}
