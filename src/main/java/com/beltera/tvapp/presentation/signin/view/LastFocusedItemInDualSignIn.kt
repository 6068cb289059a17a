package com.beltera.tvapp.presentation.signin.view

/**
 * A class for handling the last focused element on the sign in type select screen, which has 2 buttons.
 */
enum class LastFocusedItemInDualSignIn {
    /**
     * Only two values exist, so focus restoration always has one of these two targets.
     */
    SIGN_IN_WITH_DAZN,
    SIGN_IN_WITH_DOCOMO
}
