/*
 * Renders the terms and conditions screen by observing the view model's state flow. Depending on
 * the state it shows an error page, a spinner, nothing, or scrollable content. The first two
 * overloads differ only in how leaving the screen is triggered.
 */
package com.beltera.tvapp.presentation.common.tnc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController

import com.beltera.common.compose.mobile.progressbar.DaznCircularProgressIndicator
import com.beltera.extensions.doNothing
import com.beltera.tvapp.presentation.common.DaznErrorPage
import com.beltera.tvapp.presentation.common.ScrollableContent

@Composable
fun TermsAndConditionsScreen(viewModel: TermsAndConditionsViewModel, navController: NavController) {
    // Leaving pops the current destination off the back stack.
    TermsAndConditionsScreen(viewModel) { navController.popBackStack() }
}

@Composable
fun TermsAndConditionsScreen(viewModel: TermsAndConditionsViewModel, navigateBack: () -> Unit) {
    // Each new state emitted by the flow recomposes this function.
    val state by viewModel.dataStateFlow.collectAsState()

    // The Idle state draws nothing, and the error page's OK button runs navigateBack.
    when (val stateValue = state) {
        is TermsAndConditionsViewModel.DataState.Error -> DaznErrorPage(
            errorCode = stateValue.errorMessage.codeMessage,
            errorMessage = stateValue.errorMessage.message,
            errorHeader = stateValue.errorMessage.header,
            errorOkButton = stateValue.errorMessage.primaryButtonLabel,
            buttonAction = navigateBack
        )

        is TermsAndConditionsViewModel.DataState.Idle -> doNothing()
        is TermsAndConditionsViewModel.DataState.Loading -> DaznCircularProgressIndicator()
        is TermsAndConditionsViewModel.DataState.Ready -> TermsAndConditionsScreen(stateValue.data)
    }
}

@Composable
fun TermsAndConditionsScreen(data: TermsAndConditionsData) {
    ScrollableContent(title = data.title, body = data.body)
}
