/*
 * Builds the rows of the player's settings menu and pushes them to the view: a key-moments spoiler
 * switch, a game-type switcher and a share action. The current tile, key-moments visibility and
 * expansion flag are set through setters, and each setter rebuilds the whole list through
 * getPlayerSettings. Spoiler toggles are sent to analytics and re-emitted through a processor
 * exposed as a Flowable. setupShare must run before a share row is clicked, and playerViewMode
 * must be set before a menu is built for a non-null tile.
 */
package com.beltera.player.settingsmenu

import com.beltera.event.actions.api.EventActionVisibilityApi
import com.beltera.eventswitch.service.SwitchEventApi
import com.beltera.eventswitch.service.SwitchEventNameProviderApi
import com.beltera.eventswitch.service.SwitchEventType
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.keymoments.implementation.analytics.KeyMomentsAnalyticsSenderApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.playback.analytics.api.PlayerAnalyticsSenderApi
import com.beltera.playback.api.PlayerViewMode
import com.beltera.player.PlayerContract
import com.beltera.player.settingsmenu.adapter.PlayerSettingsViewType
import com.beltera.resources.api.Icon
import com.beltera.share.api.ShareApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.switchWithRelated
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.tile.playback.dispatcher.api.TilePlaybackDispatcher
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

/**
 * Presenter whose row click handlers are closures that capture this instance, so they read its
 * mutable fields when they run rather than when the row was built.
 */
