/*
 * Typed navigation arguments for the reset-password-required screen, parsed from a Bundle.
 */
package com.beltera.authorization.implementation.view.resetpassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResetPasswordRequiredFragmentArgs(
    val email: String?
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordRequiredFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(ResetPasswordRequiredFragmentArgs::class.java.classLoader)
            val email : String?
            if (bundle.containsKey("email")) {
                email = bundle.getString("email")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return ResetPasswordRequiredFragmentArgs(email)
        }
    }
}
