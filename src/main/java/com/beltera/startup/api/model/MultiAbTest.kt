/*
 * Names a test and holds its from and to bounds as doubles.
 */
package com.beltera.startup.api.model

data class MultiAbTest(
        val name: String,
        val from: Double,
        val to: Double
)
