/*
 * Groups the presenter contract: an abstract presenter over any view type, with a detach step and
 * a factory building it from a TileMoreMenuConfig.
 */
package com.beltera.hometilemoremenu

import com.beltera.ui.base.BaseMvpPresenter

class HomeTileEventActionsContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun detach()

        interface Factory {
            fun create(config: TileMoreMenuConfig): Presenter
        }
    }
}
