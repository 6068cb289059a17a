/*
 * Supplies the texts for the inactivity timeout prompt.
 */
package com.beltera.tvapp.data.playback.repository

interface InactivityTimeoutTranslationsRepository {
    fun getInactivityTimeoutTranslations(): InactivityTimeoutDto
}
