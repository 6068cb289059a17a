/*
 * Renders the consents step as the content of a navigation destination. While ConsentUiData is
 * Loading it shows a spinner. On Success it builds inputs from four opt-in flags in model.states
 * plus the loaded data, together with navigation and toggle actions. In any other state it draws
 * nothing. Each toggle flips one flag, and because the flags are read here, the checkboxes
 * recompose with the new values.
 */
package com.beltera.tvapp.signup.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.signup.account.AccountCreationViewModel.ConsentUiData

class AccountCreationFormAccountCreationFormClosure1x1x3(
    val model: AccountCreationModel,
    val consentUiDataState: State<ConsentUiData>,
    val navController: NavHostController,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        val consentUiData = consentUiDataState.value
        // Loading is matched by equality, while Success is matched by type so that its data can be
        // read. Any other ConsentUiData value falls through both branches and leaves the content
        // empty.
        if (consentUiData == ConsentUiData.Loading) {
            CircularLoadingIndicator()
        } else if (consentUiData is ConsentUiData.Success) {
            val inputs = SignUpConsentsInputs(
                model.states.marketingOptIn.value,
                model.states.termsConditionsOptIn.value,
                model.states.nflMarketingOptIn.value,
                model.states.bettingOptIn.value,
                consentUiData.data,
            )
            // The forward and back lambdas are rebuilt on every recomposition. The four toggles
            // are remembered per model, so they keep the same instance until the model changes.
            val actions = SignUpConsentsActions(
                { navController.navigate(SingUpFlowScreens.Summary.route) },
                { navController.popBackStack() },
                remember(model) {
                    {
                        // Flips the stored flag, so false becomes true and a second press turns it
                        // back to false.
                        model.states.run { marketingOptIn.value = !marketingOptIn.value }
                    }
                },
                remember(model) {
                    {
                        model.states.run {
                            termsConditionsOptIn.value = !termsConditionsOptIn.value
                        }
                    }
                },
                remember(model) {
                    {
                        model.states.run {
                            nflMarketingOptIn.value = !nflMarketingOptIn.value
                        }
                    }
                },
                remember(model) {
                    {
                        model.states.run {
                            bettingOptIn.value = !bettingOptIn.value
                        }
                    }
                },
            )
            // Passes the model's betting checkbox callback through as it is, so the analytics
            // handling stays with the model.
            val analytics = SignUpConsentsAnalytics(
                model.analytics.onBettingCheckboxStateChanged,
            )
            SignUpConsents(SignUpConsentsModel(inputs, actions, analytics))
        }
    }
}
