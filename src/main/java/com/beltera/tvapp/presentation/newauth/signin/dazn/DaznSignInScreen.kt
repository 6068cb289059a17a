/*
 * Renders a sign-in screen through three overloads of the same name. The navigation-aware entry
 * collects two view-model flows. The middle layer picks loading, error or ready content from the
 * data state. The innermost layer splits ready content into a text column and a QR/phone column.
 * Login state is watched apart from the displayed data, so a successful login navigates away while
 * the current content stays composed.
 */
package com.beltera.tvapp.presentation.newauth.signin.dazn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.beltera.extensions.doNothing
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.DaznErrorPage
import com.beltera.tvapp.presentation.newauth.common.AuthScreenLayout
import com.beltera.tvapp.presentation.newauth.common.AuthScreenValues
import com.beltera.tvapp.presentation.newauth.common.AuthUiComponents
import com.beltera.tvapp.presentation.newauth.common.DaznAuthorizationPhoneItem
import com.beltera.tvapp.presentation.newauth.common.SignInViewType
import com.beltera.tvapp.presentation.newauth.signin.dazn.DaznSignInViewModel.DataState
import com.beltera.tvapp.presentation.newauth.signup.common.LoginUIState

@Composable
fun DaznSignInScreen(
    model: DaznSignInViewModel = hiltViewModel(),
    navController: NavController
) {
    // Both flows are collected here. The data state drives what is drawn, while the login state is
    // read by value on each recomposition and only decides navigation.
    val dataState by model.dataStateFlow.collectAsState()
    val loginUIState = model.userSignUpState.collectAsState().value
    // Passing lambdas instead of the NavController keeps the inner overloads dependent only on
    // callbacks.
    DaznSignInScreen(
        dataState = dataState,
        navigateBack = navController::popBackStack,
        navigateToManualSignIn = { navController.navigate(Screen.ManualSignIn.route) }
    )
    when (loginUIState) {
        // NoStatus and RefreshPin leave the screen unchanged; only the two success states
        // navigate.
        LoginUIState.NoStatus -> doNothing()
        is LoginUIState.RefreshPin -> doNothing()
        LoginUIState.Success -> {
            // Keyed on Unit, the effect starts when this branch enters composition and is not
            // restarted while the state stays Success. Leaving the branch and returning would
            // launch it again.
            LaunchedEffect(key1 = Unit) {
                navController.navigate(route = Screen.Landing.route) {
                    // Sign-in screens are removed from the back stack once the user is logged in
                    popUpTo(0) { inclusive = true }
                }
            }
        }

        LoginUIState.SuccessUserPaused -> {
            LaunchedEffect(key1 = Unit) {
                // Unlike the Success branch, the back stack is not cleared here, so pressing back
                // returns to this screen.
                navController.navigate(route = Screen.WelcomeBack.route)
            }
        }
    }
}

@Composable
fun RowScope.ContentSide(data: DaznSignInData) {
    // Paired with QrCodeSide, which also uses weight 1f, each column takes half of the row width
    // left after unweighted children.
    Column(
        modifier = Modifier
            .weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed spacers from AuthScreenValues set the gaps above the logo, between logo and title,
        // and between title and description.
        Spacer(Modifier.height(AuthScreenValues.daznLogoTopSpacing))
        AuthUiComponents.DaznLogo()
        Spacer(
            modifier = Modifier.height(AuthScreenValues.daznLogoAndTitleInBetweenSpacing)
        )
        AuthUiComponents.Title(data.title)
        Spacer(
            modifier = Modifier.height(AuthScreenValues.titleAndDescriptionInBetweenSpacing)
        )
        AuthUiComponents.DaznDescription(data.description)
    }
}

@Composable
fun RowScope.QrCodeSide(
    data: SignInViewType,
    navigateToManualSignIn: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With fillMaxHeight(0.9f) under Bottom arrangement, the item fills the lower 90% of the
        // column and leaves the top 10% empty.
        DaznAuthorizationPhoneItem(
            viewType = data,
            modifier = Modifier.fillMaxHeight(0.9f),
            navigateToManualSignIn = navigateToManualSignIn
        )
    }
}

@Composable
fun DaznSignInScreen(
    dataState: DataState,
    navigateBack: () -> Unit,
    navigateToManualSignIn: () -> Unit
) {
    AuthUiComponents.AuthScreen(
        modifier = with(AuthUiComponents) { Modifier.authScreenBackground() }
    ) {
        // Idle draws nothing, so only the background shows until the state changes. The error
        // page's button pops the back stack.
        when (dataState) {
            is DataState.Ready -> DaznSignInScreen(dataState.data, navigateToManualSignIn)
            is DataState.Error -> DaznErrorPage(
                errorMessage = dataState.errorMessage.message,
                errorHeader = dataState.errorMessage.header,
                errorOkButton = dataState.errorMessage.primaryButtonLabel,
                errorCode = dataState.errorMessage.codeMessage,
                buttonAction = navigateBack
            )

            is DataState.Loading -> AuthUiComponents.LoadingIndicator()
            is DataState.Idle -> doNothing()
        }
    }
}

/**
 * Kotlin picks this overload over the DataState one by parameter type, since DaznSignInData is
 * passed where ready content is shown.
 */
@Composable
fun DaznSignInScreen(data: DaznSignInData, navigateToManualSignIn: () -> Unit) {
    AuthScreenLayout(
        leftSide = { ContentSide(data) },
        rightSide = { QrCodeSide(data.qrCodeData, navigateToManualSignIn) }
    )
}
