/*
 * Declares the low-level analytics sends, one for each share context plus the two dialog events.
 * Only the home and category playback sends take the share page from the caller.
 */
package com.beltera.share.implementation.analytics

import android.content.ComponentName

interface ShareAnalyticsSenderApi {
    fun onHomePlaybackEventSend(eventId: String, sharePage: String)
    fun onHomeUnderPlayerPlaybackEventSend(eventId: String)
    fun onSchedulePlaybackEventSend(eventId: String)
    fun onCategoryPlaybackEventSend(eventId: String, sharePage: String)
    fun onCategoryUnderPlayerPlaybackEventSend(eventId: String)
    fun onStandingsForCompetitionSend(competitionId: String)
    fun onDialogOpened()
    fun onApplicationSelected(component: ComponentName)
}
