/*
 * Holds a predict-to-win user message and exposes its content details as UI state, then records
 * the user's pick or dismissal with the user messages service. setUserMessage has to run first,
 * because the click and dismiss handlers look up their actions in the data it stores. A CTA click
 * either hands the work to createDelay or cancels that use case's countdown job and records at
 * once. Both paths record on the IO dispatcher and then switch to the main dispatcher to call
 * dismiss. Failures of the service call are logged, not thrown.
 */
package com.beltera.predict.viewmodel

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.beltera.analytics.api.SilentLogger
import com.beltera.datetime.api.DateTimeApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.predict.model.PredictToWinContentfulDetails
import com.beltera.predict.model.PredictToWinData
import com.beltera.predict.model.UserMessageActionParameters
import com.beltera.signup.api.signuplinks.LinkNavigator
import com.beltera.usermessages.UserMessagesApi
import com.beltera.usermessages.model.RecordAction
import com.beltera.usermessages.model.UserMessagesActionType
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class PredictToWinViewModel @Inject constructor(
    private val userMessagesApi: UserMessagesApi,
    private val silentLogger: SilentLogger,
    @param:Named("IO") private val ioContext: CoroutineDispatcher,
    @param:Named("Main") private val mainContext: CoroutineDispatcher,
    private val environmentApi: EnvironmentApi,
    private val dateTimeApi: DateTimeApi,
    private val availabilityApi: FeatureAvailabilityApi,
    private val navigator: LinkNavigator,
    private val gson: Gson,
    private val createDelay: CreateDelayUseCase,
) : ViewModel() {

    /**
     * Stays null until setUserMessage runs; while it is null, every handler finds no action and
     * records nothing.
     */
    private var predictToWinData: PredictToWinData? = null

    private val ACTION_PARAMETERS = "actionParameters"

    /**
     * This is built after predictToWinData is set to null, so the state starts as null.
     */
    private val _uiState = MutableStateFlow(initialUiState())
    val uiState: StateFlow<PredictToWinContentfulDetails?> = _uiState.asStateFlow()

    /**
     * The suspend block is passed to createDelay; whenever it runs, it records the default action
     * and then dismisses on the main dispatcher.
     */
    fun onCtaClickWithDelay(fixtureId: String, selectedKey: String, dismiss: () -> Unit) {
        createDelay {
            callPrimaryAction(fixtureId, selectedKey)
            withContext(mainContext) { dismiss() }
        }
    }

    fun onCtaClick(fixtureId: String, selectedKey: String, dismiss: () -> Unit) {
        // Cancels the createDelay countdown job if it is still active, so that job does not keep
        // running next to this immediate path.
        val countdownJob = createDelay.countdownJob
        if (countdownJob?.isActive == true) {
            countdownJob.cancel()
        }
        viewModelScope.launch(ioContext) {
            callPrimaryAction(fixtureId, selectedKey)
            withContext(mainContext) { dismiss() }
        }
    }

    private suspend fun callPrimaryAction(fixtureId: String, selectedKey: String) {
        // Picks the first action whose type id matches the message's defaultActionId; with no
        // data, no match or no recordAction, the method returns before recording.
        val defaultAction = predictToWinData?.userMessage
            ?.actions
            ?.firstOrNull {
                it.type.id == predictToWinData?.userMessage?.defaultActionId
            }
        val recordAction = defaultAction?.recordAction ?: return
        val actionParameters = UserMessageActionParameters(
            selectedKey = selectedKey,
            fixtureId = fixtureId
        )
        // The stored request body must itself be a JSON object; an unparseable body is logged and
        // nothing is recorded, but callers still run dismiss afterwards.
        val body = try {
            JSONObject(recordAction.body)
        } catch (exception: JSONException) {
            silentLogger.logError(exception)
            return
        }
        // Example: a stored body of {"x":1} becomes {"x":1,"actionParameters":{…}}, with the
        // serialized selectedKey and fixtureId inside; put replaces any actionParameters key the
        // body already had.
        body.put(ACTION_PARAMETERS, JSONObject(gson.toJson(actionParameters)))
        // copy keeps the service name, URL and method and swaps in only the new body.
        recordAction(recordAction.copy(body = body.toString()))
    }

    fun onDismiss(dismiss: () -> Unit) {
        viewModelScope.launch(ioContext) {
            // Uses the first action of the Dismiss type; if there is none, a null action is passed
            // and nothing is sent, but dismiss still runs.
            val action = predictToWinData?.userMessage
                ?.actions
                ?.firstOrNull {
                    it.type is UserMessagesActionType.Dismiss
                }
            recordAction(action = action?.recordAction)
            withContext(mainContext) { dismiss() }
        }
    }

    fun setUserMessage(message: PredictToWinData) {
        this.predictToWinData = message
        // Calling this again with another message replaces both the stored data and the emitted
        // details.
        _uiState.value = initialUiState()
    }

    /**
     * A null action does nothing. The cache is cleared only after the recording call completes,
     * and an exception from either call is logged and swallowed, so callers still go on to
     * dismiss.
     */
    private suspend fun recordAction(action: RecordAction?) {
        try {
            action?.also {
                userMessagesApi.recordAction(
                    it.serviceName,
                    it.relativeUrl,
                    it.method,
                    it.body
                ).await()
                userMessagesApi.clearCache()
            }
        } catch (exception: Exception) {
            this@PredictToWinViewModel.silentLogger.logError(exception)
        }
    }

    fun getFormattedDate(date: String): String {
        // The formatter is told whether 24-hour format is Available, and its result is upper-cased
        // with the current locale.
        return PredictToWinDateUtil.formatDateEvent(
            date,
            dateTimeApi,
            availabilityApi.get24HourFormat() is Availability.Available
        ).toUpperCase(Locale.current)
    }

    /**
     * Yields null while no message is set.
     */
    private fun initialUiState() = predictToWinData?.predictToWinContentfulDetails

    /**
     * Builds the view model from the same dependencies. A requested class that
     * PredictToWinViewModel cannot be assigned to is rejected with IllegalArgumentException.
     */
    class Factory @Inject constructor(
        private val userMessagesApi: UserMessagesApi,
        private val silentLogger: SilentLogger,
        @param:Named("IO") private val ioContext: CoroutineDispatcher,
        @param:Named("Main") private val mainContext: CoroutineDispatcher,
        private val environmentApi: EnvironmentApi,
        private val dateTimeApi: DateTimeApi,
        private val availabilityApi: FeatureAvailabilityApi,
        private val navigator: LinkNavigator,
        private val gson: Gson,
        private val createDelay: CreateDelayUseCase,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(PredictToWinViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return PredictToWinViewModel(
                    userMessagesApi,
                    silentLogger,
                    ioContext,
                    mainContext,
                    environmentApi,
                    dateTimeApi,
                    availabilityApi,
                    navigator,
                    gson,
                    createDelay
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
