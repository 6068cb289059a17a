/*
 * Holds the state for a welcome promotion screen. A caller passes promotion data to
 * setUserMessage, which stores it and rebuilds the UI state through the mapper. The CTA and
 * dismiss handlers look up a matching action in that data and record it on the IO dispatcher. They
 * then set the dismiss flag on the main dispatcher. recordAction logs failures instead of
 * rethrowing, so a failed report does not stop dismissal. The nested Factory builds the same view
 * model from the same injected dependencies.
 */
package com.beltera.welcomepromotion.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.beltera.analytics.api.SilentLogger
import com.beltera.usermessages.UserMessagesApi
import com.beltera.usermessages.model.RecordAction
import com.beltera.usermessages.model.UserMessageAction
import com.beltera.usermessages.model.UserMessagesActionType
import com.beltera.welcomepromotion.mapper.WelcomePromotionContentfulMapperAPI
import com.beltera.welcomepromotion.model.WelcomePromotionData
import com.beltera.welcomepromotion.model.WelcomePromotionUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

@HiltViewModel
class WelcomePromotionViewModel @Inject constructor(
    private val userMessagesApi: UserMessagesApi,
    private val silentLogger: SilentLogger,
    @Named("IO") private val ioContext: CoroutineDispatcher,
    @Named("Main") private val mainContext: CoroutineDispatcher,
    @Named("IsTablet") private val isTablet: Provider<Boolean>,
    private val welcomePromotionContentfulMapperAPI: WelcomePromotionContentfulMapperAPI
) : ViewModel() {

    /**
     * Null until setUserMessage runs; while null, initialUiState yields EMPTY and both handlers
     * record nothing but still dismiss.
     */
    private var welcomePromotionData: WelcomePromotionData? = null

    /**
     * Built while welcomePromotionData is still null, so the first value is always EMPTY.
     */
    private val _uiState: MutableStateFlow<WelcomePromotionUiState> = MutableStateFlow(initialUiState())
    val uiState: MutableStateFlow<WelcomePromotionUiState> = _uiState

    /**
     * Starts false and is only ever set to true; nothing here resets it.
     */
    private val _dismiss: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val dismiss: MutableStateFlow<Boolean> = _dismiss

    fun onCtaClick() {
        viewModelScope.launch(ioContext) {
            // Picks the first action whose type is Primary; a null message or actions list, or no
            // match, leaves action null.
            val action: UserMessageAction? = welcomePromotionData?.userMessage?.actions?.firstOrNull { action ->
                action.type is UserMessagesActionType.Primary
            }
            action?.recordAction?.let {
                recordAction(it)
            }
            // Runs after recordAction returns, so the report or its logged failure finishes before
            // the dismiss flag flips.
            withContext(mainContext) {
                _dismiss.value = true
            }
        }
    }

    fun onDismiss() {
        viewModelScope.launch(ioContext) {
            // Same lookup as onCtaClick, but matching the Dismiss action type instead of Primary.
            val action: UserMessageAction? = welcomePromotionData?.userMessage?.actions?.firstOrNull { action ->
                action.type is UserMessagesActionType.Dismiss
            }
            action?.recordAction?.let {
                recordAction(it)
            }
            withContext(mainContext) {
                _dismiss.value = true
            }
        }
    }

    fun setUserMessage(message: WelcomePromotionData) {
        welcomePromotionData = message
        // Must come after the assignment, because initialUiState reads welcomePromotionData.
        _uiState.value = initialUiState()
    }

    private suspend fun recordAction(action: RecordAction) {
        try {
            userMessagesApi.recordAction(
                serviceName = action.serviceName,
                relativeUrl = action.relativeUrl,
                method = action.method,
                body = action.body
            ).await()
            // Reached only if the awaited request succeeds; an exception from either call is sent
            // to the logger.
            userMessagesApi.clearCache()
        } catch (thr: Exception) {
            silentLogger.logError(thr)
        }
    }

    /**
     * Maps the contentful details of the current data, falling back to EMPTY when no data is set.
     */
    private fun initialUiState(): WelcomePromotionUiState =
        welcomePromotionData?.let { userMessage ->
            welcomePromotionContentfulMapperAPI.mapToWelcomePromotionUiState(
                userMessage.welcomePromotionContentfulDetails
            )
        } ?: WelcomePromotionUiState.EMPTY

    class Factory @Inject constructor(
        private val userMessagesApi: UserMessagesApi,
        private val silentLogger: SilentLogger,
        @Named("IO") private val ioContext: CoroutineDispatcher,
        @Named("Main") private val mainContext: CoroutineDispatcher,
        @Named("IsTablet") private val isTablet: Provider<Boolean>,
        private val welcomePromotionContentfulMapperAPI: WelcomePromotionContentfulMapperAPI
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked, but the isAssignableFrom test below ensures T is a supertype of
         * this view model.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass.isAssignableFrom(WelcomePromotionViewModel::class.java)) {
                WelcomePromotionViewModel(
                    userMessagesApi = userMessagesApi,
                    silentLogger = silentLogger,
                    ioContext = ioContext,
                    mainContext = mainContext,
                    isTablet = isTablet,
                    welcomePromotionContentfulMapperAPI = welcomePromotionContentfulMapperAPI
                ) as T
            } else {
                // Any class this view model cannot be assigned to ends here.
                throw IllegalArgumentException("Unknown ViewModel class")
            }
    }
}
