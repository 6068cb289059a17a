package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.common.IconBackgroundTitleSet
import kotlinx.coroutines.flow.Flow

/**
 * Implement this interface in order to access the SignUp content in Contentful
 */

interface SignUpClientApi {

    /**
     * Reset password content for the locale, defaulting to "en".
     */
    fun getResetPasswordDataForLocale(locale: String = "en"): Flow<Collection<IconBackgroundTitleSet>>
}
