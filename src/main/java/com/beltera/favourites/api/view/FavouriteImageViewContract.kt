/*
 * Defines the image view's MVP presenter, typed over Any, with a nested Factory that builds one
 * per FavouriteImageData.
 */
package com.beltera.favourites.api.view

import com.beltera.favourites.api.model.FavouriteImageData
import com.beltera.ui.base.BaseMvpPresenter

interface FavouriteImageViewContract{

    abstract class Presenter : BaseMvpPresenter<Any>() {

        interface Factory {
            fun create(imageData: FavouriteImageData): Presenter
        }
    }
}
