package com.beltera.player.controls.time

/**
 * Interface defining the time formatting logic in the Player Controls.
 */
interface TimeFormatter {

    /**
     * Formats given milliseconds into a string presentation.
     *
     * @param [milliseconds] specified time in milliseconds to be formatted into a string.
     * @return string format of a given value.
     */
    fun toStringFormat(milliseconds: Long): String
}
