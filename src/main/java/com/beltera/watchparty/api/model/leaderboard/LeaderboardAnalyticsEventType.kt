/*
 * Analytics event kinds for leaderboard interactions. @Keep stops code shrinking from removing or
 * renaming the enum, so its constant names survive in release builds.
 */
package com.beltera.watchparty.api.model.leaderboard

import androidx.annotation.Keep

@Keep
enum class LeaderboardAnalyticsEventType {
    CLICK_ON_TROPHY_TO_OPEN_LEADERBOARD,
    CLICK_ON_TROPHY_TO_CLOSE_LEADERBOARD,
    LEADERBOARD_CLOSE_BUTTON,
    CLICK_ON_HOW_IT_WORKS,
    LEADERBOARD_PROGRESS_BAR_COMPLETED,
    LEADERBOARD_SCORES_SHOWN,
    LEADERBOARD_ERROR_SHOWN,
    LEADERBOARD_NO_QUIZZES_YET,
    LEADERBOARD_TOOLTIP_DISPLAYED,
    LEADERBOARD_TOOLTIP_CLICKED
}
