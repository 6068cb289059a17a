/*
 * Describes one page-selector entry: its Type, title, icons for the active and inactive states,
 * which side the icon sits on, and a DataFetchingConfig that says how the entry's content is
 * loaded.
 */
package com.beltera.common.domain

data class HosPageSelectorItem(
    val type: Type?,
    val title: String?,
    val inactiveIconUrl: String?,
    val activeIconUrl: String?,
    val iconPosition: IconPosition?,
    val dataFetchingConfig: DataFetchingConfig?,
    val analyticsId: String?,
) {
    /**
     * Sealed, so a when over it can be exhaustive across Rails, Rail and Competition; only Rail
     * and Competition require an id.
     */
    sealed interface DataFetchingConfig {
        data class Rails(val apiParams: String? = null, val groupId: String? = null) : DataFetchingConfig
        data class Rail(val railId: String, val type: Type?, val apiParams: String?) : DataFetchingConfig
        data class Competition(val competitionId: String, val apiParams: String?, val groupId: String?) :
            DataFetchingConfig
    }

    enum class Type {
        HOME,
        SCHEDULE,
        PREVIOUS_EVENTS,
        FIGHTERS,
        SOCIAL,
        SHOWS,
        TEAMS,
        HIGHLIGHTS,
        SHOWS_COMPETITION
    }

    enum class SelectionType {
        CLICK_EVENT, NEW_SPORT_LOADED
    }

    enum class IconPosition {
        LEFT,
        RIGHT
    }
}
