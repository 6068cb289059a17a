/*
 * Forwards each emitted value to the wrapped DataState collector after converting it with
 * toDataState.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

import kotlinx.coroutines.flow.FlowCollector

internal class DataStateCollector<T>(
    private val thisUnsafeFlow: FlowCollector<ManualSignInViewModel.DataState>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a StatefulManualSignInData throws ClassCastException here.
        thisUnsafeFlow.emit((value as StatefulManualSignInData).toDataState())
    }
}
