/*
 * Hosts the schedule fragment inside Compose through a view binding and passes it the Compose-side
 * callbacks for left and right edge navigation and for errors. A local lambda, set once the
 * fragment is bound, lets lifecycle resume and back press save the calendar's focused view. Focus
 * is restored when the menu is reported closed. The box is padded by the collapsed menu width
 * while the menu is visible.
 */
package com.beltera.tvapp.presentation.schedule.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.Lifecycle
import com.beltera.common.compose.DisposableLifecycleEventObserver
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.schedule.databinding.ScheduleFragmentLayoutBinding

@Composable
fun ScheduleScreen(
    onBackButtonPressed: () -> Unit,
    isMenuVisible: Boolean,
    onNavigateLeftFromFirstTile: () -> Unit,
    onNavigateRightFromFirstTile: () -> Unit,
    isMenuClosed: Boolean,
    errorAction: () -> Unit
) {

    // Null until the binding update block below runs, so the resume and back handlers do nothing
    // before the fragment is bound.
    var rememberLastFocusedItem: (() -> Unit)? = null

    Box(
        modifier = Modifier.padding(
            start = if (isMenuVisible) getDimens().mainMenuCollapsedWidth else 0.dp
        ),
        contentAlignment = Alignment.TopStart
    ) {
        AndroidViewBinding(factory = ScheduleFragmentLayoutBinding::inflate) {
            val fragment = scheduleFragment.getFragment<TVScheduleFragment>()
            fragment.setNavigationHandler(onNavigateLeftFromFirstTile)
            fragment.setRightNavigationHandler(onNavigateRightFromFirstTile)
            fragment.setErrorHandler(errorAction)
            rememberLastFocusedItem = { fragment.rememberLastFocusedItem() }
            if (isMenuClosed) {
                fragment.setFocusToLastFocusedItem()
            }
        }

        DisposableLifecycleEventObserver(
            Lifecycle.Event.ON_RESUME
        ) {
            rememberLastFocusedItem?.invoke()
        }

        // Saves focus before navigating back, so the fragment can request it again later through
        // setFocusToLastFocusedItem.
        BackHandler {
            rememberLastFocusedItem?.invoke()
            onBackButtonPressed()
        }
    }
}
