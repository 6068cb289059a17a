package com.beltera.authorization.implementation.view.navigation

/**
 * Declares no members; any implementation satisfies it as is.
 */
interface AuthorizationFragmentNavigator {
}
