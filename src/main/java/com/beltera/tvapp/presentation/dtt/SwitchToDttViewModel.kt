/*
 * Backs the switch-to-DTT screen. It builds the screen's text state once from translated strings.
 * Each action method passes straight through to a single DttApi call and changes no local state,
 * so dialog visibility and the switch choice are tracked only by DttApi.
 */
package com.beltera.tvapp.presentation.dtt

import androidx.lifecycle.ViewModel
import com.beltera.dtt.DttApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class SwitchToDttViewModel @Inject constructor(
    private val stringsResourceApi: TranslatedStringsResourceApi,
    private val dttApi: DttApi,
) : ViewModel() {

    /**
     * This is built during construction, after the constructor properties are set, so getString
     * can already use stringsResourceApi. The four texts are read only once, here, and are not
     * refreshed later.
     */
    val state: MutableStateFlow<SwitchToDttState> = MutableStateFlow(
        SwitchToDttState(
            header = getString(TranslatedStringsKeys.error2_11_305_077_dtt_full_page_header),
            body = getString(TranslatedStringsKeys.error2_11_305_077_dtt_full_page_body),
            switchToTv = getString(TranslatedStringsKeys.error2_11_305_077_dtt_full_page_primary),
            continueHere = getString(TranslatedStringsKeys.error2_11_305_077_dtt_full_page_secondary),
        )
    )

    fun dialogShown() {
        dttApi.dialogVisible()
    }

    fun onSwitchToDttClicked() {
        dttApi.switchToDttClicked()
    }

    fun onStayOnOttClicked() {
        dttApi.stayOnOttClicked()
    }

    fun onSwitchToDttDismissed() {
        dttApi.dialogClosed()
    }

    /**
     * Looks up the translation for the key through the injected strings API, with no caching here.
     */
    fun getString(key: TranslatedStringKey): String =
        stringsResourceApi.getString(key)
}
