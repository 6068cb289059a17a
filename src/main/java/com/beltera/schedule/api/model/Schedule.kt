/*
 * Schedule tiles plus a linear-only flag; empty means no tiles.
 */
package com.beltera.schedule.api.model

data class Schedule constructor(
    val tiles: List<ScheduleTile>,
    val isLinearOnly: Boolean
) {
    fun isEmpty(): Boolean = tiles.isEmpty()
}
