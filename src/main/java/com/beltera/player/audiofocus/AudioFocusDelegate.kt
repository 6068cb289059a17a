/*
 * Hides API-level differences; requestFocus returns the raw AudioManager request code.
 */
package com.beltera.player.audiofocus

interface AudioFocusDelegate {

    fun requestFocus(): Int

    fun abandonFocus()

}
