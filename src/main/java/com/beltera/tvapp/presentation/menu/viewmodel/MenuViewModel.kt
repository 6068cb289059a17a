/*
 * Holds the state behind the TV app's main menu and turns user actions there into navigation.
 * loadData turns the menu use case's flow into a MenuUiState.Success that lists the visible menu
 * entries, the sport sub-menu and a portability pop-up whose visibility is changed in place. At
 * construction, collectors start that copy the tile to navigate to and the connection status into
 * public StateFlows, and they forward restart requests from the error screen. Tile clicks share
 * one ClickableState, so overlapping taps are held until the navigation coroutine releases it.
 * Smaller helpers answer profile, feature-availability and user-message questions from injected
 * services.
 */
package com.beltera.tvapp.presentation.menu.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.beltera.analytics.api.SilentLogger
import com.beltera.debounce.ClickableState
import com.beltera.debounce.debounce
import com.beltera.debounce.releaseAfterNavigation
import com.beltera.error.api.model.ErrorMessage
import com.beltera.featureavailability.api.features.ScheduleV2AvailabilityApi
import com.beltera.featureavailability.api.features.UserProfileAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.messages.MessagesApi
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.tvapp.domain.adsconsent.usecase.GetAdsConsentDialogVisibilityUseCase
import com.beltera.tvapp.domain.connection.usecase.ConnectionUpdateUseCase
import com.beltera.tvapp.domain.environment.usecase.CheckIfApiAtLeast31UseCase
import com.beltera.tvapp.domain.menu.MenuNavigationAnalyticsUseCase
import com.beltera.tvapp.domain.menu.usecase.GetMenuTranslatedTextUseCase
import com.beltera.tvapp.domain.menu.usecase.GetTvMenuItemsUseCase
import com.beltera.tvapp.domain.portability.DaznPortabilityService
import com.beltera.tvapp.domain.rails.model.SportMenuItem
import com.beltera.tvapp.domain.schedule.usecase.ScheduleAvailabilityUseCase
import com.beltera.tvapp.domain.tile.converter.TileMobileConverter
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.usecase.ObserveTileToNavigateUseCase
import com.beltera.tvapp.domain.tile.usecase.SetTileToNavigateUseCase
import com.beltera.tvapp.domain.tile.usecase.TilePlaybackDispatcherUseCase
import com.beltera.tvapp.domain.usermessages.usecase.GetUserMessagesUseCase
import com.beltera.tvapp.domain.usermessages.usecase.UserMessagesAvailabilityUseCase
import com.beltera.tvapp.presentation.common.PlatformDependencies
import com.beltera.tvapp.presentation.common.HomeScreen
import com.beltera.tvapp.presentation.menu.R
import com.beltera.tvapp.presentation.menu.model.MainMenuItem
import com.beltera.tvapp.presentation.menu.model.MenuUserProfile
import com.beltera.tvapp.presentation.menu.model.SportSubMenuItem
import com.beltera.tvapp.presentation.tiles.click.TileClickNavigation
import com.beltera.tvapp.truedomain.daznportability.DaznPortabilityAvailabilityService
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.usermessages.UserMessageResolverApi
import com.beltera.usermessages.UserMessages
import com.beltera.usermessages.model.UserMessage

import dagger.hilt.android.lifecycle.HiltViewModel

