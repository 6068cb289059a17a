/*
 * Quiz participation states for a user; no transitions are defined here.
 */
package com.beltera.watchparty.api.model.quiz

enum class QuizUserStatus {
    COUNTDOWN_NOT_JOINED,
    COUNTDOWN_JOINED,
    NOT_JOINED,
    QUESTIONS,
    RESULTS,
    DONE,
}
