/*
 * Loads the tier upgrade screen's content and the screen to show after an entitlements change,
 * publishing each through a read-only StateFlow. loadData starts two independent coroutines on the
 * injected IO dispatcher, and their results can arrive in either order. The nested Factory passes
 * the same six dependencies through for ViewModelProvider.
 */
package com.beltera.tvapp.presentation.tierupgrade.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.beltera.error.api.model.ErrorMessage
import com.beltera.tppexit.circularlogos.GetCircularLogosUseCase
import com.beltera.tvapp.domain.qr.GetTierUpgradeContentUiDataUseCase
import com.beltera.tvapp.domain.tile.model.UserTierType
import com.beltera.tvapp.domain.tile.usecase.GetUserTierTypeUseCase
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.tvapp.truedomain.tierupgrade.usecase.model.TierUpgradeUiData
import com.beltera.tvapp.truedomain.tppexit.model.ScreenToDisplay
import com.beltera.tvapp.truedomain.tppexit.usecase.GetScreenToDisplayAfterUserEntitlementsChangeUseCase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TierUpgradeViewModel @Inject constructor(
    private val getTierUpgradeContentUiDataUseCase: GetTierUpgradeContentUiDataUseCase,
    private val getErrorUseCase: GetErrorUseCase,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
    private val getUserTierTypeUseCase: GetUserTierTypeUseCase,
    private val getCircularLogosUseCase: GetCircularLogosUseCase,
    private val getScreenToDisplayAfterUserEntitlementsChangeUseCase: GetScreenToDisplayAfterUserEntitlementsChangeUseCase
) : ViewModel() {

    /**
     * The second coroutine in loadData reads this when it runs, so set it before calling loadData.
     * A null is passed to the use case unchanged.
     */
    var eventId: String? = null

    sealed interface UiState {
        object Loading : UiState
        data class Success(val data: TierUpgradeUiData) : UiState
        data class Error(val errorMessage: ErrorMessage) : UiState
    }

    /**
     * Starts as Loading, so collectors see Loading until the first coroutine in loadData assigns
     * Success or Error.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)

    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Null means there is no pending navigation. resetScreenToDisplayNext sets it back to null.
     */
    private val _screenToDisplayNext: MutableStateFlow<ScreenToDisplay?> = MutableStateFlow(null)

    val screenToDisplayNext: StateFlow<ScreenToDisplay?> = _screenToDisplayNext.asStateFlow()

    fun loadData() {
        viewModelScope.launch(coroutineDispatcher) {
            // The whole try is one expression, so any Throwable from the logo, content or tier
            // calls becomes an Error state built by getErrorUseCase.
            _uiState.value = try {
                // Logos are fetched first, so if this call fails, the content and tier use cases
                // are not called.
                val circularLogos = getCircularLogosUseCase()
                // Copies the content data with the tier flag and logos filled in, leaving its
                // other fields as the use case returned them.
                UiState.Success(
                    getTierUpgradeContentUiDataUseCase()
                        .copy(
                            isDaznSubscribed = isDaznUser(),
                            logoUrls = circularLogos
                        )
                )
            } catch (throwable: Throwable) {
                UiState.Error(getErrorUseCase(throwable))
            }
        }
        viewModelScope.launch(coroutineDispatcher) {
            // The callback handed to the use case clears this flow back to null.
            _screenToDisplayNext.value =
                getScreenToDisplayAfterUserEntitlementsChangeUseCase(eventId) { resetScreenToDisplayNext() }
        }
    }

    /**
     * Returns true only when the tier type equals the one UserTierType constant compared here.
     * Every other tier returns false.
     */
    fun isDaznUser(): Boolean = getUserTierTypeUseCase() == UserTierType.DAZN

    fun resetScreenToDisplayNext() {
        _screenToDisplayNext.value = null
    }

    class Factory @Inject constructor(
        private val getUiDataUseCase: GetTierUpgradeContentUiDataUseCase,
        private val getErrorUseCase: GetErrorUseCase,
        @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
        private val getUserTierTypeUseCase: GetUserTierTypeUseCase,
        private val getCircularLogosUseCase: GetCircularLogosUseCase,
        private val getScreenToDisplayAfterUserEntitlementsChangeUseCase: GetScreenToDisplayAfterUserEntitlementsChangeUseCase
    ) : ViewModelProvider.Factory {

        /**
         * create ignores modelClass and always returns a TierUpgradeViewModel, so the cast to T is
         * unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            TierUpgradeViewModel(
                getUiDataUseCase,
                getErrorUseCase,
                coroutineDispatcher,
                getUserTierTypeUseCase,
                getCircularLogosUseCase,
                getScreenToDisplayAfterUserEntitlementsChangeUseCase
            ) as T
    }
}
