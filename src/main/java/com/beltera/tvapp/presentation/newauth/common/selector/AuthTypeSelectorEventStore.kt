package com.beltera.tvapp.presentation.newauth.common.selector

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class AuthTypeSelectorEventStore @Inject constructor() {
    /**
     * The last event is replayed, so a collector that starts after the selector's first selection
     * still gets it.
     */
    val eventFlow = MutableSharedFlow<AuthTypeSelectorEvent>(replay = 1)
}
