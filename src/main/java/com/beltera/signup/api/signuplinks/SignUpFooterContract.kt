/*
 * Defines the sign-up footer's MVP contract. The View sets labels and shows or hides the privacy
 * policy, terms, about and Sctl entries. The Presenter, built on BaseMvpPresenter<View>, declares
 * separate methods for opening each link and for sending click events on about, terms and privacy
 * policy.
 */
package com.beltera.signup.api.signuplinks

import com.beltera.ui.base.BaseMvpPresenter

interface SignUpFooterContract {
    interface View {
        fun showPrivacyPolicyAndTerms()
        fun setPrivacyPolicyLabel(label: String)
        fun setTermsOfUseLabel(label: String)
        fun setAboutLabel(label: String)
        fun showSctl()
        fun hideSctl()
        fun setSctlLabel(label: String)
        fun hideAboutUs()
    }

    abstract class Presenter : BaseMvpPresenter<View>() {
        abstract fun openStcl()
        abstract fun openPrivacyPolicy()
        abstract fun openTermsOfUse()
        abstract fun openAbout()

        abstract fun sendFeElementClickEventOnAboutClick()
        abstract fun sendFeElementClickEventOnTermsAndConditionClick()
        abstract fun sendFeElementClickEventOnPrivacyPolicyClick()
    }
}
