/*
 * Sealed set of seek targets, each carrying a position in milliseconds; the subclasses differ only
 * by type.
 */
package com.beltera.player.configurator

sealed class SeekToInstruction(val positionMs: Long) {

    class JustSeek(positionMs: Long) : SeekToInstruction(positionMs)

    class SeekToDai(positionMs: Long): SeekToInstruction(positionMs)

    class SeekToOrigin(positionMs: Long) : SeekToInstruction(positionMs)
}
