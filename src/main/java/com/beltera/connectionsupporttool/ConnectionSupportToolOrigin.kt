/*
 * Enumerates the origins passed as the reason to enable and disable.
 */
package com.beltera.connectionsupporttool

enum class ConnectionSupportToolOrigin {
    PAUSE, SHOW_CONTROLS, SHOW_INFO, CONNECTION_BOTTOM_SHEET
}
