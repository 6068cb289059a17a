/*
 * Wraps the main navigation content in a Material Surface filled with tarmac100, and passes the
 * nav controller, activity and UI state to the inner composable that draws the screen.
 */
package com.beltera.tvapp

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.beltera.tvapp.presentation.common.theme.tarmac100

/**
 * Because it implements a composable function type, an instance can go anywhere a composable
 * content lambda is expected.
 */
class MainNavigationActivityOnCreateClosure1x3(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity,
    private val uiState: State<MainNavigationActivityViewModel.MainUiState>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Surface(
            color = tarmac100,
            content = MainNavigationActivityOnCreateClosure1x3x1(navController, activity, uiState),
        )
    }
}
