/*
 * Holds three seek speeds, each ratio double the one before. increase() and decrease() move one
 * step and stop at X3 and X1.
 */
package com.beltera.tvapp.domain.player.model

enum class SeekSpeed(val ratio: Float) {
    X1(0.0025f),
    X2(0.005f),
    X3(0.01f);

    fun increase(): SeekSpeed = when (this) {
        X1 -> X2
        X2 -> X3
        X3 -> X3
    }

    fun decrease(): SeekSpeed = when (this) {
        X1 -> X1
        X2 -> X1
        X3 -> X2
    }
}
