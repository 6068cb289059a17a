package com.beltera.tvapp.presentation.newauth.common.selector

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class AuthTypeSelectorEventStore @Inject constructor() {
    /**
     * With no replay or buffer, emit suspends until collectors take the event, and events emitted
     * before anyone collects are dropped.
     */
    val eventFlow = MutableSharedFlow<AuthTypeSelectorEvent>()
}
