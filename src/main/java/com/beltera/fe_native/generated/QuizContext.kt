package com.beltera.fe_native.generated

/**
 * Quiz relative information
 */
data class QuizContext(
	/**
 * ID of the quiz in relation with the current page
 */
	val quizId: String? = null
)
