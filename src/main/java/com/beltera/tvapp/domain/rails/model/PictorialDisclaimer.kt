/*
 * Disclaimer shown as an optional background color with logo strings.
 */
package com.beltera.tvapp.domain.rails.model

data class PictorialDisclaimer(val backgroundColor: Int? = null,
                          val logos: List<String>? = emptyList())
