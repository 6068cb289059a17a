/*
 * Tracks which part of a schedule screen (tile list, button or filter) should get focus and
 * delivers it through Compose FocusRequesters. Callers pick a target with setIntendedFocus, which
 * is exposed as focusState, then call requestFocus, which waits briefly and asks the matching
 * requester. A failed request is logged with FS.log_e, and the state falls back to a requester
 * that has been read again. The class also holds the current date, the previous button label and
 * the last tile index.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.fullstory.FS
import java.time.LocalDate
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ComposeEventManager() {
    /**
     * Each flag is set when its requester is read and cleared when focus is requested on it, so a
     * true flag after a failure means the requester was read again since.
     */
    private var isTileRequesterAttached = false
    private var isButtonRequesterAttached = false
    private var isFilterRequesterAttached = false
    private val _focusState = MutableStateFlow<ScheduleFocusRequest>(ScheduleFocusRequest.NoFocus)
    val focusState: StateFlow<ScheduleFocusRequest> = _focusState.asStateFlow()

    private val tileFocusRequester = FocusRequester()
    private val buttonFocusRequester = FocusRequester()
    private val filterFocusRequester = FocusRequester()

    var lastTileIndex: Int = 0
        private set
    //To check if it is today
    private lateinit var currentDate: LocalDate
    /**
     * Reading this before setPrevEventButtonLabel throws UninitializedPropertyAccessException.
     */
    lateinit var previousLabel: String

    /**
     * Every read of this getter sets the attached flag, even a read only for inspection.
     */
    val tileRequester: FocusRequester get() {
        isTileRequesterAttached = true
        return tileFocusRequester
    }

    val isTileAttached get() = isTileRequesterAttached

    fun getButtonFocusRequester(): FocusRequester {
        isButtonRequesterAttached = true
        return buttonFocusRequester
    }

    val filterRequester: FocusRequester get() {
        isFilterRequesterAttached = true
        return filterFocusRequester
    }

    suspend fun requestFocus() {
        when (_focusState.value) {
            is ScheduleFocusRequest.ButtonFocus -> {
                isButtonRequesterAttached = false
                requestFocus(buttonFocusRequester)
            }
            is ScheduleFocusRequest.FilterFocus -> {
                isFilterRequesterAttached = false
                requestFocus(filterFocusRequester)
            }
            is ScheduleFocusRequest.NoFocus -> Unit
            is ScheduleFocusRequest.TileFocus -> {
                isTileRequesterAttached = false
                requestFocus(tileFocusRequester)
            }
        }
    }

    private suspend fun requestFocus(requester: FocusRequester) {
        try {
            // The 50 ms pause lets composition attach the requester first, because Compose throws
            // IllegalStateException when a requester has no focus target.
            delay(50)
            requester.requestFocus()
        } catch (ex: IllegalStateException) {
            FS.log_e(
                ComposeEventManager::class.java.simpleName,
                "requester name $requester"
            )
            FS.log_e(
                ComposeEventManager::class.java.simpleName,
                ex.message.toString()
            )
            // Fall back to whichever requester has been attached again
            when {
                isTileRequesterAttached -> {
                    _focusState.value = ScheduleFocusRequest.TileFocus
                }
                isButtonRequesterAttached -> {
                    _focusState.value = ScheduleFocusRequest.ButtonFocus
                }
                isFilterRequesterAttached -> {
                    _focusState.value = ScheduleFocusRequest.FilterFocus
                }
                else -> {
                    _focusState.value = ScheduleFocusRequest.NoFocus
                }
            }
        } catch (ex: NullPointerException) {
            FS.log_e(
                ComposeEventManager::class.java.simpleName,
                ex.message.toString()
            )
            _focusState.value = ScheduleFocusRequest.NoFocus
        }
    }

    suspend fun forceNextLazyColumnFocusRequest(force: Boolean) {
        if (force) setIntendedFocus(ScheduleFocusRequest.TileFocus)
        requestFocus()
    }

    suspend fun continuousFirstLoadLazyColumnFocusRequest(isFirstLoad: MutableState<Boolean>) {
        // The loop ends once a pass leaves TileFocus set. A failed pass whose fallback picks
        // another target repeats, with 50 ms between attempts.
        while (isFirstLoad.value) {
            setIntendedFocus(ScheduleFocusRequest.TileFocus)
            requestFocus()
            if (_focusState.value is ScheduleFocusRequest.TileFocus) isFirstLoad.value = false
        }
    }

    fun setIntendedFocus(tileFocus: ScheduleFocusRequest) {
        // The value passes through NoFocus so that setting the same target again is not dropped as
        // an equal StateFlow value.
        _focusState.value = ScheduleFocusRequest.NoFocus
        _focusState.value = tileFocus
    }

    fun setCurrentDate(currentLocalDate: LocalDate) {
        currentDate = currentLocalDate
    }

    fun setPrevEventButtonLabel(previousLabelT: String) {
        previousLabel = previousLabelT
    }

    /**
     * This compares the ISO string forms of the dates, and it throws if setCurrentDate has not
     * been called.
     */
    fun isToday(date: LocalDate) = currentDate.toString() == date.toString()

    fun rememberLastTileIndex(index: Int) {
        lastTileIndex = index
    }

}