import java.net.SocketTimeoutException

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MenuViewModel @Inject constructor(
    private val getMenuTranslatedTextUseCase: GetMenuTranslatedTextUseCase,
    private val menuNavigationAnalyticsUseCase: MenuNavigationAnalyticsUseCase,
    private val getAdsConsentDialogVisibilityUseCase: GetAdsConsentDialogVisibilityUseCase,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
    @Named("Main") private val mainCoroutineDispatcher: CoroutineDispatcher,
    private val tileClickNavigation: TileClickNavigation,
    private val observeTileToNavigateUseCase: ObserveTileToNavigateUseCase,
    private val userMessagesAvailabilityUseCase: UserMessagesAvailabilityUseCase,
    private val scheduleAvailabilityUseCase: ScheduleAvailabilityUseCase,
    private val userProfileAvailabilityApi: UserProfileAvailabilityApi,
    private val scheduleV2AvailabilityApi: ScheduleV2AvailabilityApi,
    private val connectionUpdateUseCase: ConnectionUpdateUseCase,
    private val getErrorUseCase: GetErrorUseCase,
    private val tilePlaybackDispatcherUseCase: TilePlaybackDispatcherUseCase,
    private val setTileToNavigateUseCase: SetTileToNavigateUseCase,
    private val userMessagesUseCase: GetUserMessagesUseCase,
    private val messagesApi: MessagesApi,
    private val portabilityService: DaznPortabilityService,
    private val daznPortabilityAvailabilityService: DaznPortabilityAvailabilityService,
    private val checkIfApiAtLeast31UseCase: CheckIfApiAtLeast31UseCase,
    private val userMessageResolvers: Set<@JvmSuppressWildcards UserMessageResolverApi>,
    private val platformDependencies: PlatformDependencies,
    private val tileMobileConverter: TileMobileConverter,
    private val getTvMenuItemsUseCase: GetTvMenuItemsUseCase,
    private val silentLogger: SilentLogger,
    private val localPreferencesApi: LocalPreferencesApi
) : ViewModel() {

    // Starts as Loading in _uiState; loadData replaces it with Success, and the pop-up toggling
    // only ever edits a Success.
    sealed class MenuUiState {
        /**
         * The two lambdas are built in loadData: canShowHomeOfSport asks the latest menu entity,
         * and onHomeNavControllerCreated stores the controller in platformDependencies.
         */
        data class Success(
            val menuItems: List<MainMenuItem>,
            val subMenuItems: List<SportSubMenuItem>,
            val defaultSportIconId: Int = R.drawable.ic_all_sport,
            val canShowHomeOfSport: (String) -> Boolean,
            val portabilityPopUp: PortabilityPopUp,
            val onHomeNavControllerCreated: (NavHostController) -> Unit
        ) : MenuUiState()

        data class Error(var errorMessage: ErrorMessage) : MenuUiState()
        object Loading : MenuUiState()
    }

    // show and hide both call togglePortabilityPopUpVisibility, which copies the current Success
    // with a new isVisible, so this object is swapped out rather than changed.
    data class PortabilityPopUp(
        val isVisible: Boolean,
        val show: () -> Unit,
        val hide: () -> Unit
    )

    // One-shot flag: set by updateFocusIndexAvailability and cleared by the next
    // getFocusIndexAvailability read.
    private var _isFocusUpdateIndexAvailable: Boolean = false
    // Public and mutable; observeTileToNavigate writes every value from the use case into it, so
    // values set from outside are overwritten by the next emission.
    val tileToNavigate: MutableStateFlow<Tile?> = MutableStateFlow(value = null)
    // Reads false until connectionUpdateUseCase emits its first value.
    private val _isConnected: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    val isConnected: StateFlow<Boolean> = _isConnected.asStateFlow()
    private val _uiState = MutableStateFlow<MenuUiState>(MenuUiState.Loading)
    val uiState: StateFlow<MenuUiState> = _uiState.asStateFlow()

    private val _showUserMessagesDialog = MutableStateFlow(false)
    val showUserMessagesDialog: StateFlow<Boolean>
        get() = _showUserMessagesDialog

    // One instance shared by onTileClick and onMobileTileClick, so a click from either path holds
    // back the other until release.
    private val tileState = ClickableState(true)

    // Read once, on the first getUserProfile call, then cached for the life of the ViewModel; a
    // later login or logout doesn't change it.
    private val isTokenEmpty by lazy {
        localPreferencesApi.getLoginDataSynchronously().token.isEmpty()
    }

    // All three collectors live in viewModelScope, so they stop when the ViewModel is cleared;
    // registering the pop-up action here lets platform code open the pop-up before loadData runs,
    // though the toggle has no effect until a Success exists.
    init {
        observeTileToNavigate()
        observeNetworkConnectivity()
        observeTilePlaybackDispatcher()
        provideShowPortablePopupToPlatformDependencies()
    }

    // Each call starts a new collection without cancelling earlier ones, and each one builds a
    // fresh pop-up with isVisible false, so a reload hides an open pop-up.
    fun loadData() {
        viewModelScope.launch(coroutineDispatcher) {
            val portabilityPopUp = PortabilityPopUp(
                isVisible = false,
                show = { togglePortabilityPopUpVisibility(isVisible = true) },
                hide = { togglePortabilityPopUpVisibility(isVisible = false) }
            )

            // catch only covers failures upstream of it; after the fallback state is set the flow
            // ends, so no later menu updates arrive until loadData is called again.
            getTvMenuItemsUseCase()
                .catch {
                    // Fall back to the menu without sports and live features
                    _uiState.value = MenuUiState.Success(
                        menuItems = getMenuItems(),
                        subMenuItems = emptyList(),
                        canShowHomeOfSport = { false },
                        portabilityPopUp = portabilityPopUp,
                        onHomeNavControllerCreated = { homeNavController ->
                            onHomeNavControllerCreated(homeNavController)
                        }
                    )
                }
                .collect { menuEntity ->
                    _uiState.value = MenuUiState.Success(
                        menuItems = getMenuItems(
                            availableSports = menuEntity.availableSports,
                            shouldShowLiveFeatures = menuEntity.shouldShowLiveTvFeature
                        ),
                        subMenuItems = toSportSubMenuItems(menuEntity.availableSports),
                        canShowHomeOfSport = { sportKey ->
                            menuEntity.canShowHomeOfSport(sportKey)
                        },
                        portabilityPopUp = portabilityPopUp,
                        onHomeNavControllerCreated = { homeNavController ->
                            onHomeNavControllerCreated(homeNavController)
                        }
                    )
                }
        }
    }

    private fun provideShowPortablePopupToPlatformDependencies() {
        // The lambda captures this ViewModel and stays in platformDependencies until something
        // replaces it.
        platformDependencies.showPortablePopup = PlatformDependencies.ShowPortablePopupAction {
            togglePortabilityPopUpVisibility(isVisible = true)
        }
    }

    private fun onHomeNavControllerCreated(homeNavController: NavHostController) {
        platformDependencies.homeNavController = homeNavController
    }

    // update applies the change atomically, so a show from platform code and a hide from the UI
    // can't lose each other; in Loading or Error the state is returned unchanged and the request
    // is dropped.
    private fun togglePortabilityPopUpVisibility(isVisible: Boolean) {
        _uiState.update { currentMenuUiState ->
            when (currentMenuUiState) {
                is MenuUiState.Success -> currentMenuUiState.copy(
                    portabilityPopUp = currentMenuUiState.portabilityPopUp.copy(
                        isVisible = isVisible
                    )
                )
                else -> currentMenuUiState
            }
        }
    }

    fun sendMenuNavAnalyticsEvent(tabLabel: String) {
        menuNavigationAnalyticsUseCase(tabLabel)
    }

    // Schedule is pushed before the category route, so going back from the category lands on the
    // schedule rather than the previous home screen.
    fun navigateToSportCategory(
        homeNavController: NavHostController,
        tile: com.beltera.tile.api.model.Tile
    ) {
        viewModelScope.launch(mainCoroutineDispatcher) {
            homeNavController.navigate(HomeScreen.Schedule.route)
            homeNavController.navigate(HomeScreen.Category.createRoute(tile.id))
        }
    }

    // Converts the mobile tile to the domain Tile and goes through onTileClick, so it uses the
    // same debounce state.
    fun onMobileTileClick(
        appNavController: NavController?,
        homeNavController: NavHostController,
        tile: com.beltera.tile.api.model.Tile,
        errorAction: (ErrorMessage) -> Unit
    ) {
        return onTileClick(
            appNavController = appNavController,
            homeNavController = homeNavController,
            tile = tileMobileConverter.convertMobileTileToDomainTile(tile),
            navigateToErrorScreen = errorAction
        )
    }

    fun onTileClick(
        appNavController: NavController?,
        homeNavController: NavHostController,
        tile: Tile,
        navigateToErrorScreen: (ErrorMessage) -> Unit
    ) {
        // The release runs only after onNavigateFromTile returns inside the Main coroutine; if
        // that call throws, releaseAfterNavigation is never reached.
        tileState.debounce { debounceReleaseScope ->
            viewModelScope.launch(mainCoroutineDispatcher) {
                // The fourth argument lets the navigation logic open the portability pop-up
                // through the same state update as the pop-up's own show action.
                tileClickNavigation.onNavigateFromTile(
                    appNavController,
                    homeNavController,
                    navigateToErrorScreen,
                    { togglePortabilityPopUpVisibility(true) },
                    tile
                )
                debounceReleaseScope.releaseAfterNavigation()
            }
        }
    }

    fun shouldShowAdsConsentDialog(): Boolean = getAdsConsentDialogVisibilityUseCase()

    // A message ID recovered from saved state takes precedence: it goes through
    // sendMessageAndHideDialog, so the dialog flag ends up false; otherwise the availability use
    // case alone decides whether to show the dialog.
    fun shouldShowUserMessagesDialog() {
        viewModelScope.launch(coroutineDispatcher) {
            val messageIdFromSavedState = userMessagesUseCase()
            if (messageIdFromSavedState != null) {
                sendMessageAndHideDialog(messageIdFromSavedState)
            } else _showUserMessagesDialog.value = userMessagesAvailabilityUseCase()
        }
    }

    fun sendMessageAndHideDialog(message: UserMessage) {
        // Every branch ends with the dialog flag false; only the three price-rise IDs also send a
        // PriceRaise message through messagesApi.
        when (message.messageId) {
            "DEPriceRiseAggressiveNotification012024",
            "DEPriceRiseNotification012024",
            "DESkyPriceRiseNotification2024" -> {
                messagesApi.sendMessage(UserMessages.PriceRaise(message))
                _showUserMessagesDialog.value = false
            }

            "WelcomePromotion" -> {
                userMessageResolvers.any { it.isSupported(message.messageId, message.hasGenericUI ?: false) }
                _showUserMessagesDialog.value = false
            }
            else -> _showUserMessagesDialog.value = false
        }
    }

    // Lets the UI clear the flag once the dialog has been displayed, so a recomposition does not
    // show it again.
    fun onUserMessagesShown() {
        _showUserMessagesDialog.value = false
    }

    fun updateFocusIndexAvailability() {
        _isFocusUpdateIndexAvailable = true
    }

    // Returns the flag as it was, then clears it: after updateFocusIndexAvailability the first
    // call gives true and the second gives false.
    fun getFocusIndexAvailability() = _isFocusUpdateIndexAvailable.also {
        _isFocusUpdateIndexAvailable = false
    }

    // A fresh SocketTimeoutException is passed so that the error use case maps it to its
    // connection-error message.
    fun getConnectionError() = getErrorUseCase(SocketTimeoutException())

    fun isDaznPortability() = daznPortabilityAvailabilityService.isAvailableForPortabilityBanner()

    fun isSdkVersionAtLeastS(): Boolean {
        return checkIfApiAtLeast31UseCase()
    }

    fun getDaznPortabilityData() = portabilityService.popUpData

    // A missing profile (including when the token is empty) and a null first name both give an
    // empty userName.
    fun getMenuUserProfile(): MenuUserProfile = getUserProfile()?.let { userProfile ->
        MenuUserProfile(userName = userProfile.firstName.orEmpty())
    } ?: MenuUserProfile(userName = "")

    // All three checks must pass: logic enabled, feature visible, and a non-empty first name in a
    // profile read with a non-empty token.
    fun isUserProfileAvailable() = userProfileAvailabilityApi.getUserProfileAvailability().run {
        isLogicEnabled() && isFeatureVisible()
    } && isUserNameExist()

    private fun isUserNameExist() = with(getUserProfile()) { !this?.firstName.isNullOrEmpty() }

    // For userName "Mia" this returns "M"; an empty name gives "".
    fun getMenuUserInitial(): String = with(getMenuUserProfile()) {
        userName.takeIf { it.isNotEmpty() }?.first()?.toString()
    } ?: ""

    // Filters the fixed menuItems list in its original order. With the defaults, as in the
    // loadData fallback, availableSports is null and live features are off, so Sports and LiveTv
    // are removed and at most Home, Schedule and Settings remain; Schedule also drops out when
    // scheduleAvailabilityUseCase returns a value equal to Availability.NotAvailable().
    private suspend fun getMenuItems(
        availableSports: List<SportMenuItem>? = null,
        shouldShowLiveFeatures: Boolean = false
    ) = menuItems.filterNot { menuItem ->
        menuItem == MainMenuItem.Sports && availableSports.isNullOrEmpty()
            || menuItem == MainMenuItem.Schedule && scheduleAvailabilityUseCase() == Availability.NotAvailable()
            || menuItem == MainMenuItem.LiveTv && !shouldShowLiveFeatures
    }.map { menuItem ->
        val translatedLabel = getMenuTranslatedTextUseCase(menuItem.menuItem)
        // The translation is looked up for each item that survives the filter, so each loadData
        // emission triggers a fresh lookup per item.
        menuItem.applyTranslatedLabel(translatedLabel)
    }

    // Keeps the order of availableSports and gives every entry the same generic sport icon; only
    // the other fields come from the sport item.
    private fun toSportSubMenuItems(availableSports: List<SportMenuItem>) = availableSports.map { sportMenuItem ->
        SportSubMenuItem(
            icon = R.drawable.ic_all_sport,
            sportTitle = sportMenuItem.sportTitle,
            sportId = sportMenuItem.sportId,
            params = sportMenuItem.params,
            backgroundImageId = sportMenuItem.backgroundImageId,
            groupId = sportMenuItem.groupId,
            assetId = sportMenuItem.assetId
        )
    }

    // A MutableStateFlow is a FlowCollector, so each upstream value is assigned to tileToNavigate
    // on Main while the source runs on the IO dispatcher; a repeated equal tile isn't re-emitted
    // to observers.
    private fun observeTileToNavigate() {
        viewModelScope.launch(mainCoroutineDispatcher) {
            observeTileToNavigateUseCase()
                .flowOn(coroutineDispatcher)
                .collect(tileToNavigate)
        }
    }

    // Same pattern as observeTileToNavigate; equal consecutive connectivity values don't reach
    // collectors of isConnected.
    private fun observeNetworkConnectivity() {
        viewModelScope.launch(mainCoroutineDispatcher) {
            connectionUpdateUseCase()
                .flowOn(coroutineDispatcher)
                .collect(_isConnected)
        }
    }

    // Only a restart started from the error screen becomes a navigation target, and that target
    // comes back through observeTileToNavigate. Other sources are ignored.
    private fun observeTilePlaybackDispatcher() {
        viewModelScope.launch(coroutineDispatcher) {
            tilePlaybackDispatcherUseCase().collect { (dispatchSource, tile) ->
                if (dispatchSource is PlaybackDispatchSource.RestartAction && dispatchSource.isTriggeredFromErrorScreen) {
                    setTileToNavigateUseCase(tile)
                }
            }
        }
    }

    // With an empty token the stored profile is never read, so every profile-based helper treats
    // the user as having no name.
    private fun getUserProfile() = if (isTokenEmpty) null else localPreferencesApi.getUserProfile()

    // Read once during construction, after the init block has run, so a later change in the
    // availability API isn't reflected.
    val isScheduleV2Enable = scheduleV2AvailabilityApi.scheduleV2Availability.isLogicEnabled()

    companion object {
        // This order is the order the menu shows, because getMenuItems filters and maps without
        // sorting.
        private val menuItems = listOf(
            MainMenuItem.Home,
            MainMenuItem.Sports,
            MainMenuItem.Schedule,
            MainMenuItem.LiveTv,
            MainMenuItem.Settings
        )
    }
}
