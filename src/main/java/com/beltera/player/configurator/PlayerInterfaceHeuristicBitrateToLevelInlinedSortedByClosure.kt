/*
 * Orders items by ascending Format bitrate; every item must be a Format, or the cast throws
 * ClassCastException.
 */
package com.beltera.player.configurator

import com.google.android.exoplayer2.Format

class PlayerInterfaceHeuristicBitrateToLevelInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as Format).bitrate, (b as Format).bitrate)
}
