package com.beltera.follow.services

/**
 * Settings for the sports shortcut strip on the Home page.
 */
interface SportsShortcutHomeFeatureVariableApi {

    /**
     * Enable navigation to competition page by tapping on competition sport icon.
     */
    val competitionNavEnabled: Boolean

    /**
     * Id of a rail in Home page that is a source of competitions to display as shortcuts.
     */
    val railCompetitionId: String

    /**
     * Maximum number of shortcuts to display.
     */
    val maxCount: Int
}
