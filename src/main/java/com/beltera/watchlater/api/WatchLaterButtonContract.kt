/*
 * MVP contract for the watch-later button. A factory builds the presenter from an origin and a
 * click callback. The presenter is initialised with a WatchLaterViewTypeModel, handles clicks, and
 * drives a view that can show, hide, check, uncheck and set its label. Each Origin carries a
 * lowercase string value.
 */
package com.beltera.watchlater.api

import com.beltera.ui.base.BaseMvpPresenter
import com.beltera.watchlater.api.model.WatchLaterViewTypeModel

interface WatchLaterButtonContract {
    enum class Origin(val value: String) {
        TILE("tile"),
        TILE_BOTTOM_DRAWER("tile_bottom_drawer")
    }

    abstract class Presenter : BaseMvpPresenter<View>() {

        abstract fun init(watchLaterViewTypeModel: WatchLaterViewTypeModel)

        abstract fun onWatchLaterClick()

        interface Factory {
            fun create(origin: Origin, onClick: () -> Unit): Presenter
        }
    }

    interface View {

        fun show()

        fun hide()

        fun check()

        fun uncheck()

        fun setLabel(label: String)

    }
}
