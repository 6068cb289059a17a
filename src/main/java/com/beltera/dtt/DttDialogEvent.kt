package com.beltera.dtt

/**
 * Events pushed to the dialog observer; the subject replays the most recent one to new
 * subscribers.
 */
sealed class DttDialogEvent {
    /** Dialog was not shown, but should be shown */
    object ShowDttDialog : DttDialogEvent()

    /** Dialog was shown, but should be hidden */
    object HideDttDialog : DttDialogEvent()

    /** when Stay on Ott is clicked in the initial dialog,
     * dismiss the dialog and CONTINUE Ott initialization */
    object ContinueOttClicked : DttDialogEvent()

    /** when the initial dialog is closed without a choice */
    object InitialDialogDismissed : DttDialogEvent()
}
