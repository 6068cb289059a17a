/*
 * Renders the sign-up screen from a view model and navigates away once sign-up finishes. The
 * view-model overload collects two flows. The data state decides what is drawn, and the sign-up
 * status only triggers navigation. The stateless overload chooses between nothing, a loading
 * indicator, an error page whose button goes back, and the ready layout. The ready layout puts a
 * text column on the left and a QR code panel on the right.
 */
package com.beltera.tvapp.presentation.newauth.signup.dazn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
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
import com.beltera.tvapp.presentation.newauth.signin.dazn.QrCodeSide
import com.beltera.tvapp.presentation.newauth.signup.common.LoginUIState

@Composable
fun DaznSignUpScreen(
    model: DaznSignUpViewModel = hiltViewModel(),
    controller: NavController?
) {
    val dataState by model.dataStateFlow.collectAsState()
    val loginUiState by model.userSignUpState.collectAsState()
    // The block ends in Unit so it fits the () -> Unit callback and drops popBackStack's Boolean
    // result; with a null controller it does nothing.
    val navigateBack = {controller?.popBackStack(); Unit}
    DaznSignUpScreen(dataState, navigateBack)

    // A status change never alters the drawn content here; it only decides whether to navigate.
    when(loginUiState){
        LoginUIState.NoStatus -> doNothing()
        is LoginUIState.RefreshPin -> doNothing()

        // Keying the effect on Unit runs the navigation once while this branch stays in
        // composition, not on every recomposition.
        LoginUIState.Success -> LaunchedEffect(Unit) {
            // Clear the back stack so the user cannot return to the sign-up flow
            controller?.navigate(Screen.Home.route) {
                // popUpTo(0) with inclusive true removes every existing destination, so Home
                // becomes the only entry.
                popUpTo(0) { inclusive = true }
            }
        }

        // The back stack is kept here, so pressing back on the welcome-back screen returns to this
        // screen.
        LoginUIState.SuccessUserPaused -> LaunchedEffect(Unit) {
            controller?.navigate(Screen.WelcomeBack.route)
        }

    }
}


@Composable
fun DaznSignUpScreen(
    dataState: DaznSignUpViewModel.DataState,
    navigateBack: () -> Unit
) {

    with(AuthUiComponents) {
        AuthScreen(
            modifier = Modifier.authScreenBackground(),
        ) {
            // Binding the state to a local val lets the Error and Ready branches smart-cast it to
            // read its fields.
            when (val state = dataState) {
                is DaznSignUpViewModel.DataState.Idle -> doNothing()
                is DaznSignUpViewModel.DataState.Loading -> LoadingIndicator()
                is DaznSignUpViewModel.DataState.Error -> {
                    val errorMessage = state.errorMessage
                    DaznErrorPage(
                        errorMessage.message,
                        errorMessage.header,
                        errorMessage.primaryButtonLabel,
                        errorMessage.codeMessage,
                        buttonAction = navigateBack
                    )
                }

                is DaznSignUpViewModel.DataState.Ready -> DaznSignUpScreen(state.data)
            }
        }
    }
}

@Composable
fun RowScope.ContentSide(data: DaznSignUpData) {
    // weight(1f) sizes this column against the other weighted children of the row it is placed in.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(AuthScreenValues.daznLogoTopSpacing))

        AuthUiComponents.DaznLogo()

        Spacer(modifier = Modifier.height(AuthScreenValues.daznLogoAndTitleInBetweenSpacing))

        AuthUiComponents.Title(data.title)

        Spacer(modifier = Modifier.height(AuthScreenValues.titleAndDescriptionInBetweenSpacing))

        AuthUiComponents.DaznDescription(data.description)
    }
}


@Composable
fun DaznSignUpScreen(data: DaznSignUpData) {
    AuthScreenLayout(
        leftSide = {ContentSide(data = data)},
        rightSide = {QrCodeSide(data = data.qrCodeData)},
    )
}
