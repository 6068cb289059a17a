/*
 * Immutable pair of text labels with value equality and copy().
 */
package com.beltera.tvapp.data.common.translate.repository

data class AddOnDto(
    val addonLabel: String,
    val purchasedLabel: String,
)
