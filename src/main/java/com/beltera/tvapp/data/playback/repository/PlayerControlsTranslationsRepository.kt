/*
 * Supplies the labels used by the player controls.
 */
package com.beltera.tvapp.data.playback.repository

interface PlayerControlsTranslationsRepository {

    fun getLiveBadgeText(): String

    fun getBackToLiveText(): String
}
