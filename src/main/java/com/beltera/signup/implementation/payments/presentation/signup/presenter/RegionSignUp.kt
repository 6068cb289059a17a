/*
 * Picks region-specific changes to the sign-up view. Japan swaps the first and last name fields,
 * and every other region keeps the default layout.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter

import com.beltera.session.api.region.AppRegion
import com.beltera.signup.implementation.payments.presentation.signup.view.SignUpContract.View

sealed class RegionSignUp {

    companion object {
        fun createRegionSignUp(appRegion: AppRegion): RegionSignUp {
            return when (appRegion) {
                AppRegion.JAPAN -> JapanRegionSignUp()
                else -> DefaultRegionSignUp()
            }
        }
    }

    /**
     * Receives the sign-up view so the chosen region can adjust its layout; the default variant
     * leaves it untouched.
     */
    abstract fun inflateUi(view: View)

    internal class DefaultRegionSignUp : RegionSignUp() {
        override fun inflateUi(view: View) {
            // Default UI is fine. We don't have to do anything.
        }
    }

    internal class JapanRegionSignUp : RegionSignUp() {
        override fun inflateUi(view: View) {
            view.swapFirstAndLastName()
        }
    }
}
