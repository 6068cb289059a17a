/*
 * Sign-in error set with one entry. Its ErrorCode combines the sign-in service domain with
 * frozen_partial_user as both category and detail. Its message uses the 10191 header, body and
 * button keys.
 */
package com.beltera.tvapp.data.error.errors

import com.beltera.error.api.model.ErrorCode
import com.beltera.error.api.model.ErrorCode.BBDomain
import com.beltera.error.api.model.ErrorCode.CCDomain
import com.beltera.error.api.model.ErrorCode.DDDDomain
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.truedomain.error.model.DaznErrorRepresentable
import com.beltera.tvapp.truedomain.error.model.KeyErrorMessage

//BB-CC-DDD
enum class SignInError: DaznErrorRepresentable {
    /**
     * Unlike the other error enums, this entry carries no code string, so nothing can look it up
     * by code.
     */
    SIGN_IN_UNAVAILABLE {
        override fun errorCode() = ErrorCode(
            BBDomain.SIGN_IN_SERVICE,
            CCDomain.Eraro.frozen_partial_user,
            DDDDomain.Eraro.frozen_partial_user
        )

        override fun keyErrorMessage() = KeyErrorMessage(
            TranslatedStringsKeys.error_10191_header,
            TranslatedStringsKeys.error_10191,
            TranslatedStringsKeys.error_10191_primaryButton
        )
    };

    abstract override fun errorCode(): ErrorCode
    abstract override fun keyErrorMessage(): KeyErrorMessage
}
