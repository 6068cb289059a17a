/*
 * Exposes a read-only StateFlow of the landing data state, backed by a private MutableStateFlow.
 * Construction calls fetchData, which sets the state to Loading and launches a coroutine in
 * viewModelScope on the dispatcher named IO.
 */
package com.beltera.tvapp.presentation.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LandingViewModel @Inject constructor(
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
    @Named("Default") private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    sealed class DataState {
        object Idle
        object Loading
    }

    /**
     * The flow starts at Idle, but init replaces that with Loading before the constructor returns,
     * so collectors first see Loading.
     */
    private val _dataStateFlow = MutableStateFlow<Any>(DataState.Idle)
    val dataStateFlow: StateFlow<Any> = _dataStateFlow.asStateFlow()

    init {
        fetchData()
    }

    fun fetchData() {
        _dataStateFlow.value = DataState.Loading
        viewModelScope.launch(ioDispatcher) {}
    }

}
