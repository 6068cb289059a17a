/*
 * Renders the partner sign-up screen. The outer composable reads two view-model flows: the data
 * state drives what is drawn, and the sign-up state drives navigation. The middle overload shows
 * nothing for Idle, a spinner for Loading, an error page for Error and the two-sided layout for
 * Ready. It also takes the background colour from the auth-type selector's selected item. In the
 * Ready layout that same selected item picks the description on the left, while the QR code sits
 * on the right.
 */
package com.beltera.tvapp.presentation.newauth.signup.partner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.beltera.common.compose.DisposableLifecycleEventObserver
import com.beltera.extensions.doNothing
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.DaznErrorPage
import com.beltera.tvapp.presentation.common.theme.ebony
import com.beltera.tvapp.presentation.newauth.common.AuthScreenLayout
import com.beltera.tvapp.presentation.newauth.common.AuthScreenValues
import com.beltera.tvapp.presentation.newauth.common.AuthUiComponents
import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelector
import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorData
import com.beltera.tvapp.presentation.newauth.common.selector.AuthTypeSelectorPartner
import com.beltera.tvapp.presentation.newauth.common.selector.selectedItem
import com.beltera.tvapp.presentation.newauth.signin.dazn.QrCodeSide
import com.beltera.tvapp.presentation.newauth.signup.common.LoginUIState

@Composable
fun PartnerSignUpScreen(model: PartnerSignUpViewModel = hiltViewModel(), controller: NavController?) {
    val dataState = model.dataStateFlow.collectAsState().value
    val userSignUpState = model.userSignUpState.collectAsState().value

    PartnerSignUpScreen(
        dataState = dataState,
        navigateBack = { controller?.popBackStack() }
    )

    // On each ON_START the view model gets a chance to resume fetching the token, for example when
    // the app comes back to the foreground.
    DisposableLifecycleEventObserver(onEvent = { model.resumeFetchTokenIfNeeded() }, event = Lifecycle.Event.ON_START)

    when (userSignUpState) {
        // NoStatus and RefreshPin leave the screen as it is; only the two success states navigate.
        LoginUIState.NoStatus -> doNothing()
        // LaunchedEffect keyed on Unit runs the navigation once while this branch stays composed,
        // not on every recomposition. popUpTo(0) with inclusive clears the whole back stack, so
        // pressing back on Home cannot return to sign-up.
        LoginUIState.Success -> LaunchedEffect(Unit) {
            controller?.navigate(Screen.Home.route) {
                popUpTo(0) { inclusive = true }
            }
        }
        // Unlike Success, a paused user goes to WelcomeBack without clearing the back stack.
        LoginUIState.SuccessUserPaused -> LaunchedEffect(Unit) {
            controller?.navigate(Screen.WelcomeBack.route)
        }
        is LoginUIState.RefreshPin -> doNothing()
    }
}

@Composable
fun PartnerSignUpScreen(dataState: PartnerSignUpViewModel.DataState, navigateBack: () -> Unit, modifier: Modifier = Modifier) {
    // Only Ready carries selector data, so every other state falls back to ebony. In Ready, the
    // selected partner's colour tints the whole screen.
    val background = if (dataState is PartnerSignUpViewModel.DataState.Ready) {
        dataState.data.authTypeSelectorData.selectedItem().backgroundColor
    } else ebony

    // with(AuthUiComponents) is needed because authScreenBackground is called as a member
    // extension from that object.
    AuthUiComponents.AuthScreen(with(AuthUiComponents) { modifier.authScreenBackground(background) }) {
        when (dataState) {
            is PartnerSignUpViewModel.DataState.Idle -> doNothing()
            is PartnerSignUpViewModel.DataState.Loading -> AuthUiComponents.LoadingIndicator()
            is PartnerSignUpViewModel.DataState.Error -> {
                val errorMessage = dataState.errorMessage
                // The error page's button runs navigateBack, which pops the back stack; with a
                // null controller it does nothing.
                DaznErrorPage(
                    errorMessage = errorMessage.message,
                    errorHeader = errorMessage.header,
                    errorOkButton = errorMessage.primaryButtonLabel,
                    errorCode = errorMessage.codeMessage,
                    buttonAction = navigateBack
                )
            }
            is PartnerSignUpViewModel.DataState.Ready -> PartnerSignUpScreen(dataState.data)
        }
    }
}

@Composable
fun PartnerSignUpScreen(data: PartnerSignUpData) {
    // The left slot runs with a RowScope receiver, and ContentSide is handed that scope so it can
    // use weight.
    AuthScreenLayout(
        leftSide = { ContentSide(this, data) },
        rightSide = { QrCodeSide(data.signUpData) }
    )
}

@Composable
fun ContentSide(scope: RowScope, data: PartnerSignUpData) {
    with(scope) {
        // weight(1f) gives the column a weighted share of the row's width next to the QR side.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Spacer(modifier = Modifier.height(AuthScreenValues.daznLogoTopSpacing))
                AuthUiComponents.DaznLogo()
                Spacer(modifier = Modifier.height(AuthScreenValues.daznLogoAndTitleInBetweenSpacing))
                AuthUiComponents.Title(data.title)
                Spacer(modifier = Modifier.height(AuthScreenValues.titleAndAuthTypeSelectorInBetweenSpacing))
                AuthTypeSelector(data.authTypeSelectorData)
                Spacer(modifier = Modifier.height(AuthScreenValues.authTypeSelectorAndDescriptionInBetweenSpacing))
                DescriptionSection(data.authTypeSelectorData)
            }
        )
    }
}

@Composable
fun DescriptionSection(data: AuthTypeSelectorData) {
    // The description follows the selected partner, and Docomo gets none, so for Docomo the column
    // ends at the selector and its spacer.
    when (val selectedItem = data.selectedItem()) {
        is AuthTypeSelectorPartner.Dazn -> AuthUiComponents.DaznDescription(selectedItem.description)
        is AuthTypeSelectorPartner.Magenta -> AuthUiComponents.MagentaDescription(selectedItem.purchaseDescription, selectedItem.purchaseGuide, selectedItem.purchaseSteps)
        is AuthTypeSelectorPartner.Docomo -> doNothing()
    }
}
