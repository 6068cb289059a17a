/*
 * Drives a tile's watch-later toggle button: it decides once whether to show it, then mirrors the
 * stored state and turns clicks into add or remove calls. init copies the tile model into a
 * WatchLater value and a visibility flag, and initButton reads both, so that order is required.
 * When the button may show, two streams start: one keeps the checked state and label in sync, the
 * other turns each click into a check followed by an add or remove. Both streams are scheduled
 * with this presenter as owner, and detachView hands the same presenter to disposeFor.
 */
package com.beltera.watchlater.implementation.view

import com.beltera.extensions.doNothing
import com.beltera.featureavailability.api.features.WatchLaterAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.watchlater.api.WatchLaterActionVisibilityApi
import com.beltera.watchlater.api.WatchLaterAnalyticsSenderApi
import com.beltera.watchlater.api.WatchLaterApi
import com.beltera.watchlater.api.WatchLaterButtonContract
import com.beltera.watchlater.api.model.WatchLater
import com.beltera.watchlater.api.model.WatchLaterViewTypeModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class WatchLaterButtonPresenter(
    private val origin: WatchLaterButtonContract.Origin,
    private val onClick: () -> Unit,
    private val watchLaterApi: WatchLaterApi,
    private val applicationScheduler: ApplicationScheduler,
    private val watchLaterAvailabilityApi: WatchLaterAvailabilityApi,
    private val openBrowseApi: OpenBrowseApi,
    private val analyticsSenderApi: WatchLaterAnalyticsSenderApi,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val watchLaterActionVisibilityApi: WatchLaterActionVisibilityApi
) : WatchLaterButtonContract.Presenter() {

    /**
     * Set only in init; any path that reads it before init throws, and the click stream that reads
     * it is only subscribed after init.
     */
    private lateinit var watchLater: WatchLater
    private var shouldBeVisible = false

    /**
     * Passes the same presenter used as owner in both schedule calls, before the base class
     * detaches the view.
     */
    override fun detachView() {
        applicationScheduler.disposeFor(this)
        super.detachView()
    }

    /**
     * PublishProcessor does not buffer, so clicks offered before observeClicks subscribes are
     * dropped, as are all clicks when initButton hides the button.
     */
    private val watchLaterClicks = PublishProcessor.create<Unit>()

    /**
     * Order matters: setWatchLaterForTile and checkIfButtonShouldBeVisible fill the fields that
     * initButton reads.
     */
    override fun init(watchLaterViewTypeModel: WatchLaterViewTypeModel) {
        setWatchLaterForTile(watchLaterViewTypeModel)
        checkIfButtonShouldBeVisible(watchLaterViewTypeModel)
        initButton()
    }

    private fun setWatchLaterForTile(watchLaterViewTypeModel: WatchLaterViewTypeModel) {
        watchLater = WatchLater(
            assetId = watchLaterViewTypeModel.assetId,
            eventId = watchLaterViewTypeModel.eventId,
            groupId = watchLaterViewTypeModel.groupId,
            id = watchLaterViewTypeModel.id,
            expirationDate = watchLaterViewTypeModel.expirationDate
        )
    }

    private fun checkIfButtonShouldBeVisible(watchLaterViewTypeModel: WatchLaterViewTypeModel) {
        shouldBeVisible = watchLaterActionVisibilityApi.shouldShowWatchLaterItem(watchLaterViewTypeModel.tileType, watchLaterViewTypeModel.railId)
    }

    override fun onWatchLaterClick() {
        watchLaterClicks.offer(Unit)
    }

    /**
     * The first true branch wins, so an unavailable feature or an active open-browse mode hides
     * the button even when shouldBeVisible is true. For example, available, open-browse inactive
     * and shouldBeVisible false falls to else and hides it. Only the third branch subscribes
     * anything.
     */
    private fun initButton() {
        when {
            watchLaterAvailabilityApi.getWatchLaterAvailability() is Availability.NotAvailable -> view.hide()
            openBrowseApi.isActive() -> view.hide()
            shouldBeVisible -> observeWatchLaterChanges()
            else -> view.hide()
        }
    }

    private fun observeWatchLaterChanges() {
        observeIfWatchLaterExists()
        observeClicks()
    }

    private fun observeIfWatchLaterExists() {
        // The button is shown only after the first emission arrives. Errors are swallowed, so a
        // failing source leaves the button in its last state, or hidden if nothing was ever
        // emitted.
        applicationScheduler.schedule(watchLaterApi.observeIfWatchLaterExists(watchLater), {
            toggleButtonState(it)
        }, {
            doNothing()
        }, this)
    }

    // Each click re-checks the current state before adding or removing the item
    private fun observeClicks() {
        // Clicks are moved onto the scheduler's subscribe thread before the lookup. flatMapSingle
        // and flatMapCompletable do not wait for earlier clicks to finish, so rapid clicks can
        // overlap.
        applicationScheduler.schedule(watchLaterClicks
            .observeOn(applicationScheduler.subscribeOnScheduler())
            .flatMapSingle { watchLaterApi.checkIfWatchLaterExists(watchLater) }
            .flatMapCompletable { watchLaterExist -> handleWatchLaterClick(watchLaterExist) },
            this)
    }

    /**
     * The label names the action a click will take: an existing entry shows the remove text, a
     * missing one shows the add text.
     */
    private fun toggleButtonState(watchLaterExist: Boolean) {
        if (watchLaterExist) {
            view.check()
            view.setLabel(translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_tile_options_item_watch_later_remove))
        } else {
            view.uncheck()
            view.setLabel(translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_tile_options_item_watch_later_add))
        }

        view.show()
    }

    /**
     * onClick and the analytics event run as soon as this is called, before the returned
     * Completable is subscribed. The add or remove work only starts on subscription. For example,
     * true sends onWatchLaterRemoved and then returns removeWatchLater.
     */
    private fun handleWatchLaterClick(watchLaterExist: Boolean): Completable {
        onClick()
        return if (watchLaterExist) {
            analyticsSenderApi.onWatchLaterRemoved(watchLater, origin)
            watchLaterApi.removeWatchLater(watchLater)
        } else {
            analyticsSenderApi.onWatchLaterAdded(watchLater, origin)
            watchLaterApi.setWatchLater(watchLater)
        }
    }

    /**
     * Holds the shared injected services so each button only has to supply its origin and its
     * click callback.
     */
    class Factory @Inject constructor(
        private val watchLaterApi: WatchLaterApi,
        private val applicationScheduler: ApplicationScheduler,
        private val watchLaterAvailabilityApi: WatchLaterAvailabilityApi,
        private val openBrowseApi: OpenBrowseApi,
        private val analyticsSenderApi: WatchLaterAnalyticsSenderApi,
        private val translatedStringsResourceApi: TranslatedStringsResourceApi,
        private val watchLaterActionVisibilityApi: WatchLaterActionVisibilityApi
    ) : WatchLaterButtonContract.Presenter.Factory {
        override fun create(origin: WatchLaterButtonContract.Origin, onClick: () -> Unit): WatchLaterButtonContract.Presenter =
            WatchLaterButtonPresenter(origin, onClick, watchLaterApi, applicationScheduler, watchLaterAvailabilityApi, openBrowseApi,
                    analyticsSenderApi, translatedStringsResourceApi, watchLaterActionVisibilityApi)
    }
}
