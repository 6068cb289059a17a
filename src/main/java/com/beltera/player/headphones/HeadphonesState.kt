/*
 * The two states a headphone connection can report: plugged or unplugged.
 */
package com.beltera.player.headphones

enum class HeadphonesState {
    PLUGGED,
    UNPLUGGED
}
