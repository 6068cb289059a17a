/*
 * Loads the current user message on the IO dispatcher and exposes it as a state flow that starts
 * at InitialState and switches to UserMessageAvailable once the use case returns a model.
 * onDialogDismissed reads that state to find the model's DISMISS action, so it only has an effect
 * after getUserMessages has produced a model.
 */
package com.beltera.tvapp.presentation.usermessages.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.extensions.log
import com.beltera.tvapp.domain.usermessages.model.UserMessagesActionType
import com.beltera.tvapp.domain.usermessages.model.UserMessagesDismissActionOrigin
import com.beltera.tvapp.domain.usermessages.model.UserMessagesModel
import com.beltera.tvapp.domain.usermessages.usecase.UserMessagesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UserMessagesViewModel @Inject constructor(
    private val userMessagesUseCase: UserMessagesUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _userMessageUiState =
        MutableStateFlow<UserMessagesUiState>(UserMessagesUiState.InitialState)
    val userMessageUiState: StateFlow<UserMessagesUiState> = _userMessageUiState

    fun getUserMessages() {
        viewModelScope.launch(ioDispatcher) {
            try {
                val userMessageResult = userMessagesUseCase()
                // A null result leaves the state unchanged, so the UI keeps whatever state it
                // already had.
                userMessageResult?.let {
                    _userMessageUiState.value =
                        UserMessagesUiState.UserMessageAvailable(it)
                }
            } catch (e: Throwable) {
                // Failures are only logged. The state stays as it was and nothing is rethrown to
                // the caller.
                log(e)
            }
        }
    }

    /**
     * Does nothing unless a model is loaded and has a DISMISS action. Only the first such action
     * receives the dismiss origin.
     */
    fun onDialogDismissed(action: UserMessagesDismissActionOrigin) {
        ((_userMessageUiState.value) as? UserMessagesUiState.UserMessageAvailable)
            ?.userMessagesModel
            ?.actions
            ?.firstOrNull { it.type == UserMessagesActionType.DISMISS }
            ?.invokeAction?.invoke(action)
    }

    sealed class UserMessagesUiState {
        object InitialState : UserMessagesUiState()
        data class UserMessageAvailable(val userMessagesModel: UserMessagesModel) :
            UserMessagesUiState()
    }
}
