/*
 * Track kinds, each tied to a fixed integer code held in databaseIntRepresentation.
 */
package com.beltera.downloads.api.model

enum class DownloadTrackType(val databaseIntRepresentation: Int) {
    UNKNOWN(0),
    AUDIO(1),
    VIDEO(2)
}
