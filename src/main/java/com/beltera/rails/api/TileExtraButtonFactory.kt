/*
 * Builds an extra button on a tile: a presenter is created first, then passed with the tile view,
 * optional stub and content.
 */
package com.beltera.rails.api

import android.view.ViewStub
import com.beltera.rails.api.ui.TileView
import com.beltera.tile.api.model.TileContent
import com.beltera.ui.base.BaseMvpPresenter

interface TileExtraButtonFactory {
    fun createPresenter(): BaseMvpPresenter<*>

    fun createButton(
        tileView: TileView,
        stub: ViewStub?,
        presenter: BaseMvpPresenter<*>,
        tileContent: TileContent
    )
}
