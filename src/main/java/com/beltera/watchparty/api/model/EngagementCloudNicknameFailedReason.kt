/*
 * Enumerates nickname failure reasons, each paired with its own integer code.
 */
package com.beltera.watchparty.api.model

import androidx.annotation.Keep

@Keep
enum class EngagementCloudNicknameFailedReason(val value: Int) {
    IN_USE(404),
    PROFANITY(405),
    SPECIAL_CHARACTERS(422);

    companion object
}
