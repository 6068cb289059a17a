/*
 * A Parcelable, closed set of playback error outcomes. Every case carries an error code, and the
 * base class supplies defaults for the optional fields.
 */
package com.beltera.tieredpricing.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TieredPricingPlaybackErrorStatus : Parcelable {

    abstract val errorCode: String

    /**
     * Empty unless the case is Tivusat, which sets it from its constructor.
     */
    open val errorType: String get() = ""

    /**
     * UnknownError keeps false here; the other four cases take the value from their constructor.
     */
    open val isSeamlessConcurrencyAvailable: Boolean get() = false

    /**
     * True only for a device-limit, IP-limit or Concurrency case whose flag is true.
     * Concurrency("x", true) gives true, while Tivusat with true gives false.
     */
    fun isGenericConcurrencyError(): Boolean = when (this) {
        is RegisteredDeviceLimit, is IPLimitReached, is Concurrency -> isSeamlessConcurrencyAvailable
        else -> false
    }

    @Parcelize
    data class RegisteredDeviceLimit(
        override val errorCode: String,
        override val isSeamlessConcurrencyAvailable: Boolean
    ) : TieredPricingPlaybackErrorStatus()

    @Parcelize
    data class IPLimitReached(
        override val errorCode: String,
        override val isSeamlessConcurrencyAvailable: Boolean
    ) : TieredPricingPlaybackErrorStatus()

    @Parcelize
    data class Concurrency(
        override val errorCode: String,
        override val isSeamlessConcurrencyAvailable: Boolean
    ) : TieredPricingPlaybackErrorStatus()

    @Parcelize
    data class Tivusat(
        override val errorCode: String,
        override val isSeamlessConcurrencyAvailable: Boolean,
        override val errorType: String
    ) : TieredPricingPlaybackErrorStatus()

    /**
     * Only errorCode is parcelled; the two defaulted fields come from the base class.
     */
    @Parcelize
    data class UnknownError(override val errorCode: String) : TieredPricingPlaybackErrorStatus()
}
