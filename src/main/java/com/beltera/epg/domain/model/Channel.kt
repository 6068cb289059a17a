/*
 * Holds one channel's id, display title, logo URL and its list of programs.
 */
package com.beltera.epg.domain.model

data class Channel(
    val id: String,
    val title: String,
    val logoUrl: String,
    val programs: List<Program>
)
