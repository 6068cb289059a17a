/*
 * Holds a nullable key, pattern and modifiers string read by Gson; modifiers is private, so only
 * this class can read it.
 */
package com.beltera.startup.api.model

import com.google.gson.annotations.SerializedName

data class RegularExpressionData(
        @field:SerializedName("Key")
        val key: String?,
        @field:SerializedName("Pattern")
        val pattern: String?,
        @field:SerializedName("Modifiers")
        private val modifiers: String?)
