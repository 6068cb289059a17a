/*
 * Names the four events a VOD pre-roll can signal, usable in exhaustive when expressions.
 */
package com.beltera.playback.api.exoplayer

enum class VodPreRollEvent {
    STARTED,
    CLOSED,
    ENDED,
    TAPPED
}
