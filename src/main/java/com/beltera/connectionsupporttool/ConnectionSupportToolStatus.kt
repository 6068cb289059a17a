package com.beltera.connectionsupporttool

/**
 * Holds only the two states ENABLED and DISABLED.
 */
internal enum class ConnectionSupportToolStatus {
    ENABLED,
    DISABLED
}
