/*
 * Holds a rail's id, title, starting position and its converted tiles.
 */
package com.beltera.tvrecommendations.services.rails.model

data class Rail(
        val id: String,
        val title: String,
        val startingPosition: Int,
        val tiles: List<Tile>
)
