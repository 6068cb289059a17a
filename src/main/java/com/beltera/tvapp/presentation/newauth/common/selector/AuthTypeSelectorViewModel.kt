/*
 * Builds the list of partners offered on the sign-in or sign-up screen, publishes it as a
 * DataState through a StateFlow, and reports the chosen partner as an AuthTypeSelected event on
 * the shared event store. Loading begins as soon as the object is built: the state moves from Idle
 * to Loading, then to Ready or Error on the default dispatcher. The Ready data carries a callback
 * into onAuthTypeSelected, so a later selection updates the stored index and emits a new event for
 * that item's partner.
 */
package com.beltera.tvapp.presentation.newauth.common.selector

import com.beltera.session.api.SessionApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.tv.NewAuthTranslatedStringsKeys
import com.beltera.translatedstrings.api.model.tv.NewAuthTranslatedStringsKeys.tv_sign_in_with_docomo
import com.beltera.translatedstrings.api.model.tv.NewAuthTranslatedStringsKeys.tv_signup_with_dazn
import com.beltera.translatedstrings.api.model.tv.NewAuthTranslatedStringsKeys.tv_signup_with_magenta_tv
import com.beltera.tvapp.domain.signup.usecase.IsMagentaDeviceUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AuthTypeSelectorViewModel @AssistedInject constructor(
    @Assisted private val coroutineScope: CoroutineScope,
    @Assisted private val eventStore: AuthTypeSelectorEventStore,
    @Assisted private val isSignIn: Boolean,
    private val authTypeSelectorPartnerViewModel: AuthTypeSelectorPartnerViewModel,
    @param:Named("Default")
    private val defaultDispatcher: CoroutineDispatcher,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val sessionApi: SessionApi,
    private val isMagentaDeviceUseCase: IsMagentaDeviceUseCase,
) {

    sealed interface DataState {

        object Idle : DataState

        object Loading : DataState

        data class Ready(val data: AuthTypeSelectorData) : DataState

        data class Error(val cause: Throwable) : DataState
    }

    /**
     * Starts as Idle, but the init block below moves it straight to Loading.
     */
    private val _dataStateFlow: MutableStateFlow<DataState> = MutableStateFlow(DataState.Idle)
    val dataStateFlow: StateFlow<DataState> = _dataStateFlow.asStateFlow()

    /**
     * This block must stay below _dataStateFlow: Kotlin runs initializers in source order, so the
     * flow would not exist yet if initData ran first.
     */
    init {
        initData()
    }

    private fun initData() {
        _dataStateFlow.value = DataState.Loading
        coroutineScope.launch(defaultDispatcher) {
            // Any failure, whether from reading the session, from a translation or from emitting
            // the event, turns the state into Error. If the emit fails after Ready has been set,
            // Error replaces Ready.
            runCatching {
                val data = fetchData(isSignIn)
                _dataStateFlow.value = DataState.Ready(data = data)
                // Announces the first item as selected, matching indexOfSelectedAuthType = 0. For
                // example, a sign-in session with a Docomo partner yields [Docomo, Dazn], so
                // Docomo is emitted. Both lists always contain Dazn, so index 0 exists.
                val event = AuthTypeSelectorEvent.AuthTypeSelected(partner = data.items[0].partner)
                eventStore.eventFlow.emit(event)
            }.onFailure {
                _dataStateFlow.value = DataState.Error(cause = it)
            }
        }
    }

    /**
     * Reached only through the callback stored in the Ready data. The index is recorded only while
     * the state is Ready; any other state is left unchanged.
     */
    private fun onAuthTypeSelected(authTypeIndex: Int) {
        _dataStateFlow.update { currentState ->
            when (currentState) {
                is DataState.Ready -> DataState.Ready(
                    data = currentState.data.copy(indexOfSelectedAuthType = authTypeIndex)
                )

                else -> currentState
            }
        }
        // Reads the state after the update above, so the item is taken from the current Ready
        // list. authTypeIndex is expected to lie within that list.
        coroutineScope.launch(defaultDispatcher) {
            val currentState = dataStateFlow.value
            if (currentState !is DataState.Ready) return@launch
            val authType = currentState.data.items[authTypeIndex].partner
            val event = AuthTypeSelectorEvent.AuthTypeSelected(partner = authType)
            eventStore.eventFlow.emit(event)
        }
    }

    /**
     * The two branches differ only in which partner list they use; both start with the first item
     * selected.
     */
    private fun fetchData(isSignIn: Boolean) =
        if (isSignIn) {
            AuthTypeSelectorData(
                items = getSignInPartners(),
                indexOfSelectedAuthType = 0,
                onAuthTypeSelected = AuthTypeSelectorData.OnAuthTypeSelectedAction(::onAuthTypeSelected)
            )
        } else {
            AuthTypeSelectorData(
                items = getSignUpPartners(),
                indexOfSelectedAuthType = 0,
                onAuthTypeSelected = AuthTypeSelectorData.OnAuthTypeSelectedAction(::onAuthTypeSelected)
            )
        }

    /**
     * Docomo comes first when the session has a Docomo partner, giving [Docomo, Dazn]; otherwise
     * the list is just [Dazn].
     */
    private fun getSignInPartners() = buildList {
        if (isDocomo) {
            add(
                AuthTypeSelectorData.Item(
                    tv_sign_in_with_docomo.translate(),
                    partner = authTypeSelectorPartnerViewModel.docomoData
                )
            )
        }
        add(
            AuthTypeSelectorData.Item(
                tv_signup_with_dazn.translate(),
                partner = authTypeSelectorPartnerViewModel.daznSignInData
            )
        )
    }

    /**
     * Dazn is always first. Magenta is appended only when the use case returns exactly true; any
     * other result leaves it out.
     */
    private fun getSignUpPartners() = buildList {
        add(
            AuthTypeSelectorData.Item(
                tv_signup_with_dazn.translate(),
                partner = authTypeSelectorPartnerViewModel.daznSignUpData
            )
        )

        if (isMagentaDeviceUseCase() == true) {
            add(
                AuthTypeSelectorData.Item(
                    tv_signup_with_magenta_tv.translate(),
                    partner = authTypeSelectorPartnerViewModel.magentaData
                )
            )
        }
    }

    /**
     * Reads the session on every access rather than caching it.
     */
    private val isDocomo: Boolean get() = sessionApi.getSession().docomoPartner != null

    private fun NewAuthTranslatedStringsKeys.translate() =
        translatedStringsResourceApi.getString(this.tag)

    /**
     * The caller supplies the scope that owns the launched coroutines, the event store and whether
     * the screen is for sign-in; Dagger injects the rest.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            coroutineScope: CoroutineScope,
            authTypeSelectorEventStore: AuthTypeSelectorEventStore,
            isSignIn: Boolean
        ): AuthTypeSelectorViewModel
    }
}
