/*
 * Lists the picker events the event-switch screens report; SwitchEventAnalyticsSender implements
 * it by forwarding each call to the mobile analytics sender.
 */
package com.beltera.eventswitch.analytics

import com.beltera.mobile.analytics.VideoTypePickerDialogOrigin
import com.beltera.tile.api.model.TileType

interface SwitchEventAnalyticsSenderApi {

    fun onSwitchEventButtonOnPlayerClicked(
        actionOrigin: VideoTypePickerDialogOrigin, eventId: String
    )

    fun onSwitchEventActionSelected(
        actionOrigin: VideoTypePickerDialogOrigin,
        tileType: TileType,
        eventId: String
    )

    fun onSwitchEventDialogOpened(
        actionOrigin: VideoTypePickerDialogOrigin, eventId: String
    )

    /**
     * Takes no origin, because the implementation supplies a fixed one.
     */
    fun onSwitchEventDialogDismissed(eventId: String)
}
