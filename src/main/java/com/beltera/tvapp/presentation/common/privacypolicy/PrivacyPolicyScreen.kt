/*
 * Renders the privacy policy by collecting the view model's state flow and drawing whatever the
 * current state calls for. The overload that takes a NavController turns a back-stack pop into a
 * callback and passes it to the second overload. That overload uses the callback only as the error
 * page's button action. Ready data goes through TermsAndConditionsScreen into a scrollable title
 * and body.
 */
package com.beltera.tvapp.presentation.common.privacypolicy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController

import com.beltera.common.compose.mobile.progressbar.DaznCircularProgressIndicator
import com.beltera.extensions.doNothing
import com.beltera.tvapp.presentation.common.DaznErrorPage
import com.beltera.tvapp.presentation.common.ScrollableContent

@Composable
fun PrivacyPolicyScreen(viewModel: PrivacyPolicyViewModel, navController: NavController) {
    val navigateBack: () -> Unit = {
        navController.popBackStack()
    }

    PrivacyPolicyScreen(viewModel = viewModel, navigateBack = navigateBack)

}

@Composable
fun PrivacyPolicyScreen(
    viewModel: PrivacyPolicyViewModel,
    navigateBack: () -> Unit,
) {
    // Recomposes on each new state. The first frame sees Idle, the flow's initial value, so
    // nothing is drawn until loading begins.
    val state by viewModel.dataStateFlow.collectAsState()

    when (state) {
        is PrivacyPolicyViewModel.DataState.Idle -> {
            // Do Nothing
            doNothing()
        }
        is PrivacyPolicyViewModel.DataState.Loading -> {
            // Show loading indicator
            DaznCircularProgressIndicator()

        }
        is PrivacyPolicyViewModel.DataState.Error -> {
            // The explicit cast is needed because a delegated property cannot be smart-cast inside
            // the when branch.
            val errorMessage = (state as PrivacyPolicyViewModel.DataState.Error).errorMessage

            DaznErrorPage(
                errorOkButton = errorMessage.primaryButtonLabel,
                errorHeader = errorMessage.header,
                errorMessage = errorMessage.message,
                errorCode = errorMessage.codeMessage,
                buttonAction = navigateBack,
            )
        }
        is PrivacyPolicyViewModel.DataState.Ready -> {
            // Despite its name, this composable just shows the policy title and body.
            TermsAndConditionsScreen(
                data = (state as PrivacyPolicyViewModel.DataState.Ready).data
            )
        }
    }
}

@Composable
fun TermsAndConditionsScreen(data: PrivacyPolicyData) {
    ScrollableContent(
        data.title,
        data.body,
    )
}
