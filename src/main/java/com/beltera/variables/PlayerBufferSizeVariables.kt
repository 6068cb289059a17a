/*
 * Gives two player buffer variables whose keys, min_buffer_ms and max_buffer_ms, are the lowercase
 * constant names.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class PlayerBufferSizeVariables(override val key: String) : FeaturevisorFeatureVariable {
    MIN_BUFFER_MS("min_buffer_ms"),
    MAX_BUFFER_MS("max_buffer_ms"),
}
