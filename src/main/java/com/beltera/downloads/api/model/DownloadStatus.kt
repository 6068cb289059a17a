/*
 * Lists download states. The order list holds five of them and leaves out COMPLETED, EXPIRED and
 * NONE.
 */
package com.beltera.downloads.api.model

enum class DownloadStatus {
    COMPLETED,
    PREPARING,
    STARTED,
    PAUSED,
    FAILED,
    QUEUED,
    EXPIRED,
    NONE;

    companion object {

        val order = listOf(STARTED, PREPARING, QUEUED, PAUSED, FAILED)
    }
}
