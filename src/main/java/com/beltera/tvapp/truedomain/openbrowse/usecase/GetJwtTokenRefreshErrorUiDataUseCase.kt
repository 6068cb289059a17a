/*
 * Builds the JWT token refresh error screen text by looking up three translated strings and
 * packing them into one JwtTokenRefreshErrorUIData.
 */
package com.beltera.tvapp.truedomain.openbrowse.usecase

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.backbutton_tv
import com.beltera.tvapp.truedomain.openbrowse.model.JwtTokenRefreshErrorUIData
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentStrings
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentStrings.tv_upgradescreen_error_body
import com.beltera.tvapp.truedomain.openbrowse.model.OpenBrowseContentStrings.tv_upgradescreen_error_title

import javax.inject.Inject

class GetJwtTokenRefreshErrorUiDataUseCase @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi
) {
    /**
     * Every call performs three fresh lookups and returns a new object; nothing is cached here.
     */
    operator fun invoke() = JwtTokenRefreshErrorUIData(
        errorTitle = translation(tv_upgradescreen_error_title),
        errorBody = translation(tv_upgradescreen_error_body),
        backButtonText = translation(backbutton_tv)
    )

    /**
     * Two overloads exist because the title and body keys are OpenBrowseContentStrings while the
     * back button key is TranslatedStringsKeys; Kotlin picks one by argument type.
     */
    fun translation(key: TranslatedStringsKeys) = translatedStringsApi.getString(key)
    fun translation(key: OpenBrowseContentStrings) = translatedStringsApi.getString(key)
}
