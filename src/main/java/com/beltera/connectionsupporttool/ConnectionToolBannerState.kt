/*
 * Two singleton states that tell the connection-support banner to appear or disappear.
 */
package com.beltera.connectionsupporttool

sealed class ConnectionToolBannerState {
    object Show : ConnectionToolBannerState()
    object Hide : ConnectionToolBannerState()
}
