/*
 * Pairs a background image string with a logo image string, both non-null.
 */
package com.beltera.tvapp.truedomain.ligasegunda.model

data class LigaSegundaUrlImageModel(
    val background: String,
    val logo: String
)
