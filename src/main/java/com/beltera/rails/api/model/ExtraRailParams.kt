/*
 * Immutable value holder of page flags and ids; only isCategoryPage lacks a default.
 */
package com.beltera.rails.api.model

data class ExtraRailParams(
    val isCategoryPage: Boolean,
    val isFixturePage: Boolean = false,
    val categoryId: String = "",
    val tileId: String? = null
)
