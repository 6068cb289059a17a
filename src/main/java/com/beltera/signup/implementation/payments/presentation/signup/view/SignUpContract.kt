/*
 * MVP contract for the sign-up screen. View lists the UI operations the presenter drives: toggling
 * sections, field errors, checkboxes and progress. Presenter is the abstract BaseMvpPresenter
 * typed to that View, and the screen calls it with user events and raw field strings. Each
 * Presenter is built by Factory from one PaymentFlowData, binding that instance to a single
 * payment flow.
 */
package com.beltera.signup.implementation.payments.presentation.signup.view

import com.beltera.linkview.LinkType
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.implementation.payments.presentation.signup.presenter.SignUpData
import com.beltera.ui.base.BaseMvpPresenter

interface SignUpContract {

    interface View {

        fun enableFooterSignUp()

        fun disableFooterSignUp()

        fun hideFooterSignUp()

        fun hideDescription()

        fun hideMarketingCheckBox()

        fun showMarketingCheckBox()

        /**
         * Accepts null as well as a handler, so a caller can pass no link action at all.
         * setLegalCopyLinkAction below takes the same nullable type.
         */
        fun setDescriptionLinkAction(linkAction: ((LinkType) -> Unit)?)

        fun setLegalCopyLinkAction(linkAction: ((LinkType) -> Unit)?)

        fun hideSmallHeader()

        fun enableInputFields()

        fun disableInputFields()

        fun showProgressBar()

        fun hideProgressBar()

        fun showDisclaimer()

        fun hideDisclaimer()

        fun hideSteps()

        fun hideLegalCopy()

        fun enableButton()

        fun disableButton()

        fun showFirstNameError(error: String)

        fun hideFirstNameError()

        fun showLastNameError(error: String)

        fun hideLastNameError()

        fun showEmailError(error: String)

        fun hideEmailError()

        fun showReEnterEmailError(error: String)

        fun hideReEnterEmailError()

        fun showPasswordError(error: String)

        fun hidePasswordError()

        fun showReEnterPasswordError(error: String)

        fun hideReEnterPasswordError()

        fun hideReEnterPasswordView()

        fun hideReEnterEmailView()

        fun showMarketingOptIn()

        fun showTermsMarketingOptIn()

        fun showNFLMarketingEmailCheckbox()

        fun checkMarketingOptIn(checked: Boolean)

        /**
         * This is the only View method that returns a value, letting the presenter read the
         * checkbox state back rather than track it itself.
         */
        fun isNFLMarketingOptIn(): Boolean

        fun showBettingOptIn()

        fun checkBettingOptIn(checked: Boolean)

        fun fillFields(signUpFields: SignUpFields)

        fun swapFirstAndLastName()

        fun showMarketingMessage(showMessage: Boolean)

        fun showBettingMessage(showMessage: Boolean)

        fun enableSignInButton()

        fun disableSignInButton()

        fun showBettingCheckBox()

        fun hideBettingCheckBox()

    }

    abstract class Presenter : BaseMvpPresenter<View>() {

        /**
         * As a fun interface, the factory can be supplied as a lambda taking PaymentFlowData.
         */
        fun interface Factory {
            fun create(paymentFlowData: PaymentFlowData): Presenter
        }

        abstract fun signUpUser(signUpData: SignUpData)

        abstract fun onMarketingCheckboxStateChanged(isChecked: Boolean)

        abstract fun onBettingCheckboxStateChanged(isChecked: Boolean)

        abstract fun onSignInClicked()

        /**
         * Returns a Boolean to the caller instead of acting silently, so the caller learns what
         * the presenter did with the back press.
         */
        abstract fun handleBackPressed(): Boolean

        abstract fun onFirstNameFocusGained()

        abstract fun onLastNameFocusGained()

        abstract fun onEmailFocusGained()

        abstract fun onReenterEmailFocusGained()

        abstract fun onPasswordFocusGained()

        abstract fun onReEnterPasswordFocusGained()

        abstract fun onPasswordToggleButtonClicked(isChecked: Boolean)

        abstract fun onReenterPasswordToggleButtonClicked(isChecked: Boolean)

        /**
         * The first three validators return a Boolean, while the reenter checks below return Unit
         * and report nothing to the caller.
         */
        abstract fun validateFirstName(firstName: String): Boolean

        abstract fun validateLastName(lastName: String): Boolean

        abstract fun validateEmail(email: String): Boolean

        abstract fun validateReenterEmail(email: String, reenteredEmail: String)

        /**
         * Takes the names and email along with the password, so the password rule can depend on
         * the other fields.
         */
        abstract fun validatePassword(
            firstName: String,
            lastName: String,
            email: String,
            password: String
        ): Boolean

        abstract fun validateReEnterPassword(password: String, reenteredPassword: String)

        abstract fun isFreeToViewFlow(): Boolean

        abstract fun navigateToResetPassword(email: String)

        /**
         * Receives all six field values at once, so the button state is decided from the whole
         * form rather than one edited field.
         */
        abstract fun checkSignUpButtonEnabledState(
            firstName: String,
            lastName: String,
            email: String,
            password: String,
            reenterPassword: String,
            reenterEmail: String
        ): Boolean
    }
}
