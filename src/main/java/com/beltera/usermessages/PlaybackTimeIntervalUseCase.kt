/*
 * Contract for computing a time interval as a Long for an optional asset id.
 */
package com.beltera.usermessages

interface PlaybackTimeIntervalUseCase {
  operator fun invoke(assetId: String?): Long
}
