/*
 * Contract for reporting a watch-now click with event id and origin.
 */
package com.beltera.event.actions.api

interface HomeTileEventActionsAnalyticsSenderApi {

    fun onWatchNowItemClicked(eventId: String, actionOrigin: String)
}
