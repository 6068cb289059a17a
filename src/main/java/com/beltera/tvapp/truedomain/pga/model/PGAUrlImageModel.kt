/*
 * Pairs a background image reference with a logo image reference.
 */
package com.beltera.tvapp.truedomain.pga.model

data class PGAUrlImageModel(val background: String, val logo: String)
