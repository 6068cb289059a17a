/*
 * Typed navigation arguments for the sign-in screen, built from a Bundle.
 */
package com.beltera.authorization.implementation.view.signin

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignInFragmentArgs(
    val confirmSubscription: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignInFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = SignInFragmentArgs::class.java.classLoader
            val __confirmSubscription : Boolean
            // When the key is missing, the flag falls back to false, the same as the constructor
            // default.
            if (bundle.containsKey("confirmSubscription")) {
                __confirmSubscription = bundle.getBoolean("confirmSubscription")
            } else {
                __confirmSubscription = false
            }
            return SignInFragmentArgs(__confirmSubscription)
        }
    }
}
