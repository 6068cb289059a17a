/*
 * Runs a multi-step sign-up flow as a navigation graph with six destinations, all sharing form
 * state held at this level. Field text is kept in remembered state here, so values entered on
 * earlier screens are still there when Summary reads them. Error strings, consent data and terms
 * data come from view-model flows collected as State. Each route builds its closure object from
 * the shared states and the nav controller, then invokes it with the back stack entry. Consent
 * data is requested once, when the form first enters composition.
 */
package com.beltera.tvapp.signup.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.beltera.tvapp.truedomain.account.model.SignUpTermsAndPrivacyModel

@Composable
fun AccountCreationForm(
    model: AccountCreationModel, viewModel: AccountCreationViewModel = hiltViewModel()
) {
    // These values are held above the NavHost so they outlive each destination; Summary reads the
    // same instances that Names and EmailAndPassword write.
    val firstName = remember {
        mutableStateOf("")
    }
    val lastName = remember {
        mutableStateOf("")
    }
    val email = remember {
        mutableStateOf("")
    }
    val password = remember {
        mutableStateOf("")
    }
    // Starts enabled and is passed only to the EmailAndPassword destination, together with the
    // coroutine scope.
    val isEmailAndPasswordCTAButtonEnabled = remember {
        mutableStateOf(true)
    }
    // This scope is tied to this composable's lifetime, so work launched from EmailAndPassword is
    // cancelled when the form leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Each error State is shared between its entry screen and Summary, so both see the same
    // view-model value.
    val firstNameError: State<String> =
        viewModel.firstNameError.collectAsState()
    val lastNameError: State<String> =
        viewModel.lastNameError.collectAsState()
    val emailError: State<String> = viewModel.emailError.collectAsState()
    val passwordError: State<String> =
        viewModel.passwordError.collectAsState()
    val consentUiData: State<AccountCreationViewModel.ConsentUiData> = viewModel.consentUIData.collectAsState()
    val shouldShowReceiveEmailScreen: State<Boolean> =
        viewModel.shouldShowReceiveEmailScreen.collectAsState()
    val termsAndPrivacy: State<SignUpTermsAndPrivacyModel> =
        viewModel.termsAndPrivacyData.collectAsState()

    Box(
        modifier =
        Modifier
            .fillMaxSize()
            .fillMaxHeight(),
        contentAlignment = Alignment.TopCenter
    ) {
        // A single controller is created and passed to the destinations that navigate, so they all
        // move within this one graph.
        val navController = rememberNavController()
        // Names is the first screen shown, and "singUp" is the route of this graph itself.
        NavHost(
            navController = navController, startDestination = SingUpFlowScreens.Names.route,
            route = "singUp"
        ) {
            composable(SingUpFlowScreens.Names.route) {
                AccountCreationFormAccountCreationFormClosure1x1x1(
                    viewModel,
                    firstName,
                    lastName,
                    firstNameError,
                    lastNameError,
                    navController
                )(it)
            }
            composable(SingUpFlowScreens.EmailAndPassword.route) {
                AccountCreationFormAccountCreationFormClosure1x1x2(
                    viewModel,
                    email,
                    password,
                    emailError,
                    passwordError,
                    coroutineScope,
                    isEmailAndPasswordCTAButtonEnabled,
                    model,
                    navController,
                    shouldShowReceiveEmailScreen,
                    firstName,
                    lastName
                )(it)
            }
            // consentUiData holds the view model's current value until the fetch launched below
            // updates it.
            composable(SingUpFlowScreens.Consents.route) {
                AccountCreationFormAccountCreationFormClosure1x1x3(model, consentUiData, navController)(it)
            }
            composable(SingUpFlowScreens.Summary.route) {
                AccountCreationFormAccountCreationFormClosure1x1x4(
                    model,
                    firstName,
                    lastName,
                    email,
                    password,
                    firstNameError,
                    lastNameError,
                    emailError,
                    passwordError,
                    navController
                )(it)
            }
            // Terms and Privacy both read the same termsAndPrivacy state.
            composable(SingUpFlowScreens.Terms.route) {
                AccountCreationFormAccountCreationFormClosure1x1x5(termsAndPrivacy)(it)
            }
            composable(SingUpFlowScreens.Privacy.route) {
                AccountCreationFormAccountCreationFormClosure1x1x6(termsAndPrivacy)(it)
            }
        }
    }
    // Because the key is Unit, the fetch runs once per entry into composition, not on
    // recomposition or navigation between destinations.
    LaunchedEffect(Unit) {
        viewModel.fetchConsentUiData(model.isFreeToView, model.isNfl)
    }
}
