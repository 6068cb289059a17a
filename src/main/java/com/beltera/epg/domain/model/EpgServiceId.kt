/*
 * Identifies an EPG service by position and id, with optional extras.
 */
package com.beltera.epg.domain.model

class EpgServiceId(
    val position: Int,
    val id: String,
    val params: String? = null,
    val service: String = "",
    val authorized: Boolean = false
)
