/*
 * Renders the partner sign-in screen on TV and reacts to sign-in results. The top overload
 * collects the view model's data state and sign-up state, draws the data state, and then navigates
 * or shows an error page based on the sign-up state. The data-state overload picks one of four
 * bodies inside a shared auth shell. Only Ready shows the two-sided layout: a content column with
 * logo, title, selector and description, and the QR code side. The shell's top background color
 * and the description both follow the item currently selected in the auth type selector.
 */
package com.beltera.tvapp.presentation.newauth.signin.partner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.beltera.common.compose.DisposableLifecycleEventObserver
import com.beltera.extensions.doNothing
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.DaznErrorPage
import com.beltera.tvapp.presentation.common.theme.DaznFonts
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
fun PartnerSignInScreen(
    viewModel: PartnerSignInViewModel = hiltViewModel(),
    navController: NavController,
) {
    // collectAsState recomposes this function whenever either flow emits, so the when block below
    // re-runs with each new sign-up state.
    val dataState = viewModel.dataStateFlow.collectAsState()
    val userSignUpState = viewModel.userSignUpState.collectAsState()

    PartnerSignInScreen(
        dataState = dataState.value,
        navigateBack = { navController.popBackStack() },
        navigateToManualSignIn = { navController.navigate(Screen.ManualSignIn.route) }
    )

    // Fires on every ON_START, including a return from the background. Whether token fetching
    // actually restarts is decided inside resumeFetchTokenIfNeeded.
    DisposableLifecycleEventObserver(
        event = Lifecycle.Event.ON_START,
        onEvent = {
            viewModel.resumeFetchTokenIfNeeded()
        }
    )

    // This branch is composed after the data-state UI, so the RefreshPin error page is emitted
    // alongside whatever the data state is showing, not in place of it.
    when (val value = userSignUpState.value) {
        LoginUIState.NoStatus ->
            doNothing()
        LoginUIState.Success ->
            LaunchedEffect(Unit) {
                navController.navigate(
                    Screen.Landing.route,
                    PartnerSignInScreenPartnerSignInScreenClosure4x1,
                )
            }
        // Like Success, this navigate call runs inside a keyed effect, so it fires once while the
        // state remains SuccessUserPaused.
        LoginUIState.SuccessUserPaused ->
            LaunchedEffect(Unit) {
                navController.navigate(Screen.WelcomeBack.route)
            }
        is LoginUIState.RefreshPin -> {
            val errorMessage = value.errorMessage
            // Back and the primary button both call onPinExpiredErrorButtonClick, so either way of
            // dismissing goes through the view model.
            DaznErrorPage(
                errorMessage = errorMessage.message,
                errorHeader = errorMessage.header,
                errorOkButton = errorMessage.primaryButtonLabel,
                errorCode = errorMessage.codeMessage,
                onBackButtonPressed = viewModel::onPinExpiredErrorButtonClick,
                buttonAction = viewModel::onPinExpiredErrorButtonClick,
            )
        }
        else -> {}
    }
}

@Composable
fun PartnerSignInScreen(
    dataState: PartnerSignInViewModel.DataState,
    navigateBack: () -> Unit,
    navigateToManualSignIn: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Example: Ready with the Docomo item selected uses that item's backgroundColor, while Idle,
    // Loading and Error all fall back to ebony.
    val background =
        when (dataState) {
            is PartnerSignInViewModel.DataState.Ready -> dataState.data.authTypeSelectorData
                .selectedItem().backgroundColor
            else -> ebony
        }

    AuthUiComponents.AuthScreen(
        modifier =
            with(AuthUiComponents) { modifier.authScreenBackground(topColor = background) }
    ) {
        when (dataState) {
            is PartnerSignInViewModel.DataState.Idle -> {
                // Idle draws nothing inside the shell, so only the background gradient is visible.
                doNothing()
            }
            is PartnerSignInViewModel.DataState.Loading -> {
                AuthUiComponents.LoadingIndicator()
            }
            is PartnerSignInViewModel.DataState.Error -> {
                // buttonAction is null here, so the only way out of a data-loading error is back,
                // which pops the back stack.
                DaznErrorPage(
                    errorMessage = dataState.errorMessage.message,
                    errorHeader = dataState.errorMessage.header,
                    errorOkButton = dataState.errorMessage.primaryButtonLabel,
                    errorCode = dataState.errorMessage.codeMessage,
                    onBackButtonPressed = navigateBack,
                    buttonAction = null
                )
            }
            is PartnerSignInViewModel.DataState.Ready -> {
                // Resolves to the overload taking PartnerSignInData, because of the parameter
                // types.
                PartnerSignInScreen(
                    data = dataState.data,
                    navigateToManualSignIn = navigateToManualSignIn
                )
            }
        }
    }
}

@Composable
fun PartnerSignInScreen(
    data: PartnerSignInData,
    navigateToManualSignIn: () -> Unit,
) {
    // The left side holds the descriptive content. The right side holds the QR code plus the
    // manual sign-in entry point, which navigates to Screen.ManualSignIn.
    AuthScreenLayout(
        leftSide = {
            ContentSide(data = data)
        },
        rightSide = {
            QrCodeSide(
                data = data.signInData,
                navigateToManualSignIn = navigateToManualSignIn,
            )
        },
    )
}

@Composable
fun RowScope.ContentSide(data: PartnerSignInData) {
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The spacer heights between the logo, title, selector and description all come from
        // AuthScreenValues, so spacing changes belong there.
        Spacer(modifier = Modifier.height(AuthScreenValues.daznLogoTopSpacing))
        AuthUiComponents.DaznLogo()
        Spacer(modifier = Modifier.height(AuthScreenValues.daznLogoAndTitleInBetweenSpacing))
        AuthUiComponents.Title(text = data.title)
        Spacer(
            modifier = Modifier.height(AuthScreenValues.titleAndAuthTypeSelectorInBetweenSpacing)
        )
        AuthTypeSelector(data = data.authTypeSelectorData)
        Spacer(
            modifier =
                Modifier.height(AuthScreenValues.authTypeSelectorAndDescriptionInBetweenSpacing)
        )
        DescriptionSection(data = data.authTypeSelectorData)
    }
}

@Composable
fun DescriptionSection(data: AuthTypeSelectorData) {
    // The description follows the selected item, so changing the selection in AuthTypeSelector
    // swaps the text on recomposition. A selected Magenta item shows no description at all.
    when (val partner = data.selectedItem()) {
        is AuthTypeSelectorPartner.Docomo -> DocomoDescription(
            partner.description
        )
        is AuthTypeSelectorPartner.Dazn -> AuthUiComponents.DaznDescription(partner.description)
        is AuthTypeSelectorPartner.Magenta -> doNothing()
    }
}

@Composable
fun DocomoDescription(text: String, modifier: Modifier = Modifier) {
    // lineHeight is relative to fontSize, so 1.71em at 14sp gives about 23.9sp per line.
    Text(
        modifier = modifier,
        text = text,
        fontSize = 14.sp,
        fontWeight = FontWeight.W700,
        fontFamily = DaznFonts.oscine,
        lineHeight = 1.71.em
    )
}
