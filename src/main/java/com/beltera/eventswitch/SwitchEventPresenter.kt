/*
 * Drives a button that lets the user switch the current playback tile to another playable item of
 * the same event. On attach it handles the current tile at once, then subscribes through
 * ApplicationScheduler to tile changes and to switch-event actions, with this presenter as the
 * subscriber key. Each tile recomputes the label and visibility and rebinds the click action. The
 * click expands the state, sends an options message and logs analytics. Actions from the dialog
 * then start playback, collapse the state or only log.
 */
package com.beltera.eventswitch

import android.annotation.SuppressLint
import com.beltera.core.Optional
import com.beltera.eventswitch.analytics.SwitchEventAnalyticsSenderApi
import com.beltera.eventswitch.dialog.SwitchEventMessageConfig
import com.beltera.eventswitch.dialog.SwitchEventOptionsMessage
import com.beltera.eventswitch.service.SwitchEventApi
import com.beltera.extensions.doNothing
import com.beltera.featureavailability.api.features.FixturePageAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.messages.MessagesApi
import com.beltera.mobile.analytics.VideoTypePickerDialogOrigin
import com.beltera.mobile.analytics.VideoTypePickerDialogOrigin.BUTTON_UNDER_PLAYER
import com.beltera.mobile.analytics.VideoTypePickerDialogOrigin.FIXTURE_PAGE_V2
import com.beltera.mobile.analytics.VideoTypePickerDialogOrigin.FIXTURE_PAGE_V2_FULLSCREEN
import com.beltera.mobile.analytics.VideoTypePickerDialogOrigin.HOME_FULLSCREEN
import com.beltera.orientation.OrientationProviderApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.tile.api.CurrentTileProvider
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource.GameTypeButton
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource.Origin
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource.Origin.FIXTURE
import com.beltera.tile.playback.dispatcher.api.TilePlaybackDispatcher
import javax.inject.Inject
import kotlin.properties.Delegates

