/*
 * Checks the manual sign-in rules: the e-mail and password input states, and the screen reached
 * after sign-in. The repository stub accepts an e-mail containing "@" and a password made only of
 * letters or digits. It returns the error key it is given, so the tests compare error keys
 * directly.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

import com.beltera.environment.api.EnvironmentApi
import com.beltera.fake
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.tvapp.data.signin.repository.SignInRepository
import com.beltera.tvapp.domain.signin.usecase.GetErrorMessageUseCase
import com.beltera.tvapp.domain.signin.usecase.ValidateEmailAddressUseCase
import com.beltera.tvapp.domain.signin.usecase.ValidatePasswordUseCase
import com.beltera.tvapp.presentation.newauth.signin.manual.ManualSignInData.InputState
import com.beltera.tvapp.presentation.newauth.signin.manual.ManualSignInViewModel.Event.SignedIn.Destination
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ManualSignInRulesTest {

    private val repository = fake<SignInRepository>(
        "validateEmail" to { "@" in it[0] as String },
        "validatePassword" to { (it[0] as String).all(Char::isLetterOrDigit) },
        "getErrorMessage" to { it[0] },
    )
    private val errors = GetErrorMessageUseCase(repository)
    private val email = GetEmailInputStateUseCase(ValidateEmailAddressUseCase(repository), errors)
    private val password = GetPasswordInputStateUseCase(ValidatePasswordUseCase(repository), errors)

    @Test
    fun `an e-mail is required and must be valid`() = runBlocking {
        // An empty e-mail gets a different key from a malformed one, so the required check comes
        // first.
        assertEquals(InputState.Invalid("error_20001"), email(""))
        assertEquals(InputState.Invalid("error_20002"), email("ann.example.com"))
        assertEquals(InputState.Valid, email("ann@example.com"))
    }

    @Test
    fun `a password is required, 5 to 30 characters long, then checked for its characters`() = runBlocking {
        assertEquals(InputState.Invalid("error_20001"), password(""))
        // "a b!" is four characters long and also has bad characters, yet it gets the length key,
        // so length is checked before characters.
        assertEquals(InputState.Invalid("error_20003"), password("a b!"))
        assertEquals(InputState.Invalid("error_20003"), password("a".repeat(31)))
        // Five and thirty characters are the inclusive bounds.
        assertEquals(InputState.Valid, password("abcde"))
        assertEquals(InputState.Valid, password("a".repeat(30)))
        // At seven characters the length passes, and the space and "!" then fail the repository's
        // character check.
        assertEquals(InputState.Invalid("error_20021_v2"), password("abc de!"))
    }

    @Test
    fun `after sign-in a TIM box with an unredeemed gift code goes to payment details, else to landing or welcome back`() {
        fun destination(force: Boolean, timBox: Boolean, redeemed: Boolean?) = GetSignedInDestinationUseCase(
            fake<EnvironmentApi>("isTimBox" to { timBox }),
            fake<LocalPreferencesApi>("getIsGiftCodeRedeemed" to { redeemed }),
        )(force)

        assertEquals(Destination.PaymentDetailsSignIn, destination(false, timBox = true, redeemed = false))
        // A null redeemed flag is treated like a redeemed one; only an explicit false leads to
        // payment details.
        assertEquals(Destination.Landing, destination(false, timBox = true, redeemed = null))
        assertEquals(Destination.Landing, destination(false, timBox = false, redeemed = false))
        // force leads to welcome back even where payment details would otherwise apply.
        assertEquals(Destination.WelcomeBack, destination(true, timBox = true, redeemed = false))
    }
}
