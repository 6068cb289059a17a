/*
 * Supplies tile mappers with navigation controllers, platform callbacks and a debounced way to run
 * click handlers. The controllers and callbacks are read from PlatformDependencies each time they
 * are used. Click work is launched in the coroutine scope given to the factory, on the main
 * dispatcher.
 */
package com.beltera.tvapp.presentation.fighterprofile

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.beltera.debounce.ClickableState
import com.beltera.debounce.debounce
import com.beltera.debounce.releaseAfterNavigation
import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.doNothing
import com.beltera.tvapp.presentation.common.PlatformDependencies
import com.beltera.tvapp.presentation.tiles.mapper.TileMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TileMapperContextImpl @AssistedInject constructor(
    @Assisted private val coroutineScope: CoroutineScope,
    private val platformDependencies: PlatformDependencies,
    @Named("Main") private val mainDispatcher: CoroutineDispatcher,
) : TileMapper.Context {

    @AssistedFactory
    interface Factory {
        fun create(coroutineScope: CoroutineScope): TileMapperContextImpl
    }

    /**
     * One state shared by every tile click that goes through this context, so all tiles share a
     * single debounce, starting as true.
     */
    private val clickableStateOfTiles = ClickableState(true)

    /**
     * The getter reads the controller again on each access, and requireNotNull throws
     * IllegalArgumentException while it is null.
     */
    override val appNavController: NavController get() =
        requireNotNull(platformDependencies.appNavController)

    override val homeNavController: NavHostController get() =
        requireNotNull(platformDependencies.homeNavController)

    override fun launchCoroutineOnTileClick(onTileClick: suspend CoroutineScope.() -> Unit) {
        clickableStateOfTiles.debounce {
            coroutineScope.launch(mainDispatcher) {
                onTileClick()
                // This runs only after onTileClick returns, so the debounce state is released once
                // the click's work, such as navigation, is done.
                it.releaseAfterNavigation()
            }
        }
    }

    override fun navigateToErrorScreen(error: ErrorMessage) {
        // If the callback is null, this call does nothing.
        platformDependencies.navigateToErrorScreen?.invoke(error)
    }

    override fun showPortabilityPopUp() {
        platformDependencies.showPortablePopup?.invoke() ?: doNothing()
    }
}
