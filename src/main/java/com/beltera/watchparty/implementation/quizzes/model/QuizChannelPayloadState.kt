/*
 * The four states a quiz channel payload can take.
 */
package com.beltera.watchparty.implementation.quizzes.model

import androidx.annotation.Keep

@Keep
internal enum class QuizChannelPayloadState {
    INIT,
    LIVE,
    CLOSED,
    DISMISSED,
}
