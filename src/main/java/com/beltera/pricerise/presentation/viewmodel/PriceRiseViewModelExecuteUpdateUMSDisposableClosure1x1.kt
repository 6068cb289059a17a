/*
 * A suspend block that passes the first user message in the list to the view model's UI update. An
 * empty list passes null.
 */
package com.beltera.pricerise.presentation.viewmodel

import com.beltera.usermessages.model.UserMessage
import kotlinx.coroutines.CoroutineScope

class PriceRiseViewModelExecuteUpdateUMSDisposableClosure1x1(
    private val userMessages: List<UserMessage>,
    private val viewModel: PriceRiseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        userMessages.firstOrNull().also {
            viewModel.updateUIData(it)
        }
    }
}
