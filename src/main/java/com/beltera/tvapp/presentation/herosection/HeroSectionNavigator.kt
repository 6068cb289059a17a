/*
 * Turns an event id into a tile and hands it to the tile-click navigation. It fetches the tile
 * details, converts them to a domain tile, then navigates on the main dispatcher using controllers
 * and callbacks from the platform dependencies. Any failure other than cancellation is mapped to
 * an error, sent to the error screen if that callback exists, and logged.
 */
package com.beltera.tvapp.presentation.herosection

import com.beltera.analytics.api.SilentLogger
import com.beltera.extensions.doNothing
import com.beltera.tile.api.TileApi
import com.beltera.tvapp.domain.tile.converter.TileMobileConverter
import com.beltera.tvapp.presentation.common.PlatformDependencies
import com.beltera.tvapp.presentation.tiles.click.TileClickNavigation
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await

class HeroSectionNavigator @Inject constructor(
    private val platformDependencies: PlatformDependencies,
    private val tileApi: TileApi,
    private val tileClickNavigation: TileClickNavigation,
    private val tileMobileConverter: TileMobileConverter,
    private val silentLogger: SilentLogger,
    @param:Named("Main") private val mainDispatcher: CoroutineDispatcher,
    private val getError: GetErrorUseCase
) {

    suspend fun navigate(eventId: String) {

        try {

            //Get homeNavController to proceed with the operation, if it's null the event hero won't do anything
            val homeNavController = platformDependencies.homeNavController ?: return

            // A no-op fallback keeps the error handler non-null for the navigation call.
            val navigateToErrorScreen = platformDependencies.navigateToErrorScreen ?: { _ -> }

            // await suspends until the Rx result arrives; its failure is thrown here and handled
            // below.
            val mobileTile = tileApi.getTileDetails(eventId).await()
            val domainTile = tileMobileConverter.convertMobileTileToDomainTile(mobileTile)

            // Only the navigation step moves to the main dispatcher; fetching and conversion stay
            // on the caller's dispatcher.
            withContext(mainDispatcher) {
                tileClickNavigation.onNavigateFromTile(
                    appNavController = platformDependencies.appNavController,
                    homeNavController = homeNavController,
                    navigateToErrorScreen = navigateToErrorScreen,
                    showPortabilityPopUp = { platformDependencies.showPortablePopup?.invoke() ?: doNothing() },
                    tile = domainTile
                )
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it reaches the coroutine machinery instead of the
            // error screen or the log.
            throw e
        } catch (e: Throwable) {
            getError(e).let { error ->
                platformDependencies.navigateToErrorScreen?.invoke(error) ?: doNothing()
            }
            silentLogger.logError(e)
        }
    }
}
