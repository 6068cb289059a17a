/*
 * Analytics event kinds for the quiz popup, from being shown to its results.
 */
package com.beltera.watchparty.api.model.quiz

import androidx.annotation.Keep

@Keep
enum class WatchPartyQuizzesAnalyticsEventType {
    QUIZ_POPUP_SHOWN,
    QUIZ_CLOSE_BUTTON_CLICKED,
    QUIZ_OPTION_ANSWERED,
    QUIZ_RESULTS_SHOWN,
    QUIZ_CHAT_BUTTON_CLICKED
}
