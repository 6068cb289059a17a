/*
 * Checks AccountCreationViewModel's field validation, the consent data it fetches and its
 * reset-password check. The validator stub accepts a name made only of letters. It accepts a
 * password, its fourth argument, of at least eight characters, and it reports whatever reason
 * holds. The opt-in stub always shows the betting check box, and shows the nfl one only when
 * nflCheckBox is set. The e-mail check stub always fails, so the reset check always meets an
 * error.
 */
package com.beltera.tvapp.signup.account

import com.beltera.KeyNameStrings
import com.beltera.analytics.api.SilentLogger
import com.beltera.authorization.api.ValidateEmailApi
import com.beltera.fake
import com.beltera.signup.implementation.payments.presentation.signup.presenter.PasswordInvalidReason
import com.beltera.signup.implementation.payments.presentation.signup.presenter.SignUpFormValidatorApi
import com.beltera.tvapp.truedomain.account.model.BettingOptInModel
import com.beltera.tvapp.truedomain.account.model.MarketingOptInModel
import com.beltera.tvapp.truedomain.account.repository.OptInRepository
import com.beltera.tvapp.truedomain.account.usecase.GetAccountCreationFormErrorsUseCase
import com.beltera.tvapp.truedomain.account.usecase.GetSingUpConsentsDataUseCase
import com.beltera.tvapp.truedomain.account.usecase.GetSingUpTermsAndPrivacyDataUseCase
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountCreationViewModelTest {

    /**
     * The validator stub reads this on each call, so a test changes the reported reason by
     * reassigning it.
     */
    private var reason = PasswordInvalidReason.PASSWORD_LENGTH
    private var nflCheckBox = false
    private val strings = KeyNameStrings()
    /**
     * Dispatchers.Unconfined lets the consent fetch finish before the test reads its state.
     */
    private val viewModel = AccountCreationViewModel(
        fake<SignUpFormValidatorApi>(
            "isEmptyOrValidName" to { (it[0] as String).all(Char::isLetter) },
            "isEmptyOrValidPassword" to { (it[3] as String).length >= 8 },
            "getPasswordInvalidReason" to { reason },
        ),
        fake<ValidateEmailApi>("isResetRequired" to { Single.error<Boolean>(IllegalStateException("down")) }),
        GetAccountCreationFormErrorsUseCase(strings),
        GetSingUpTermsAndPrivacyDataUseCase(strings),
        GetSingUpConsentsDataUseCase(strings, fake<OptInRepository>(
            "getMarketingOptIn" to { MarketingOptInModel.OPT_IN_EMPTY },
            "getNflMarketingOptIn" to { MarketingOptInModel.OPT_IN_EMPTY.copy(showCheckBox = nflCheckBox) },
            "getBettingOptIn" to { BettingOptInModel(showCheckBox = true, isChecked = false, message = "", showMessage = false) },
        )),
        Dispatchers.Unconfined,
        fake<SilentLogger>("logError" to { }),
    )

    @Test
    fun `a blank field gets its own message before the format is checked, a valid one clears it`() {
        assertEquals(false, viewModel.validateFirstName(" "))
        // " " is blank, so it gets the blank message rather than the format one.
        assertEquals("error_2008_validFirstName", viewModel.firstNameError.value)
        assertEquals(false, viewModel.validateFirstName("Ann1"))
        // "Ann1" is not blank but contains a digit, so the validator rejects it and the format
        // message is set.
        assertEquals("error_20005", viewModel.firstNameError.value)
        assertEquals(true, viewModel.validateFirstName("Ann"))
        assertEquals("", viewModel.firstNameError.value)
    }

    @Test
    fun `an invalid password shows the message of its reason, an unknown reason none but fails`() {
        assertEquals(false, viewModel.validatePassword("Ann", "Lee", "a@b.c", "short"))
        // "short" has five characters, fewer than the stub's eight, so the message for the length
        // reason is shown.
        assertEquals("error_20032", viewModel.passwordError.value)
        reason = PasswordInvalidReason.PASSWORD_EMAIL_RESTRICTED
        viewModel.validatePassword("Ann", "Lee", "a@b.c", "short")
        assertEquals("error_20017", viewModel.passwordError.value)
        reason = PasswordInvalidReason.UNKNOWN
        assertEquals(false, viewModel.validatePassword("Ann", "Lee", "a@b.c", "short"))
        // An unknown reason leaves no message, yet the result is still false.
        assertEquals("", viewModel.passwordError.value)
        assertEquals(true, viewModel.validatePassword("Ann", "Lee", "a@b.c", "long enough"))
    }

    @Test
    fun `the receive e-mails step shows only when an opt-in has something to show, and a failed reset check means none`() {
        viewModel.fetchConsentUiData(isFreeToView = true, isNfl = true)
        // With isFreeToView set and no nfl check box, the screen is not shown even though the
        // betting opt-in shows a check box.
        assertEquals(false, viewModel.shouldShowReceiveEmailScreen.value)
        assertEquals("signup_continue", (viewModel.consentUIData.value as AccountCreationViewModel.ConsentUiData.Success).data.nextButtonLabel)

        nflCheckBox = true
        viewModel.fetchConsentUiData(isFreeToView = false, isNfl = true)
        // Once the nfl opt-in shows a check box, the screen is shown.
        assertEquals(true, viewModel.shouldShowReceiveEmailScreen.value)

        // The failed e-mail check resolves to false instead of throwing.
        assertEquals(false, runBlocking { viewModel.checkIfResetPasswordIsRequired("a@b.c") })
    }
}
