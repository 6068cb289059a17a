/*
 * Holds the summary step's labels as a read-only StateFlow and reloads them for the free-to-view
 * or regular case.
 */
package com.beltera.tvapp.signup.account

import androidx.lifecycle.ViewModel
import com.beltera.tvapp.truedomain.account.model.SignUpSummaryLabelModel
import com.beltera.tvapp.truedomain.account.usecase.GetSingUpSummaryLabelsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SignUpSummaryViewModel @Inject constructor(
    private val getLabels: GetSingUpSummaryLabelsUseCase,
) : ViewModel() {

    /**
     * Collectors see the labels for isFreeToView = false until fetchLabels is first called.
     */
    private val _labels = MutableStateFlow(getLabels(false))
    val labels: StateFlow<SignUpSummaryLabelModel> = _labels.asStateFlow()

    /**
     * The StateFlow skips the emission if the new model equals the current one.
     */
    fun fetchLabels(isFreeToView: Boolean) {
        _labels.value = getLabels(isFreeToView)
    }
}
