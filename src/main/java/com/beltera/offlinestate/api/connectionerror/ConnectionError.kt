/*
 * Holds the texts and callbacks a view needs to render a connection error, with an optional
 * downloads label and error code.
 */
package com.beltera.offlinestate.api.connectionerror

data class ConnectionError(
        val header: String,
        val body: String,
        val retry: String,
        val retryAction: () -> Unit,
        val downloadsBody: String,
        val downloads: String?,
        val downloadsAction: () -> Unit,
        val errorCode: String? = null,
        val appStartsOffline: Boolean = false
)
