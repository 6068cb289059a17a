/*
 * Drives a fight-card key-moments menu in the player settings. Once key moments are set, it
 * subscribes to an update stream and turns each emission into fight rows followed by round rows
 * for the view. Tapping a fight that is not upcoming drills into that fight's rounds. Tapping a
 * round computes a seek time, emits it on the click stream, notifies the event action factory and
 * hides the menu. Stream offset and current tile are set from outside and read later when seeking
 * and sending analytics, and subscriptions registered under this presenter are disposed on detach.
 */
package com.beltera.player.settingsmenu

import com.beltera.analytics.api.SilentLogger
import com.beltera.event.actions.fightcard.FightCardKeyMomentsEventActionFactory
import com.beltera.extensions.doNothing
import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.keymoments.implementation.analytics.FightCardAnalyticsSenderApi
import com.beltera.keymoments.implementation.model.AnalyticsFightCardMetadata
import com.beltera.keymoments.implementation.model.fightCardMetadata
import com.beltera.playback.api.PlayerViewMode
import com.beltera.player.settingsmenu.adapter.PlayerSettingsViewType
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.ui.delegateadapter.ViewType
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

internal class PlayerKeyMomentsMenuPresenter @Inject constructor(
    val scheduler: ApplicationScheduler,
    val translatedStringsResourceApi: TranslatedStringsResourceApi,
    val fightCardAnalyticsSender: FightCardAnalyticsSenderApi,
    val fightCardKeyMomentsEventActionFactory: FightCardKeyMomentsEventActionFactory,
    val playerKeyMomentsUpdateSubscriber: PlayerKeyMomentsUpdateSubscriber,
    val silentLogger: SilentLogger,
) : PlayerKeyMomentsMenuContract.Presenter() {

    override var dispatchOrigin: PlaybackDispatchSource.Origin = PlaybackDispatchSource.Origin.HOME

    override lateinit var playerViewMode: PlayerViewMode

    /**
     * Subtracted from every computed seek time; it stays 0 until updateStreamOffset is called, so
     * seeks then use the unadjusted scrub time.
     */
    private var streamOffset: Long = 0
    var onSettingsMenuAction: (Boolean) -> Unit = {}

    /**
     * When null, every analytics call below sends null for all metadata fields.
     */
    private var currentTile: Tile? = null

    // region PublishProcessors
    private val keyMomentsClickProcessor = PublishProcessor.create<PlayerKeyMomentMenuEvent>()

    // Round items per fight, keyed by the fight's round number
    private var rounds: MutableMap<Int, List<PlayerSettingsViewType.PlayerRoundsItemViewType>> = mutableMapOf()

    override fun attachView(view: PlayerKeyMomentsMenuContract.View) {
        super.attachView(view)
        // The same header is restored by dismissRoundsViewType when leaving a fight's round list.
        view.setHeader(translatedStringsResourceApi.getString(TranslatedStringsKeys.sd_KeyMoments_boxing_selectFight))
    }

    override fun detachView() {
        // Disposes what was scheduled with subscriber = this, so the key-moment stream stops
        // pushing lists into a detached view.
        scheduler.disposeFor(this)
        super.detachView()
    }

    override fun setKeyMoments(keyMoments: List<KeyMoment>) {
        subscribeForKeyMomentUpdate()
    }

    private fun subscribeForKeyMomentUpdate() {
        // Each emission rebuilds and resubmits the whole list; stream errors go only to the silent
        // logger and the view keeps its last list.
        scheduler.schedule(
            flowable = playerKeyMomentsUpdateSubscriber.observeKeyMoments(),
            onNextAction = {
                val viewTypes = buildViewTypes(data = it)
                view.submitList(viewTypes)
            },
            onErrorAction = {
                silentLogger.logError(it)
            },
            subscriber = this,
        )
    }

    override fun updateStreamOffset(streamOffset: Long) {
        this.streamOffset = streamOffset
    }

    override fun setCurrentTile(tile: Tile?) {
        this.currentTile = tile
    }

    override fun onMenuShown() {
        sendMenuVisibleAnalytics()
    }

    override fun onMenuHide() {
        sendMenuHiddenAnalytics()
    }

    /**
     * Fight rows come first, then every stored round row; the rounds map is not cleared here, so
     * lists stored under keys missing from the new data are still appended.
     */
    fun buildViewTypes(data: KeyMoments): List<ViewType> {
        val viewTypes = mutableListOf<ViewType>()
        val mainViewTypeItems = data.fights.map {
            PlayerSettingsViewType.PlayerKeyMomentItemViewType(
                header = it.header,
                round = it.round,
                icon = it.icon ,
                showLiveLabel = it.showLiveLabel,
                liveLabelText = it.liveLabel,
            ).also { fighterItemKeyMomentsViewType ->
                fighterItemKeyMomentsViewType.onClickAction = {
                    if (it.isUpcomingMoment) {
                        // Upcoming fights have no rounds to show yet, so their clicks are ignored.
                        doNothing()
                    } else {
                        view.showBackButton(true)
                        view.setHeader(fighterItemKeyMomentsViewType.header)
                        // The fight's round is converted to Int to match the map key; getValue
                        // throws NoSuchElementException if no round list was stored under that
                        // key.
                        view.submitRoundsList(rounds.getValue(it.round.toInt()))
                    }
                }
            }
        }
        viewTypes.addAll(mainViewTypeItems)
        data.rounds.forEach {
            val roundKeyMoments = it.second.map { roundKeyMoment ->
                PlayerSettingsViewType.PlayerRoundsItemViewType(
                    header = roundKeyMoment.header,
                    round = roundKeyMoment.round,
                    showLiveLabel = roundKeyMoment.showLiveLabel,
                    liveLabelText = roundKeyMoment.liveLabel,
                ).also { roundsViewTypeItem ->
                    roundsViewTypeItem.onClickAction = {
                        keyMomentsSeek(roundKeyMoments = roundKeyMoment)
                    }
                }
            }
            // A repeated key in the same or a later emission replaces the earlier list for that
            // fight.
            this.rounds[it.first] = roundKeyMoments
        }
        // mutableMapOf keeps insertion order, so round rows follow the order in which their keys
        // were first stored.
        viewTypes.addAll(this.rounds.values.flatten())
        return viewTypes
    }

    override fun observeKeyMomentClickEvents(): Flowable<PlayerKeyMomentMenuEvent> {
        return keyMomentsClickProcessor
    }

    /**
     * Runs from a round row click and uses the offset and tile set before the click.
     */
    fun keyMomentsSeek(roundKeyMoments: PlayerKeyMoments) {
        sendMenuItemClickAnalytics(roundKeyMoments.id)
        // Starts the seek earlier than the moment itself and converts it to stream time, e.g.
        // scrubTime 120000, before 5000 and streamOffset 15000 give 100000.
        val seekTimeMs = roundKeyMoments.scrubTime - roundKeyMoments.before - streamOffset
        keyMomentsClickProcessor.onNext(PlayerKeyMomentMenuEvent.SeekTo(seekTimeMs))
        fightCardKeyMomentsEventActionFactory.onFlightCardKeyMomentsClicked(seekTimeMs)
        // Hidden only after the seek event and the factory call, so both carry the same
        // seekTimeMs.
        view.hideMenu()
    }

    /**
     * Returns from a fight's round list to the fight list and hides the back button that the fight
     * click showed.
     */
    override fun dismissRoundsViewType() {
        view.setHeader(translatedStringsResourceApi.getString(TranslatedStringsKeys.sd_KeyMoments_boxing_selectFight))
        view.showBackButton(false)
        view.showFighters()
    }

    /**
     * Metadata is read from the current tile at send time, so a tile set after the menu opened is
     * the one reported.
     */
    fun sendMenuVisibleAnalytics() {
        val metadata: AnalyticsFightCardMetadata? = currentTile?.fightCardMetadata()
        fightCardAnalyticsSender.getFightCardPanelShown(
            metadata?.articleId,
            metadata?.articleName,
            metadata?.competitionId,
            metadata?.competitionName,
            metadata?.sportId,
            metadata?.sportName,
        )
    }

    fun sendMenuHiddenAnalytics() {
        val metadata: AnalyticsFightCardMetadata? = currentTile?.fightCardMetadata()
        fightCardAnalyticsSender.getFightCardPanelClosed(
            metadata?.articleId,
            metadata?.articleName,
            metadata?.competitionId,
            metadata?.competitionName,
            metadata?.sportId,
            metadata?.sportName,
        )
    }

    /**
     * Receives the clicked key moment's id as the row description, followed by the same metadata
     * fields as the shown and closed events.
     */
    fun sendMenuItemClickAnalytics(description: String) {
        val metadata: AnalyticsFightCardMetadata? = currentTile?.fightCardMetadata()
        fightCardAnalyticsSender.getFightCardPanelRowSelection(
            description,
            metadata?.articleId,
            metadata?.articleName,
            metadata?.competitionId,
            metadata?.competitionName,
            metadata?.sportId,
            metadata?.sportName,
        )
    }
}
