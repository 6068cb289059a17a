/*
 * Lists the five actions carried on the active-grace action stream.
 */
package com.beltera.event.actions.activegrace

enum class ActiveGraceEventActions {
    GO_NEXT,
    RESHOW_DIALOG,
    GO_HOME,
    DIALOG_OPENED,
    DIALOG_CLOSED
}
