/*
 * Drives a price-rise offer screen built from one user message, from loading its content to
 * recording the user's choice on the backend. Construction starts the CMS content load, and
 * setUserMessage stores the message and derives its UMS texts. createdPlansViewTypeData turns the
 * message's plans into selectable rows, marks one as selected and prepares the change-plan request
 * body from it. umsPlanAction then sends that body, a dismiss or an update through the
 * UserMessagesApi that matches the message's application area. Results reach the UI through
 * StateFlows, and analytics senders report impressions, clicks and selections along the way.
 */
package com.beltera.pricerise.presentation.viewmodel

import android.text.Html
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.beltera.analytics.api.SilentLogger
import com.beltera.environment.api.EnvironmentApi
import com.beltera.fe_analytics.eventsapi.EditTierFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.FormSubmissionFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.MessageClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.MessageImpressionFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.NotificationClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.NotificationImpressionFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.PaymentPlanSelectionFeAnalyticsSenderApi
import com.beltera.fe_native.generated.BillingPeriodFragment
import com.beltera.fe_native.generated.EditTierResponse
import com.beltera.fe_native.generated.FormNameFragment
import com.beltera.fe_native.generated.NotificationNameFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.SubscriptionTypeFragment
import com.beltera.messages.ui.MessagesView
import com.beltera.pricerise.domain.model.ContentfulPriceRiseUiData
import com.beltera.pricerise.domain.model.LogoData
import com.beltera.pricerise.domain.model.PriceRiseChangePlanModel
import com.beltera.pricerise.domain.model.PriceRiseUmsData
import com.beltera.pricerise.domain.navigation.PriceRiseConfirmationDialogFactory
import com.beltera.pricerise.domain.usecase.ContentfulPriceRiseUiDataUseCase
import com.beltera.pricerise.domain.usecase.PriceRiseFeatureVariantUseCase
import com.beltera.pricerise.domain.usecase.PriceRiseUmsDataUseCase
import com.beltera.pricerise.domain.usecase.SpoloPriceRiseUIDataUseCase
import com.beltera.pricerise.presentation.adapter.PriceRisePlanItemDelegateAdapter
import com.beltera.pricerise.presentation.adapter.PriceRiseSpoloDelegateAdapter
import com.beltera.pricerise.presentation.model.ActionBodyClass
import com.beltera.pricerise.presentation.model.ActionParameters
import com.beltera.pricerise.presentation.ui.PriceRiseConfirmationDialogViewType
import com.beltera.pricerise.presentation.ui.PriceRiseConformationBottomSheetViewType
import com.beltera.pricerise.presentation.ui.PriceRiseSelectorFragmentViewType
import com.beltera.pricerise.presentation.util.ActionType
import com.beltera.pricerise.presentation.util.PlanType
import com.beltera.pricerise.presentation.util.VariantType
import com.beltera.session.api.api.services.userprofile.UserProfileApi
import com.beltera.session.api.token.TokenExtractorApi
import com.beltera.translatedstrings.api.DynamicTranslationStringConverterUseCase
import com.beltera.usermessages.UserMessagesApi
import com.beltera.usermessages.api.model.payload.ApplicationArea
import com.beltera.usermessages.model.Method
import com.beltera.usermessages.model.PriceRaisePlans
import com.beltera.usermessages.model.UserMessage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State is shared between the plan list, the selected index and priceRiseChangePlanModel, so
 * setUserMessage must run before createdPlansViewTypeData, and a plan must be selected before a
 * CHANGE_PLAN or ACCEPT call sends meaningful data.
 */
