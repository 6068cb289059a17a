/*
 * Gives the rails module a watch-later extra button for tiles. createPresenter builds a presenter
 * with the TILE origin and a no-op click callback. createButton then inflates the button layout
 * into the tile's stub and binds that presenter with a model built from the tile's content.
 */
package com.beltera.watchlater.implementation.view

import android.view.ViewStub
import com.beltera.rails.api.TileExtraButtonFactory
import com.beltera.rails.api.ui.TileView
import com.beltera.tile.api.model.TileContent
import com.beltera.ui.base.BaseMvpPresenter
import com.beltera.watchlater.api.WatchLaterButtonContract
import com.beltera.watchlater.api.model.WatchLaterViewTypeModel
import com.beltera.watchlater.implementation.R
import javax.inject.Inject

class WatchLaterTileExtraButtonFactory @Inject constructor(
    private val watchLaterPresenterFactory: WatchLaterButtonContract.Presenter.Factory,
) : TileExtraButtonFactory {

    override fun createPresenter(): WatchLaterButtonContract.Presenter =
        watchLaterPresenterFactory.create(WatchLaterButtonContract.Origin.TILE) {}

    override fun createButton(
        tileView: TileView,
        stub: ViewStub?,
        presenter: BaseMvpPresenter<*>,
        tileContent: TileContent
    ) {
        stub?.layoutResource = R.layout.watch_later_tile_button
        // A ViewStub that has already been inflated has no parent, and inflating it again would
        // throw. Skipping it lets a reused tile keep its existing button.
        stub?.let { if (it.parent != null) it.inflate() }
        // Throws if the layout lacks the watch_later id or the presenter did not come from
        // createPresenter.
        tileView.findViewById<WatchLaterButton>(R.id.watch_later)!!.setPresenter(
            presenter as WatchLaterButtonContract.Presenter,
            WatchLaterViewTypeModel(tileContent.videoId, tileContent.eventId, tileContent.groupId, tileContent.id, tileContent.expirationDate, tileContent.tileType, tileContent.railId)
        )
    }
}
