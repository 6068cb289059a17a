/*
 * Holds the offline playback start time as a raw nullable string.
 */
package com.beltera.downloads.implementation.service

internal interface OfflineTotalRekallExperimentStorage {
    var offlinePlaybackStartedDate: String?
}
