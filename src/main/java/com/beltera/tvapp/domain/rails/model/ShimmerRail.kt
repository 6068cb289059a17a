/*
 * A Rail that has only identity, title, position and type and no tiles. EMPTY uses blank strings,
 * position -1 and the UNKNOWN type.
 */
package com.beltera.tvapp.domain.rails.model

data class ShimmerRail(
    override val id: String,
    val title: String,
    override val position: Int,
    override val railType: RailType
) : Rail {
    companion object {
        val EMPTY = ShimmerRail(
            "",
            "",
            -1,
            RailType.UNKNOWN
        )
    }
}
