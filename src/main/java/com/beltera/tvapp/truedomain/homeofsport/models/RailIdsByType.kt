/*
 * Holds rail ids grouped by rail type in seven non-null lists, so readers need no null checks.
 */
package com.beltera.tvapp.truedomain.homeofsport.models

data class RailIdsByType(
    val fixture: List<String>,
    val spotlight: List<String>,
    val competitors: List<String>,
    val show: List<String>,
    val upcoming: List<String>,
    val replay: List<String>,
    val bestOf: List<String>,
) {
    companion object {
        /**
         * Shared value with all seven lists empty; data class equality lets callers test against
         * it.
         */
        val EMPTY = RailIdsByType(
            fixture = emptyList(),
            spotlight = emptyList(),
            competitors = emptyList(),
            show = emptyList(),
            upcoming = emptyList(),
            replay = emptyList(),
            bestOf = emptyList(),
        )
    }
}