@Instrumented
class PriceRiseViewModel @Inject constructor(
    private val getUmsUiData: PriceRiseUmsDataUseCase,
    private val userMessageApi: UserMessagesApi,
    @Named("playback") private val playbackUserMessageApi: UserMessagesApi,
    private val getContentfulUiData: ContentfulPriceRiseUiDataUseCase,
    private val messagesView: MessagesView,
    private val stringConverter: DynamicTranslationStringConverterUseCase,
    private val silentLogger: SilentLogger,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
    @Named("Main") private val mainDispatcher: CoroutineDispatcher,
    private val environmentApi: EnvironmentApi,
    private val getSpoloPriceRiseUIDataUseCase: SpoloPriceRiseUIDataUseCase,
    private val priceRiseFeatureVariantUseCase: PriceRiseFeatureVariantUseCase,
    private val userProfileApi: UserProfileApi,
    private val priceRiseConfirmationDialogFactory: PriceRiseConfirmationDialogFactory,
    private val messageImpressionFeAnalyticsSenderApi: MessageImpressionFeAnalyticsSenderApi,
    private val messageClickFeAnalyticsSenderApi: MessageClickFeAnalyticsSenderApi,
    private val notificationImpressionFeAnalyticsSenderApi: NotificationImpressionFeAnalyticsSenderApi,
    private val notificationClickFeAnalyticsSenderApi: NotificationClickFeAnalyticsSenderApi,
    private val formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi,
    private val formSubmissionFeAnalyticsSenderApi: FormSubmissionFeAnalyticsSenderApi,
    private val paymentPlanSelectionFeAnalyticsSenderApi: PaymentPlanSelectionFeAnalyticsSenderApi,
    private val editTierFeAnalyticsSenderApi: EditTierFeAnalyticsSenderApi,
    private val tokenExtractorApi: TokenExtractorApi,
) : ViewModel() {
    // Holds the Rx subscriptions of every record call, so onCleared can stop their callbacks from
    // writing to the flows after the ViewModel is gone.
    private val compositeDisposable = CompositeDisposable()
    // Stays null until loadUmsData runs from setUserMessage or updateUIData;
    // createdPlansViewTypeData reads the purchase button text from it and falls back to an empty
    // string.
    private val _umsUiData: MutableStateFlow<PriceRiseUmsData?> = MutableStateFlow(null)

    val umsUiData: StateFlow<PriceRiseUmsData?> = _umsUiData.asStateFlow()

    // Replaced as a whole on every rebuild; onPlanItemSelected looks up the tapped row in the
    // current list to get its index.
    private val _planUiData: MutableStateFlow<List<PriceRisePlanItemDelegateAdapter.PriceRisePlanViewType>> =
        MutableStateFlow(emptyList())

    val planUiData: StateFlow<List<PriceRisePlanItemDelegateAdapter.PriceRisePlanViewType>> =
        _planUiData.asStateFlow()

    // Starts as Loading and becomes Success or Error once the load launched from init ends; the
    // confirmation screen opens only in the Success state.
    private val _contentfulDataState: MutableStateFlow<UIState> = MutableStateFlow(UIState.Loading)

    val contentfulDataState: StateFlow<UIState?> = _contentfulDataState.asStateFlow()
    // Doubles as a lock: while it is Loading, umsPlanAction ignores new requests, so a double tap
    // cannot send two record calls. Null means no call has been made yet.
    internal val _umsCallStatus: MutableStateFlow<UIState?> = MutableStateFlow(null)

    val umsCallStatus: StateFlow<UIState?> = _umsCallStatus.asStateFlow()

    //events
    private val _closeCurrentUI: MutableStateFlow<Boolean> = MutableStateFlow(false)
    // A close request that, once true, stays true until createdPlansViewTypeData resets it; a
    // StateFlow does not re-emit an equal value, so repeated close requests give observers one
    // emission.
    val closeCurrentUI: StateFlow<Boolean> = _closeCurrentUI.asStateFlow()
    // Holds the legal text of the focused plan row, written by the onFocus lambda each row gets.
    private val _updateLegalText: MutableStateFlow<CharSequence> = MutableStateFlow("")

    val updateLegalText: StateFlow<CharSequence> = _updateLegalText.asStateFlow()
    // Starts as Loading and ends as SuccessSpoloData or Error after getSpoloImages.
    private val _spoloDataState: MutableStateFlow<UIState> = MutableStateFlow(UIState.Loading)

    val spoloDataState: StateFlow<UIState?> = _spoloDataState.asStateFlow()
    // Stays empty until getPriceRiseVariant stores the use case result.
    private val _updateVariantStr: MutableStateFlow<String> = MutableStateFlow("")

    val updateVariantStr: StateFlow<String> = _updateVariantStr.asStateFlow()
    // Set true by updateUIData and false when the update call fails.
    private val _isUmsUpdated: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val umsUpdated: StateFlow<Boolean> = _isUmsUpdated.asStateFlow()

    // Source of the plans, actions, template id and analytics ids; null until setUserMessage, and
    // replaced again by updateUIData.
    private var userMessage: UserMessage? = null
    // Selects which UserMessagesApi instance handles record and cache calls; CATALOG until
    // setUserMessage says otherwise.
    private var applicationArea: ApplicationArea = ApplicationArea.CATALOG
    // Mutated in place by changePlanRequestBody on each selection and read by executePlanChange;
    // if no plan was ever selected, the defaults of its no-argument constructor are sent.
    private var priceRiseChangePlanModel: PriceRiseChangePlanModel = PriceRiseChangePlanModel()
    // This holds the index of the last tapped or preselected plan. It is used when reporting the
    // payment plan selection.
    var itemSelectedIndex: Int = 0
        private set
    // Set only by updateUIData and sent as its value with recordUpdateAction.
    var variantType: VariantType = VariantType.NONE
    // Set on each tap and used as the offer id in message analytics; empty until the first tap, so
    // a preselected plan alone does not fill it.
    private var selectedTargetOfferId: String = ""

    // Starts the content load at construction, so it is usually done by the time the confirmation
    // screen needs it.
    init {
        loadContentfulData()
    }

    // Must run before the plan list is built; loadUmsData runs synchronously on the caller's
    // thread, so umsUiData is filled when this returns.
    fun setUserMessage(message: UserMessage, messageArea: ApplicationArea) {
        userMessage = message
        applicationArea = messageArea
        loadUmsData()
    }

    // Runs the use case on the IO dispatcher; a failure logs, marks Error and requests a close of
    // the screen.
    fun getSpoloImages(logoSize: Int) {
        viewModelScope.launch(ioDispatcher) {
            try {
                val data = getSpoloPriceRiseUIDataUseCase.invoke(logoSize)
                _spoloDataState.value = UIState.SuccessSpoloData(parseSpoloData(data))
            } catch (e: Exception) {
                _spoloDataState.value = UIState.Error
                silentLogger.logError(e)
                sendCloseEvent()
            }
        }
    }

    // Keeps the order of the logos and puts each one's url into a view type as text.
    private fun parseSpoloData(
        data: List<LogoData>,
    ): List<PriceRiseSpoloDelegateAdapter.PriceRiseSpoloViewType> {
        return data.map { logo ->
            PriceRiseSpoloDelegateAdapter.PriceRiseSpoloViewType("${logo.url}")
        }
    }

    // Writing a MutableStateFlow value from the IO dispatcher is allowed, because its value
    // updates are thread-safe.
    private fun loadContentfulData() {
        viewModelScope.launch(ioDispatcher) {
            try {
                val data = getContentfulUiData.invoke()
                _contentfulDataState.value = UIState.Success(data = data)
            } catch (e: Exception) {
                _contentfulDataState.value = UIState.Error
                silentLogger.logError(e)
                sendCloseEvent()
            }
        }
    }

    // The use case receives the possibly null message as it is.
    private fun loadUmsData() {
        val data = getUmsUiData.invoke(userMessage)
        _umsUiData.value = data
    }

    fun launchConfirmationScreen() {
        launchConfirmationMobileScreen()
    }

    fun launchSelectorScreen() {
        lunchSelectorMobileScreen()
    }

    // The selector dialog is shown only when isTv() returns false; on TV this method does nothing.
    private fun lunchSelectorMobileScreen() {
        val isTabletOrTV = environmentApi.isTv()
        if (!isTabletOrTV && !isTabletOrTV) {
            messagesView.showDialogFragment(PriceRiseSelectorFragmentViewType())
        }
    }

    // The edit-tier event is sent before the state check, so while content is still loading or has
    // failed, it reports FAIL and no screen opens. TV gets a dialog built with the confirmation
    // factory, and other devices get a bottom sheet.
    private fun launchConfirmationMobileScreen() {
        sendEditTierEvent()
        val data = (_contentfulDataState.value as? UIState.Success)?.data ?: return
        val isTV = environmentApi.isTv()
        if (isTV) {
            messagesView.showDialogFragment(
                PriceRiseConfirmationDialogViewType(data,priceRiseConfirmationDialogFactory),
            )
        } else if (!isTV) {
            messagesView.showDialogFragment(
                PriceRiseConformationBottomSheetViewType(data),
            )
        }
    }

    // Example: with template DEPriceRiseAggressiveNotification012024, plans [ANNUAL, INSTALLMENT]
    // and no argument, index 1 is selected, so that row is marked and its offer id goes into the
    // request body. An index outside the list marks no row and leaves both the body and
    // itemSelectedIndex unchanged.
    fun createdPlansViewTypeData(selectedIndex: Int? = null) {
        // Rebuilding the list clears any earlier close request, so a close raised before the list
        // was built does not dismiss the rebuilt screen.
        if (_closeCurrentUI.value) {
            _closeCurrentUI.value = false
        }
        // Without plans the screen is asked to close and nothing is published; returning the Unit
        // of sendCloseEvent ends the method.
        val plans = userMessage?.plans ?: return sendCloseEvent()
        val index: Int =
            (selectedIndex ?: initialSelectedIndex(plans))
        // Every text field goes through the string converter, missing values become empty strings,
        // and exactly one row, at index, has selected set.
        val plansViewType: MutableList<PriceRisePlanItemDelegateAdapter.PriceRisePlanViewType> =
            plans.mapIndexed { i, plan ->
                PriceRisePlanItemDelegateAdapter.PriceRisePlanViewType(
                    planType = plan.planType.orEmpty(),
                    targetedOfferId = plan.targetOfferId.orEmpty(),
                    subscriptionHeader = stringConverter.invoke(plan.planHeader.orEmpty()),
                    subscriptionSubHeader = stringConverter.invoke(plan.planConfirmHeader.orEmpty()),
                    subscriptionDescription = stringConverter.invoke(plan.planDescription.orEmpty()),
                    subscriptionSaving = stringConverter.invoke(plan.planDiscountTag.orEmpty()),
                    subscriptionPrice = stringConverter.invoke(plan.planPrice.orEmpty()),
                    subscriptionBillingPeriod = stringConverter.invoke(plan.planPriceBillingPeriod.orEmpty()),
                    legalText = getLegalText(plan),
                    purchaseText = umsUiData.value?.purchaseSubscriptionButton.orEmpty(),
                    selected = i == index,
                    isDESky = "DESkyPriceRiseNotification2024" == userMessage?.templateId,
                ).also {
                    // Binding the tap to onPlanItemSelected makes each tap rebuild the whole list
                    // with the new selection.
                    it.onClick = ::onPlanItemSelected
                    it.onFocus = { legalText -> _updateLegalText.value = legalText }
                }
            }.toMutableList()

        // An empty plan list requests a close but still publishes the empty list below.
        if (plansViewType.isEmpty()) {
            sendCloseEvent()
        }

        // getOrNull keeps an out-of-range index from throwing; only a real row updates the stored
        // index and the request body.
        plansViewType.getOrNull(index)?.let {
            itemSelectedIndex = index
            changePlanRequestBody(it)
        }

        // Published last, so observers see the list only after the request body already matches
        // its selected row.
        _planUiData.value = plansViewType
    }

    // Only the two listed templates prefer the first INSTALLMENT plan; a plan with a null type
    // never matches. Example: [ANNUAL, ANNUAL] gives -1 from indexOfFirst, which becomes 0.
    private fun initialSelectedIndex(plans: List<PriceRaisePlans>) = when {
        userMessage?.templateId == "DEPriceRiseAggressiveNotification012024" ||
            userMessage?.templateId == "DESkyPriceRiseNotification2024" -> {
            plans.indexOfFirst { plan -> plan.planType?.let { PlanType.byValue(it) } == PlanType.INSTALLMENT }
                .takeIf { selectionIndex -> selectionIndex != -1 } ?: 0
        }
        else -> {
            0
        }
    }

    // Uses the first action whose id is CHANGE_PLAN or ACCEPT, rewrites the action parameters in
    // its JSON body to the selected offer id, and copies the endpoint into
    // priceRiseChangePlanModel. With no such action, or no recordAction on it, a close is
    // requested.
    private fun changePlanRequestBody(
        data: PriceRisePlanItemDelegateAdapter.PriceRisePlanViewType,
    ) {
        // Gson escapes characters such as <, > and & as unicode sequences by default; disabling
        // that keeps the re-serialized body as the text itself.
        val gson =
            GsonBuilder()
                .disableHtmlEscaping()
                .create()
        userMessage?.actions?.firstOrNull { it.actionId == ActionType.CHANGE_PLAN.value || it.actionId == ActionType.ACCEPT.value }
            ?.recordAction
            ?.let { action ->
                val actionBody = gson.fromJson(action.body, ActionBodyClass::class.java)
                // Replaces whatever parameters the stored body had, so only the selected offer id
                // is sent.
                actionBody.actionParameters = ActionParameters(data.targetedOfferId)
                val body = gson.toJson(actionBody)
                priceRiseChangePlanModel.apply {
                    serviceName = action.serviceName
                    relativeUrl = action.relativeUrl
                    method = action.method.toString()
                    this.body = body
                }
                // Ending the block with Unit gives let a non-null result, so the close after the
                // elvis runs only when the action or its recordAction is missing.
                Unit
            } ?: sendCloseEvent()
    }

    // Takes the first DISMISS action; any missing endpoint part becomes an empty string, and a
    // missing method falls back to POST.
    private fun rejectPlanRequestBody(): PriceRiseChangePlanModel {
        val action = userMessage?.actions?.firstOrNull { it.actionId == ActionType.DISMISS.value }
            ?.recordAction
        val serviceName = action?.serviceName.orEmpty()
        val relativeUrl = action?.relativeUrl.orEmpty()
        val method = action?.method?.toString() ?: Method.POST.toString()
        val body = action?.body.orEmpty()
        return PriceRiseChangePlanModel(serviceName, relativeUrl, method, body)
    }

    // The converted text is parsed as HTML, so markup in the legal text comes back as spans on the
    // returned CharSequence.
    private fun getLegalText(priceRaisePlans: PriceRaisePlans): CharSequence {
        // A null legal text is turned into an empty string before conversion.
        val rawText = "${priceRaisePlans.planLegalText.orEmpty()}".run {
            stringConverter.invoke(this)
        }
        val spannableString = when {
            // On Nougat the compact mode flag is passed; otherwise the one-argument overload,
            // deprecated in newer Android versions, is used.
            environmentApi.isNougat() -> {
                Html.fromHtml(
                    rawText,
                    Html.FROM_HTML_MODE_COMPACT,
                )
            }
            else -> {
                @Suppress("DEPRECATION")
                Html.fromHtml(rawText)
            }
        }
        return spannableString
    }

    // Also called from Rx and IO callbacks; the StateFlow value can be set from any thread.
    internal fun sendCloseEvent() {
        _closeCurrentUI.value = true
    }

    // The offer id is stored before the impression event so the event carries the new offer. The
    // list is rebuilt before the TV call because the rebuild writes this plan's offer id into
    // priceRiseChangePlanModel, which the call then sends.
    private fun onPlanItemSelected(data: PriceRisePlanItemDelegateAdapter.PriceRisePlanViewType) {
        selectedTargetOfferId = data.targetedOfferId

        sendMessageImpressionAnalytics()
        sendFormFieldCompletionEvent(data.planType, data.subscriptionHeader)

        itemSelectedIndex = _planUiData.value.indexOf(data)
        createdPlansViewTypeData(selectedIndex = itemSelectedIndex)
        if (environmentApi.isTv()) {
            umsPlanAction(actionType = ActionType.CHANGE_PLAN)
        }
    }

    // CHANGE_PLAN and ACCEPT share one request, whose body holds whichever of the two actions
    // comes first. Only the request paths set Loading, so a local refresh from UMS_V2 never blocks
    // later actions.
    fun umsPlanAction(actionType: ActionType) {
        if (_umsCallStatus.value == UIState.Loading) {
            return
        }

        when (actionType) {
            ActionType.CHANGE_PLAN, ActionType.ACCEPT -> {
                _umsCallStatus.value = UIState.Loading
                viewModelScope.launch(ioDispatcher) {
                    executePlanChange()
                }
            }
            ActionType.DISMISS -> {
                _umsCallStatus.value = UIState.Loading
                viewModelScope.launch(ioDispatcher) {
                    executeRejectPlan()
                }
            }
            ActionType.UMS_V2 -> {
                // Every action's body is parsed, so a null body, or one missing
                // additionalFeParams.templateData.assetId, throws, and the exception is logged and
                // turned into null. Example: a single body
                // {"additionalFeParams":{"templateData":{"assetId":"a1"}}} yields "a1".
                val assetId = try {
                    val assetsList = userMessage
                        ?.actions
                        ?.map { action ->
                            val gson = Gson()
                            val data = gson.fromJson(
                                action.recordAction?.body,
                                JsonObject::class.java,
                            )
                                .asJsonObject.get("additionalFeParams").asJsonObject
                                .get("templateData").asJsonObject.get("assetId")
                            data
                        }
                    assetsList?.firstOrNull()?.asString
                } catch (exception: Exception) {
                    silentLogger.logError(exception)
                    null
                }

                // A null asset id triggers a backend update; a non-empty one only refreshes local
                // data from the current message; an empty string does nothing.
                if (assetId == null) {
                    _umsCallStatus.value = UIState.Loading
                    viewModelScope.launch(ioDispatcher) {
                        executeUpdateUMS()
                    }
                } else if (assetId.isNotEmpty()) {
                    // Without an explicit dispatcher, viewModelScope runs this on the main thread.
                    viewModelScope.launch {
                        updateUIData(
                            userMessage = userMessage,
                        )
                    }
                }
            }
        }
    }

    private fun executeUpdateUMS() {
        // Sends the cached first name and the current variant value; on success the result is
        // passed to a block run on the main dispatcher, and on failure the lock is released as
        // Error with umsUpdated false.
        val disposable = requiredUserMessageApi().recordUpdateAction(getUserName(), variantType.value)
            .subscribe({
                viewModelScope.launch(
                    mainDispatcher,
                    block = PriceRiseViewModelExecuteUpdateUMSDisposableClosure1x1(it, this@PriceRiseViewModel),
                )
            }, {
                silentLogger.logError(it)
                _umsCallStatus.value = UIState.Error
                _isUmsUpdated.value = false
            })

        // Registered so onCleared can dispose it if the call is still pending.
        compositeDisposable.add(disposable)
    }

    // The variant is read from the abTestVariant map under the same key as the template id, and
    // only for that template; any other message resets it to NONE. The plan list is not rebuilt
    // here.
    fun updateUIData(
        userMessage: UserMessage?,
    ) {
        variantType = if (userMessage?.templateId == "DEPriceRiseNotification012024") {
            VariantType.getVariantType(
                userMessage?.variables?.abTestVariant?.get("DEPriceRiseNotification012024"),
            )
        } else {
            VariantType.NONE
        }
        this@PriceRiseViewModel.userMessage = userMessage
        loadUmsData()
        _isUmsUpdated.value = true
        _umsCallStatus.value = UIState.UmsCallDone
    }

    // An empty string when no profile is cached or its first name is null.
    private fun getUserName(): String {
        return userProfileApi.getCachedUserProfile()?.firstName.orEmpty()
    }

    // Success clears the API cache, releases the lock, shows the confirmation screen and then
    // closes the current screen. On failure the state moves from Loading to Error and the screen
    // stays open, so umsPlanAction accepts a retry.
    private fun executePlanChange() {
        val disposable = requiredUserMessageApi()
            .recordAction(
                serviceName = priceRiseChangePlanModel.serviceName,
                relativeUrl = priceRiseChangePlanModel.relativeUrl,
                method = Method.POST,
                body = priceRiseChangePlanModel.body,
            )
            .subscribe({
                requiredUserMessageApi().clearCache()
                _umsCallStatus.value = UIState.UmsCallDone
                launchConfirmationScreen()
                sendCloseEvent()
            }, {
                silentLogger.logError(it)
                _umsCallStatus.value = UIState.Error
            })

        compositeDisposable.add(disposable)
    }

    // Unlike a failed plan change, a failed dismiss also closes the screen.
    private fun executeRejectPlan() {
        val rejectRequest = rejectPlanRequestBody()
        val disposable = requiredUserMessageApi()
            .recordAction(
                serviceName = rejectRequest.serviceName,
                relativeUrl = rejectRequest.relativeUrl,
                method = Method.POST,
                body = rejectRequest.body,
            )
            .subscribe({
                // The success handling runs as a separate block on the main dispatcher.
                viewModelScope.launch(
                    mainDispatcher,
                    block = PriceRiseViewModelExecuteRejectPlanDisposableClosure1x1(this@PriceRiseViewModel),
                )
            }, {
                silentLogger.logError(it)
                _umsCallStatus.value = UIState.Error
                sendCloseEvent()
            })

        compositeDisposable.add(disposable)
    }

    // Chosen on every call, so the success callback's clearCache goes to the instance matching the
    // current area.
    fun requiredUserMessageApi(): UserMessagesApi = when (applicationArea) {
        ApplicationArea.CATALOG -> userMessageApi
        ApplicationArea.PLAYBACK -> playbackUserMessageApi
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes pending subscriptions but, unlike dispose(), leaves the container
        // usable.
        compositeDisposable.clear()
    }

    // The use case runs on the IO dispatcher, and its result replaces the variant string.
    fun getPriceRiseVariant() {
        viewModelScope.launch(ioDispatcher) {
            val variant = priceRiseFeatureVariantUseCase.invoke()
            _updateVariantStr.value = variant
        }
    }

    // Without a message, the ids are sent as empty strings; the offer is the last tapped one.
    fun sendMessageImpressionAnalytics() {
        val messageId = userMessage?.messageId ?: ""
        val templateId = userMessage?.templateId ?: ""

        messageImpressionFeAnalyticsSenderApi.sendMessageImpressionEvent(
            itemId = messageId,
            itemName = templateId,
            pageCategory = PageCategory.HOMEPAGE,
            offerId = selectedTargetOfferId,
        )
    }

    fun sendMessageClickAnalytics(clickedElement: String) {
        val messageId = userMessage?.messageId ?: ""
        val templateId = userMessage?.templateId ?: ""

        messageClickFeAnalyticsSenderApi.sendMessageClickEvent(
            itemId = messageId,
            itemName = templateId,
            pageCategory = PageCategory.HOMEPAGE,
            offerId = selectedTargetOfferId,
            clickedElement = clickedElement,
        )
    }

    // The item type is the fixed text "notification", and the page category is always HOMEPAGE.
    fun sendNotificationImpressionEvent(
        notificationName: NotificationNameFragment,
    ) {
        notificationImpressionFeAnalyticsSenderApi.sendNotificationImpressionEvent(
            eventItemType = "notification",
            eventItemName = notificationName,
            pageCategory = PageCategory.HOMEPAGE,
        )
    }

    fun sendNotificationClickEvent(
        clickedElement: String,
        notificationName: NotificationNameFragment,
    ) {
        notificationClickFeAnalyticsSenderApi.sendNotificationClickEvent(
            eventItemType = "notification",
            eventItemName = notificationName,
            clickedElement = clickedElement,
            pageCategory = PageCategory.HOMEPAGE,
        )
    }

    // Reported as a valid field of the payment plan selection form.
    fun sendFormFieldCompletionEvent(
        eventType: String,
        eventItemName: String,
    ) {
        formFieldCompletionFeAnalyticsSenderApi.sendFormFieldCompletionEvent(
            eventType = eventType,
            eventItemType = "form field",
            eventItemName = eventItemName,
            isValid = true,
            formName = FormNameFragment.PAYMENTPLANSELECTIONFORM,
            pageCategory = PageCategory.HOMEPAGE,
        )
    }

    // The submission is always reported as valid, for the payment plan selection form on HOMEPAGE.
    fun sendFormSubmissionEvent() {
        formSubmissionFeAnalyticsSenderApi.sendFormSubmissionEvent(
            eventItemType = "form",
            eventItemName = FormNameFragment.PAYMENTPLANSELECTIONFORM,
            isValid = true,
            pageCategory = PageCategory.HOMEPAGE,
        )
    }

    // Maps the selected row's plan type to a billing period: INSTALLMENT gives MONTHLY, ANNUAL
    // gives ANNUAL, and anything else, including an empty list, gives EMPTYSTRING.
    fun sendFePaymentPlanSelection() {
        // The stored selected index is used without a bounds check. It follows the selected plan,
        // including a preselected one.
        val billingPeriod = if (planUiData.value.isNotEmpty()) {
            planUiData.value[itemSelectedIndex].planType
        } else {
            ""
        }

        // Add-on and NFL bundle flags are always false, and the subscription type is always
        // HARDOFFER.
        paymentPlanSelectionFeAnalyticsSenderApi.sendPaymentPlanSelectionEvent(
            billingPeriod = when (billingPeriod) {
                PlanType.INSTALLMENT.value -> BillingPeriodFragment.MONTHLY
                PlanType.ANNUAL.value -> BillingPeriodFragment.ANNUAL
                else -> BillingPeriodFragment.EMPTYSTRING
            },
            includesAddon = false,
            includesNflBundle = false,
            subscriptionType = SubscriptionTypeFragment.HARDOFFER,
            pageCategory = PageCategory.HOMEPAGE,
        )
    }

    // SUCCESS only when the content load succeeded; Loading and Error both report FAIL.
    private fun sendEditTierEvent() {
        val editTierResponse = when (contentfulDataState.value) {
            is UIState.Success -> EditTierResponse.SUCCESS
            else -> EditTierResponse.FAIL
        }

        editTierFeAnalyticsSenderApi.sendEditTierEvent(
            response = editTierResponse,
            tierId = getEntitlementId(),
            pageCategory = PageCategory.HOMEPAGE,
        )
    }

    /**
    This method is utilized to drive the notification name for Tracking the FE side Events
     */
    fun getNotificationName(
        isInstallmentPlan: Boolean,
    ): NotificationNameFragment {
        // The flag picks between the monthly and the annual plan-details name.
        return if (isInstallmentPlan) {
            NotificationNameFragment.MONTHLYPAYMENTPLANDETAILS
        } else {
            NotificationNameFragment.ANNUALPAYMENTPLANDETAILS
        }
    }
    // Takes the first entitlement of the first content-entitlement group, and an empty string if
    // the token or any level is missing or empty.
    private fun getEntitlementId(): String {
        return tokenExtractorApi.extractToken()?.entitlements?.contentEntitlements?.getOrNull(0)?.entitlements?.getOrNull(0) ?: ""
    }

    // Shared by the content, spolo and UMS call flows, so each flow uses only some of these
    // states; Success may carry null data.
    sealed interface UIState {
        object Loading : UIState
        data class Success(val data: ContentfulPriceRiseUiData?) : UIState
        object Error : UIState
        object UmsCallDone : UIState
        data class SuccessSpoloData(
            val data: List<PriceRiseSpoloDelegateAdapter.PriceRiseSpoloViewType>,
        ) : UIState
    }

    companion object
    // Holds the same dependencies as the ViewModel and passes them on one for one, with the spolo
    // use case renamed on the way.
    class Factory @Inject constructor(
        private val getUmsUiData: PriceRiseUmsDataUseCase,
        private val userMessageApi: UserMessagesApi,
        @Named("playback") private val playbackUserMessageApi: UserMessagesApi,
        private val getContentfulUiData: ContentfulPriceRiseUiDataUseCase,
        private val messagesView: MessagesView,
        private val stringConverter: DynamicTranslationStringConverterUseCase,
        private val silentLogger: SilentLogger,
        @Named("IO") private val ioDispatcher: CoroutineDispatcher,
        @Named("Main") private val mainDispatcher: CoroutineDispatcher,
        private val environmentApi: EnvironmentApi,
        private val spoloPriceRiseUIDataUseCase: SpoloPriceRiseUIDataUseCase,
        private val priceRiseFeatureVariantUseCase: PriceRiseFeatureVariantUseCase,
        private val userProfileApi: UserProfileApi,
        private val priceRiseConfirmationDialogFactory: PriceRiseConfirmationDialogFactory,
        private val messageImpressionFeAnalyticsSenderApi: MessageImpressionFeAnalyticsSenderApi,
        private val messageClickFeAnalyticsSenderApi: MessageClickFeAnalyticsSenderApi,
        private val notificationImpressionFeAnalyticsSenderApi: NotificationImpressionFeAnalyticsSenderApi,
        private val notificationClickFeAnalyticsSenderApi: NotificationClickFeAnalyticsSenderApi,
        private val formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi,
        private val formSubmissionFeAnalyticsSenderApi: FormSubmissionFeAnalyticsSenderApi,
        private val paymentPlanSelectionFeAnalyticsSenderApi: PaymentPlanSelectionFeAnalyticsSenderApi,
        private val editTierFeAnalyticsSenderApi: EditTierFeAnalyticsSenderApi,
        private val tokenExtractorApi: TokenExtractorApi,
    ) : ViewModelProvider.Factory {

        // The cast is unchecked, but the isAssignableFrom check ensures the created instance fits
        // the requested class, which can also be a supertype such as ViewModel.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass.isAssignableFrom(PriceRiseViewModel::class.java)) {
                PriceRiseViewModel(
                    getUmsUiData = getUmsUiData,
                    userMessageApi = userMessageApi,
                    playbackUserMessageApi = playbackUserMessageApi,
                    getContentfulUiData = getContentfulUiData,
                    messagesView = messagesView,
                    stringConverter = stringConverter,
                    silentLogger = silentLogger,
                    ioDispatcher = ioDispatcher,
                    mainDispatcher = mainDispatcher,
                    environmentApi = environmentApi,
                    getSpoloPriceRiseUIDataUseCase = spoloPriceRiseUIDataUseCase,
                    priceRiseFeatureVariantUseCase = priceRiseFeatureVariantUseCase,
                    userProfileApi = userProfileApi,
                    priceRiseConfirmationDialogFactory = priceRiseConfirmationDialogFactory,
                    messageImpressionFeAnalyticsSenderApi = messageImpressionFeAnalyticsSenderApi,
                    messageClickFeAnalyticsSenderApi = messageClickFeAnalyticsSenderApi,
                    notificationImpressionFeAnalyticsSenderApi = notificationImpressionFeAnalyticsSenderApi,
                    notificationClickFeAnalyticsSenderApi = notificationClickFeAnalyticsSenderApi,
                    formFieldCompletionFeAnalyticsSenderApi = formFieldCompletionFeAnalyticsSenderApi,
                    formSubmissionFeAnalyticsSenderApi = formSubmissionFeAnalyticsSenderApi,
                    paymentPlanSelectionFeAnalyticsSenderApi = paymentPlanSelectionFeAnalyticsSenderApi,
                    editTierFeAnalyticsSenderApi = editTierFeAnalyticsSenderApi,
                    tokenExtractorApi = tokenExtractorApi,
                ) as T
            } else {
                // Any class this factory cannot supply fails at once instead of returning a wrong
                // instance.
                throw IllegalArgumentException("Unknown ViewModel class")
            }
    }
}
