/*
 * Turns milliseconds into player time text via ExoPlayer's Util.getStringForTime, reusing one
 * StringBuilder and default-locale Formatter across all calls on an instance.
 */
package com.beltera.player.controls.time

import com.google.android.exoplayer2.util.Util
import java.util.Formatter
import java.util.Locale

class PlayerTimeFormatter : TimeFormatter {
    private val formatBuilder = StringBuilder()
    /**
     * The locale is read once at construction, so a later change of the default locale doesn't
     * affect this instance.
     */
    private val formatter: Formatter = Formatter(formatBuilder, Locale.getDefault())

    override fun toStringFormat(milliseconds: Long): String {
        return Util.getStringForTime(formatBuilder, formatter, milliseconds)
    }
}
