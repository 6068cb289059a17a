package com.beltera.tvapp.presentation.signin.view

/**
 * An enum for handling the last focused element on a UI that presents 3 buttons/clickable texts at the same time.
 */
enum class LastFocusedItem {
    /**
     * Entry order fixes each ordinal; reordering changes any ordinal-based lookup.
     */
    SIGN_IN,
    TERMS,
    PRIVACY
}
