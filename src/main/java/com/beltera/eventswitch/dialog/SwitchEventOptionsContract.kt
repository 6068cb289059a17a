/*
 * Defines the presenter the options dialog drives and the factory that builds one from the
 * config's three fields. The dialog calls onUpdate while drawing and onDestroy when its view is
 * torn down.
 */
package com.beltera.eventswitch.dialog

import com.beltera.orientation.Orientation
import com.beltera.tile.api.model.Tile
import com.beltera.ui.base.BaseMvpPresenter

interface SwitchEventOptionsContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onUpdate()
        abstract fun onDestroy()
    }

    interface Factory {
        fun create(
            tileOptions: List<Tile>,
            currentSelection: Tile?,
            openingScreenOrientation: Orientation?
        ): Presenter
    }
}
