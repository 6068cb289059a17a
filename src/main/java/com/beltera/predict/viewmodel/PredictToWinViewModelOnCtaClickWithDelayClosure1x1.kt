/*
 * Wraps a dismiss callback as a suspend CoroutineScope function; invoking it ignores the scope.
 */
package com.beltera.predict.viewmodel

import kotlinx.coroutines.CoroutineScope

class PredictToWinViewModelOnCtaClickWithDelayClosure1x1(
    private val dismiss: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dismiss()
    }
}