class PlayerSettingsMenuPresenter @Inject constructor(
    private val localPreferencesApi: LocalPreferencesApi,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val tilePlaybackDispatcher: TilePlaybackDispatcher,
    private val keyMomentsAnalyticsSenderApi: KeyMomentsAnalyticsSenderApi,
    private val eventActionVisibilityApi: EventActionVisibilityApi,
    private val playerAnalyticsSenderApi: PlayerAnalyticsSenderApi,
    private val switchEventApi: SwitchEventApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val switchEventNameProviderApi: SwitchEventNameProviderApi,
    private val parent: PlayerContract.Parent
) : PlayerSettingsMenuContract.Presenter() {

    /**
     * Gates the key-moments row: while false, getKeyMomentsSettingViewType returns null and the
     * row is dropped.
     */
    private var isKeyMomentsVisible: Boolean = false
    /**
     * Set to true when the multi-option row expands and never cleared in this class, so every
     * later rebuild passes it as isDefaultOpen and the row stays open.
     */
    private var gameTypeButtonExpanded: Boolean = false

    private var currentTile: Tile? = null

    /**
     * Lateinit, so clicking a share row before setupShare throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shareApi: ShareApi

    /**
     * Decides how the game-type row is gated: HOME always allows it, while FIXTURE also needs
     * shouldShowGameTypeOnFixturePage.
     */
    override var dispatchOrigin: PlaybackDispatchSource.Origin = PlaybackDispatchSource.Origin.HOME
    override lateinit var playerViewMode: PlayerViewMode

    private lateinit var homePageDataPresenter: PlayerContract.Parent

    /**
     * Called after every rebuild with true when at least one row was produced.
     */
    override var onSettingsMenuAction: (menuItemsAvailable: Boolean) -> Unit = PlayerSettingsMenuPresenterOnSettingsMenuActionClosure

    override fun detachView() {
        // The owner's callback is replaced before the base detach, so rebuilds after detaching no
        // longer reach it.
        onSettingsMenuAction = PlayerSettingsMenuPresenterDetachViewClosure
        super.detachView()
    }

    /**
     * PublishProcessor delivers only events emitted after a subscriber joins, so earlier toggles
     * are not replayed.
     */
    private val keyMomentsToggleProcessor: PublishProcessor<PlayerSettingsMenuEvent> = PublishProcessor.create()

    override fun onKeyMomentsSwitchCheckedChange(): Flowable<PlayerSettingsMenuEvent> =
        keyMomentsToggleProcessor
            .onBackpressureBuffer()

    override fun setCurrentTile(tile: Tile?) {
        currentTile = tile
        getPlayerSettings()
    }

    /**
     * Sets only the header and title here; the rows appear once a setter or getPlayerSettings
     * runs.
     */
    override fun attachView(view: PlayerSettingsMenuContract.View) {
        super.attachView(view)
        view.setHeader(translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_playermetadata_VIDEOOPTIONS))
        view.setTitleVisibility(parent.isPlayerSettingsMenuTitleVisible())
    }

    override fun setKeyMomentsMenuVisibility(isVisible: Boolean) {
        isKeyMomentsVisible = isVisible
        getPlayerSettings()
    }

    override fun setupShare(shareApi: ShareApi, homePageDataPresenter: PlayerContract.Parent) {
        this.shareApi = shareApi
        this.homePageDataPresenter = homePageDataPresenter
    }

    override fun getPlayerSettings() {
        // The switch service may replace the tile with a free-to-view variant, and its null result
        // falls back to currentTile; the game-type and share rows use this tile.
        val tileToUse = switchEventApi.convertTileToFreeToViewOnlyContentTileIfNeeded(currentTile) ?: currentTile
        // Rows keep this order and listOfNotNull drops hidden ones, e.g. key moments hidden and no
        // share action leaves a one-element list.
        val items = listOfNotNull(
            getKeyMomentsSettingViewType(),
            getGameTypeViewType(tileToUse),
            getShareViewType(tileToUse)
        )
        view.showSettings(items)
        // An empty list, e.g. null tile and key moments hidden, gives the callback false.
        onSettingsMenuAction(items.isNotEmpty())
    }

    override fun isTv(): Boolean {
        return parent.isTV()
    }

    /**
     * Reads the stored spoiler preference each time it rebuilds, so the switch reflects the latest
     * profile.
     */
    private fun getKeyMomentsSettingViewType(): PlayerSettingsViewType.PlayerSettingsWithSwitchableOptionsViewType? {
        return if (!isKeyMomentsVisible) null else {
            val keyMoments = translatedStringsResourceApi.getString(TranslatedStringsKeys.player_KeyMoments)
            val showSpoils = translatedStringsResourceApi.getString(TranslatedStringsKeys.sd_KeyMoments_spoilers)
            // Spoilers count as disabled when no preference is stored
            val spoilersDisabledPreferences = localPreferencesApi.getUserProfile()?.preferences?.spoilersDisabled ?: true
            // The switch shows the inverse of spoilersDisabled: with no profile the value is true
            // and the switch starts unchecked.
            PlayerSettingsViewType.PlayerSettingsWithSwitchableOptionsViewType(
                text = keyMoments,
                playerSettingsSwitchableViewTypes = listOf(
                    PlayerSettingsViewType.PlayerSettingsSwitchableViewType(
                        text = showSpoils,
                        isChecked = !spoilersDisabledPreferences
                    ).also { switcher ->
                        switcher.onCheckedChangeAction = { isChecked ->
                            sendSpoilersToggleEvent(isChecked)
                            keyMomentsToggleProcessor.onNext(PlayerSettingsMenuEvent.KeyMomentsSwitchToggledEvent(isChecked))
                        }
                    }
                )
            )
        }
    }

    /**
     * Uses currentTile rather than the free-to-view tile; when it or its videoId is null no
     * analytics event is sent.
     */
    private fun sendSpoilersToggleEvent(isEnabled: Boolean) {
        val videoId = currentTile?.videoId
        videoId?.let {
            if (isEnabled) {
                keyMomentsAnalyticsSenderApi.onSpoilersOn(videoId)
            } else {
                keyMomentsAnalyticsSenderApi.onSpoilersOff(videoId)
            }
        }
    }

    private fun getGameTypeViewType(tile: Tile?): PlayerSettingsViewType? {
        // shouldBeVisible runs before the null check, so it also receives null tiles.
        if (!switchEventApi.shouldBeVisible(tile) || tile == null) {
            return null
        }
        // With dispatchOrigin HOME the row is built without the fixture checks.
        return when (dispatchOrigin) {
            PlaybackDispatchSource.Origin.FIXTURE -> {
                if (shouldShowGameTypeOnFixturePage()) getGameTypeItem(tile) else null
            }
            PlaybackDispatchSource.Origin.HOME -> getGameTypeItem(tile)
        }
    }

    /**
     * Both conditions must hold: a non-NORMAL view mode and fixture page V1 reported as Available.
     */
    private fun shouldShowGameTypeOnFixturePage() =
        playerViewMode != PlayerViewMode.NORMAL && featureAvailabilityApi.getFixturePageV1Availability() is Availability.Available

    /**
     * On TV the option header is always used, even for single-related events; on other devices the
     * switch type chooses, and NONE hides the row.
     */
    private fun getGameTypeItem(tile: Tile): PlayerSettingsViewType? {
        return if (parent.isTV()) {
            createGameTypeWithMultipleRelatedForTv(tile)
        } else {
            when (switchEventApi.getSwitchEventType(tile)) {
                SwitchEventType.SINGLE -> createGameTypeWithSingleRelated(tile)
                SwitchEventType.MULTI -> createGameTypeWithMultipleRelated(tile)
                SwitchEventType.NONE -> null
            }
        }
    }

    private fun getShareViewType(tile: Tile?): PlayerSettingsViewType.PlayerSettingsShareEventActionViewType? {
        // The share row needs a non-null tile and the visibility service's approval for the
        // current view mode.
        return if (tile != null && eventActionVisibilityApi.shouldShowActionItemInPlayerMoreMenu(tile, playerViewMode == PlayerViewMode.NORMAL)) {
            PlayerSettingsViewType.PlayerSettingsShareEventActionViewType(
                text = translatedStringsResourceApi.getString(TranslatedStringsKeys.tile_options_item_share),
                icon = Icon.SHARE.value,
                tile = tile
            ).also { playerSettingsShareViewType ->
                playerSettingsShareViewType.onClick = {
                    shareApi.shareCategoryEvent(homePageDataPresenter.provideShareData(), tile.eventId)
                }
            }
        } else {
            null
        }
    }

    /**
     * The row is labelled with the related tile's name; clicking it starts that tile and closes
     * the menu.
     */
    private fun createGameTypeWithSingleRelated(tile: Tile): PlayerSettingsViewType.PlayerSettingsSimpleViewType {
        val relatedTile = tile.switchWithRelated()
        return PlayerSettingsViewType.PlayerSettingsSimpleViewType(getSwitchButtonText(relatedTile)).also { simpleViewType ->
            simpleViewType.onClickAction = {
                dispatchVideoStarting(relatedTile)
                view.hideSettingsMenu()
            }
        }
    }

    private fun createGameTypeWithMultipleRelated(tile: Tile): PlayerSettingsViewType.PlayerSettingsWithOptionsViewType {
        // Options come back sorted, and translatedTitles is built from the same list, so titles
        // match options by index.
        val allPlayableOptions = switchEventApi.sortPlayableItems(tile)
        val translatedTitles = mapToTranslatedNames(allPlayableOptions)
        // indexOf gives -1 when the current tile is not among the sorted options, so no option is
        // marked selected.
        val selectedOptionIndex = allPlayableOptions.indexOf(tile)
        return PlayerSettingsViewType.PlayerSettingsWithOptionsViewType(
            text = TranslatedStringsKeys.mobile_relatedView_swithRelatedItems_capitalized.toText(),
            playerSettingsSwitchableViewTypes = allPlayableOptions.mapIndexed { index, option ->
                PlayerSettingsViewType.PlayerSettingsSimpleViewType(translatedTitles[index])
                    .also { simpleViewType ->
                        simpleViewType.onClickAction =
                            PlayerSettingsMenuPresenterCreateGameTypeWithMultipleRelatedVideoTypeViewTypesClosure1x1x1(tile, option, this)
                    }
            },
            selectedOptionIndex = selectedOptionIndex,
            isDefaultOpen = gameTypeButtonExpanded
        ).also { gameTypeWithOptionsViewType ->
            gameTypeWithOptionsViewType.onExpanded = {
                gameTypeButtonExpanded = true
                getPlayerSettings()
            }
        }
    }

    private fun createGameTypeWithMultipleRelatedForTv(tile: Tile): PlayerSettingsViewType.PlayerSwitchVideoTypeHeaderViewType {
        val allSortedPlayableOptions = switchEventApi.sortPlayableItems(tile)
        // Current tile first, followed by the remaining options in sorted order
        val allPlayableOptions = mutableListOf(tile) + (allSortedPlayableOptions - tile)
        val translatedTitles = mapToTranslatedNames(allPlayableOptions)
        // The current tile is placed first, so this index is 0.
        val selectedOptionIndex = allPlayableOptions.indexOf(tile)
        return PlayerSettingsViewType.PlayerSwitchVideoTypeHeaderViewType(
            TranslatedStringsKeys.tv_switch_video_type.toText(),
            allPlayableOptions.mapIndexed { index, option ->
                PlayerSettingsViewType.PlayerSwitchVideoTypeViewType(translatedTitles[index])
                    .also { simpleViewType ->
                        simpleViewType.onClickAction =
                            PlayerSettingsMenuPresenterCreateGameTypeWithMultipleRelatedForTvVideoTypeViewTypesClosure1x1x1(tile, option, this)
                    }
            },
            selectedOptionIndex, gameTypeButtonExpanded
        )
    }

    /**
     * Sends the video-starting analytics event before dispatching; a null railId is sent as an
     * empty string and isSameTile defaults to false.
     */
    fun dispatchVideoStarting(related: Tile, isSameTile: Boolean = false) {
        playerAnalyticsSenderApi.onVideoStarting(related)
        val payload = PlaybackDispatchSource.GameTypeButton(
            railId = related.railId ?: "",
            origin = dispatchOrigin,
            isSameTile = isSameTile
        )
        tilePlaybackDispatcher.dispatch(source = payload, tile = related)
    }

    /**
     * Used only by the single-related row; the multi-option rows take their names from
     * mapToTranslatedNames.
     */
    private fun getSwitchButtonText(relatedTile: Tile): String = switchEventNameProviderApi.getFormattedNameForSingleRelated(relatedTile)

    private fun TranslatedStringsKeys.toText() = translatedStringsResourceApi.getString(this)

    /**
     * Keeps the order of the given list, so the result lines up index by index with the options
     * built from it.
     */
    private fun mapToTranslatedNames(allPlayableOptions: List<Tile>): List<String> = allPlayableOptions.map { tile ->
        switchEventNameProviderApi.getFormattedNameForMultipleRelated(tile)
    }
}
