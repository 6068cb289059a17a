/*
 * Each collect call collects the source flow again, wrapping the caller's collector in
 * DataStateCollector so that every value is converted as it arrives.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every emitted StatefulManualSignInData to its DataState.
internal class ManualSignInViewModelSpecialInlinedMapClosure(private val thisUnsafeTransform: Flow<StatefulManualSignInData>) :
    Flow<ManualSignInViewModel.DataState> {
    override suspend fun collect(collector: FlowCollector<ManualSignInViewModel.DataState>) {
        thisUnsafeTransform.collect(DataStateCollector(collector))
    }
}