@SuppressLint("CheckResult")
class SwitchEventPresenter
@Inject constructor(
    private val currentTileProvider: CurrentTileProvider,
    private val applicationScheduler: ApplicationScheduler,
    private val switchEventApi: SwitchEventApi,
    private val fixturePageAvailabilityApi: FixturePageAvailabilityApi,
    private val tilePlaybackDispatcher: TilePlaybackDispatcher,
    private val dispatchOrigin: Origin,
    private val messagesApi: MessagesApi,
    private val switchEventActionSubscriber: SwitchEventActionSubscriber,
    private val orientationProviderApi: OrientationProviderApi,
    private val switchEventAnalyticsSenderApi: SwitchEventAnalyticsSenderApi
) : SwitchEventContract.Presenter() {

    companion object {
        /**
         * Hidden, collapsed, not fullscreen and with no text; used both as the initial value and
         * whenever no tile is playing, so it also resets expanded and isPlayerInFullscreen.
         */
        private val EMPTY_STATE: SwitchEventViewState = SwitchEventViewState()
    }

    // Every state change is pushed to the view
    private var currentState: SwitchEventViewState by Delegates.observable(EMPTY_STATE) { _, _, newState ->
        setState(newState)
    }

    override fun attachView(view: SwitchEventContract.View) {
        super.attachView(view)
        // The current tile is handled synchronously before subscribing, so the view gets a state
        // straight away instead of waiting for the first change event.
        startObservingTileChanges()
        startObservingSwitchEventActions()
    }

    override fun detachView() {
        // Both subscriptions were registered with this presenter as subscriber, so disposing for
        // it here stops tile and action callbacks once the view is gone.
        applicationScheduler.disposeFor(this)
        super.detachView()
    }

    private fun startObservingTileChanges() {
        onTileChange(currentTileProvider.getCurrentPlaybackTile())
        // Errors are ignored, leaving the button in its last state.
        applicationScheduler.schedule(observable = currentTileProvider.onPlaybackTileChanged(), onNextAction = ::onTileChange, onErrorAction = { doNothing() }, subscriber = this)
    }

    private fun startObservingSwitchEventActions() {
        applicationScheduler.schedule(observable = switchEventActionSubscriber.observeSwitchEventActionChanges(), onNextAction = ::handleSwitchEventAction, onErrorAction = { doNothing() }, subscriber = this)
    }

    private fun onTileChange(tile: Optional<Tile>) {
        when (tile) {
            is Optional.Value -> processTile(tile.data)
            is Optional.Empty -> changeState(state = EMPTY_STATE)
        }
    }

    // Visible only when a name exists and shouldShowButton passes. A name of "Match" with the
    // feature available gives visible=true and text="Match"; a null name gives visible=false and
    // text=null. copy keeps expanded and isPlayerInFullscreen, and the click action is rebound so
    // it captures this tile.
    private fun processTile(tile: Tile) {
        switchEventApi.getFormattedNameFor(tile = tile)
            .let { text -> (shouldShowButton(tile) && text != null) to text }
            .also { (visible, text) -> changeState(state = currentState.copy(visible = visible, text = text)) }
            .also { setOnClickActionWith(tile) }
    }

    private fun setOnClickActionWith(tile: Tile) {
        // No action is bound while detached; the next tile change after reattaching binds it
        // again.
        if (viewExists()) {
            view.setAction {
                // Expanded stays true until a DialogDismissed action arrives; choosing a tile does
                // not collapse it.
                changeState(state = currentState.copy(expanded = true))

                // Options come from sortPlayableItems, the playing tile is marked as selected, and
                // the orientation is read at click time.
                SwitchEventOptionsMessage(config = SwitchEventMessageConfig(options = switchEventApi.sortPlayableItems(tile), currentSelection = tile, openingScreenOrientation = orientationProviderApi.currentOrientation))
                    .also { messagesApi.sendMessage(message = it) }

                switchEventAnalyticsSenderApi.onSwitchEventButtonOnPlayerClicked(actionOrigin = getSwitchEventOrigin(), eventId = tile.eventId)
            }
        }
    }

    private fun handleSwitchEventAction(eventAction: SwitchEventAction) {
        when (eventAction) {
            is SwitchEventAction.OnTileChosen -> {
                switchEventAnalyticsSenderApi.onSwitchEventActionSelected(actionOrigin = getSwitchEventOrigin(), tileType = eventAction.tile.tileType, eventId = eventAction.tile.eventId)
                dispatchVideoStarting(eventAction.tile)
            }
            is SwitchEventAction.DialogDismissed -> {
                switchEventAnalyticsSenderApi.onSwitchEventDialogDismissed(eventId = eventAction.eventId)
                changeState(state = currentState.copy(expanded = false))
            }
            is SwitchEventAction.DialogOpened -> switchEventAnalyticsSenderApi.onSwitchEventDialogOpened(actionOrigin = getSwitchEventOrigin(), eventId = eventAction.eventId)
        }
    }

    private fun dispatchVideoStarting(relatedGameTypeTile: Tile) {
        // A tile with no railId is dispatched with an empty rail id.
        tilePlaybackDispatcher.dispatch(source = GameTypeButton(railId = relatedGameTypeTile.railId.orEmpty(), origin = dispatchOrigin), tile = relatedGameTypeTile)
    }

    private fun changeState(state: SwitchEventViewState) {
        currentState = state
    }

    // Requires exact Availability.Available, while getSwitchEventOrigin uses isFeatureVisible().
    private fun shouldShowButton(tile: Tile): Boolean = fixturePageAvailabilityApi.fixturePageV2Availability == Availability.Available && switchEventApi.shouldBeVisible(tile)

    // Called by the observable delegate on every assignment to currentState; while detached the
    // state is still stored but not shown.
    private fun setState(state: SwitchEventViewState) {
        if (viewExists()) {
            view.setState(state)
        }
    }

    // The feature visible with origin FIXTURE in fullscreen gives FIXTURE_PAGE_V2_FULLSCREEN; the
    // same case not in fullscreen gives FIXTURE_PAGE_V2. Any other origin gives HOME_FULLSCREEN or
    // BUTTON_UNDER_PLAYER by the same flag.
    private fun getSwitchEventOrigin(): VideoTypePickerDialogOrigin {
        val isPlayerInFullscreen = currentState.isPlayerInFullscreen

        return if (fixturePageAvailabilityApi.fixturePageV2Availability.isFeatureVisible() && dispatchOrigin == FIXTURE) {
            if (isPlayerInFullscreen) {
                FIXTURE_PAGE_V2_FULLSCREEN
            } else {
                FIXTURE_PAGE_V2
            }
        } else {
            if (isPlayerInFullscreen) {
                HOME_FULLSCREEN
            } else {
                BUTTON_UNDER_PLAYER
            }
        }
    }
}
