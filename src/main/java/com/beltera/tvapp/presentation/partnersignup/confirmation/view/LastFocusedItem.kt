/*
 * Four constants naming the confirm, terms, privacy and back controls.
 */
package com.beltera.tvapp.presentation.partnersignup.confirmation.view

enum class LastFocusedItem {
    CONFIRM,
    TERMS,
    PRIVACY,
    BACK,
}
