/*
 * Exposes an object's parameters as a map for analytics, flattening nested Parametrized values
 * into their own parameter maps.
 */
package com.beltera.mobile.analytics.model

interface Parametrized {

    val parameters: Map<String, Any?>
        get() {
            // Drops entries whose value is null, so the result never holds null values. Every list
            // element must be Parametrized, otherwise the cast throws ClassCastException.
            return rawParameters.mapNotNull { (key, value) ->
                when (value) {
                    null -> null
                    is Parametrized -> Pair(key, value.parameters)
                    is List<*> -> Pair(key, value.map { (it as Parametrized).parameters })
                    else -> Pair(key, value)
                }
            }.toMap()
        }

    val rawParameters: Map<String, Any?>
}
