package com.beltera.player.audiofocus

/**
 * Audio focus result.
 *
 * [REQUEST_GRANTED], [REQUEST_FAILED] and [REQUEST_DELAYED] values indicate the type of result returned by request invocation.
 * [CHANGE_GAIN], [CHANGE_LOSS], [CHANGE_LOSS_TRANSIENT] and [CHANGE_LOSS_TRANSIENT_CAN_DUCK] values indicate the type of result returned by callback invocation.
 * [OTHER] indicates some other not recognized value.
 */
enum class AudioFocusResult {
    /**
     * Ordered so request outcomes come first, followed by change outcomes.
     */
    REQUEST_GRANTED,
    REQUEST_FAILED,
    REQUEST_DELAYED,
    CHANGE_GAIN,
    CHANGE_LOSS,
    CHANGE_LOSS_TRANSIENT,
    CHANGE_LOSS_TRANSIENT_CAN_DUCK,
    OTHER
}
