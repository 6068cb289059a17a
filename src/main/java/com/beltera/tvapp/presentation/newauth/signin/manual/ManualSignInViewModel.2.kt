package com.beltera.tvapp.presentation.newauth.signin.manual

import com.beltera.session.api.token.parser.UserStatusActionSolverApi

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Rebuilds the wrapper from the current data, leaving state and error message as they were;
 * data stays null before any data exists.
 */
fun MutableStateFlow<StatefulManualSignInData>.updateData(createNewData: (ManualSignInData) -> ManualSignInData) =
    update { stateful -> stateful.copy(data = stateful.data?.let(createNewData)) }

fun MutableStateFlow<StatefulManualSignInData>.updateState(newState: StatefulManualSignInData.State) =
    update { it.copy(state = newState) }

/**
 * Ready requires non-null data and Error a non-null errorMessage; otherwise the !! throws a
 * NullPointerException.
 */
fun StatefulManualSignInData.toDataState(): ManualSignInViewModel.DataState {
    return when (state) {
        StatefulManualSignInData.State.Idle -> ManualSignInViewModel.DataState.Idle
        StatefulManualSignInData.State.Loading -> ManualSignInViewModel.DataState.Loading

        StatefulManualSignInData.State.Ready ->
            ManualSignInViewModel.DataState.Ready(data = data!!)

        StatefulManualSignInData.State.Error ->
            ManualSignInViewModel.DataState.Error(errorMessage = errorMessage!!)
    }
}

fun ManualSignInViewModel.DataState.asReadyOrNull() = this as? ManualSignInViewModel.DataState.Ready

/**
 * Null when the state is not Ready; false when the email is empty even if its input state is
 * Valid.
 */
internal val StateFlow<ManualSignInViewModel.DataState>.isEmailValidAndPresent: Boolean?
    get() = value.asReadyOrNull()?.data?.let { data ->
        data.emailInputState is ManualSignInData.InputState.Valid && data.email.isNotEmpty()
    }

/**
 * Same three-way result as the email check: null when not Ready, true only for a Valid, non-empty
 * password.
 */
internal val StateFlow<ManualSignInViewModel.DataState>.isPasswordValidAndPresent: Boolean?
    get() = value.asReadyOrNull()?.data?.let { data ->
        data.passwordInputState is ManualSignInData.InputState.Valid && data.password.isNotEmpty()
    }

/**
 * Partial, frozen and paused accounts count as a completed sign-in; only the ERROR_ actions fail.
 * The when has no else, so a new action will not compile until it is classified here.
 */
val UserStatusActionSolverApi.OutputAction.isConsideredAsSuccess: Boolean get() {
    return when (this) {
        UserStatusActionSolverApi.OutputAction.PARTIAL,
        UserStatusActionSolverApi.OutputAction.PASS_FORWARD_NORMAL,
        UserStatusActionSolverApi.OutputAction.PASS_FORWARD_ACTIVE_GRACE,
        UserStatusActionSolverApi.OutputAction.FROZEN,
        UserStatusActionSolverApi.OutputAction.PAUSED ->
            true

        UserStatusActionSolverApi.OutputAction.ERROR_CONTACT_TECHNICAL_SUPPORT,
        UserStatusActionSolverApi.OutputAction.ERROR_NO_TOKEN,
        UserStatusActionSolverApi.OutputAction.ERROR_SIGNUP_DISABLED ->
            false
    }
}
