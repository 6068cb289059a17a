/*
 * Supplies the remote sign-out screen's text by resolving three RemotelySignOutStringKeys through
 * the injected TranslatedStringsResourceApi. The private extension looks up each key, and
 * getRemotelySignOutData assembles the results into one object, with no state kept between calls.
 */
package com.beltera.tvapp.presentation.remotelysignout.viewmodel

import androidx.lifecycle.ViewModel
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.tvapp.domain.signout.model.RemotelySignOutData
import com.beltera.tvapp.domain.signout.model.RemotelySignOutStringKeys
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RemotelySignOutViewModel @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi
) : ViewModel() {

    /**
     * Builds a new RemotelySignOutData on each call, so the three strings are looked up again
     * every time rather than cached.
     */
    fun getRemotelySignOutData(): RemotelySignOutData {
        return RemotelySignOutData(
            title = RemotelySignOutStringKeys.native_signout_in_seconds_header.translation(),
            description = RemotelySignOutStringKeys.native_signout_in_seconds_body.translation(),
            buttonText = RemotelySignOutStringKeys.native_signout_in_seconds_cta.translation()
        )
    }

    private fun RemotelySignOutStringKeys.translation(): String {
        return translatedStringsResourceApi.getString(this)
    }
}
