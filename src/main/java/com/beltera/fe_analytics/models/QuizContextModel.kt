/*
 * Wraps one required, non-null quiz identifier with no default.
 */
package com.beltera.fe_analytics.models

data class QuizContextModel(
    val quizId: String
)
