/*
 * Two states, enabled and disabled, for the connection support tool.
 */
package com.beltera.connectionsupporttool

enum class ConnectionSupportToolStatus {
    ENABLED,
    DISABLED
}
