/*
 * Carries a deep link callback outcome: either a non-null data value or a DAZNError.
 */
package com.beltera.deeplink.model

import com.beltera.error.api.model.DAZNError

sealed class DeepLinkCallbackResult<out T> {
    data class Success<out T : Any>(val data: T) : DeepLinkCallbackResult<T>()
    data class Error<out T>(val daznError: DAZNError) : DeepLinkCallbackResult<T>()
}
