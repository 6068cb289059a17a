/*
 * Contract for the DTT switch offer: playback and dialog callbacks go in, and the dialog events to
 * act on come out of observeDttDialogEvents.
 */
package com.beltera.dtt

import io.reactivex.rxjava3.core.Observable

interface DttApi {
    fun cdnRotation()

    fun dialogVisible()
    fun dialogClosed()

    fun stayOnOttClicked()
    fun switchToDttClicked()

    fun observeDttDialogEvents(dttEventData: DttEventData): Observable<DttDialogEvent>
    fun isDttFeatureAvailable(): Boolean
    fun isDttSwitchAvailable(): Boolean
    fun canOfferDttSwitch(eventId: String): Boolean
    fun dispose()
}
