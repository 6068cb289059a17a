/*
 * Passes a quiz context to EventManager with no enum samples.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager

/**
 * Quiz relative information
 */
fun setQuizContext(context: QuizContext) {
	EventManager.validateAndSetContext(context)
}
