/*
 * Result of saving a user: success, or one of four failure reasons.
 */
package com.beltera.watchparty.api.model

import androidx.annotation.Keep

@Keep
enum class WatchPartySaveUserResponse {
    SUCCESS,
    FAILURE_IN_USE,
    FAILURE_PROFANITY,
    FAILURE_SPECIAL_CHARACTERS,
    GENERAL_FAILURE;
}
