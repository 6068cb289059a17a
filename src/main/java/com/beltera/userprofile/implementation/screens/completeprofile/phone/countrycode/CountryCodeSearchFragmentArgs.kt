/*
 * Reads the optional country code argument from a navigation Bundle.
 */
package com.beltera.userprofile.implementation.screens.completeprofile.phone.countrycode

import android.os.Bundle

import androidx.navigation.NavArgs

data class CountryCodeSearchFragmentArgs(
    val countryCode: String? = "null"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountryCodeSearchFragmentArgs {
            bundle.classLoader = CountryCodeSearchFragmentArgs::class.java.classLoader
            val __countryCode : String?
            if (bundle.containsKey("countryCode")) {
                __countryCode = bundle.getString("countryCode")
            } else {
                __countryCode = "null"
            }
            return CountryCodeSearchFragmentArgs(__countryCode)
        }
    }
}
