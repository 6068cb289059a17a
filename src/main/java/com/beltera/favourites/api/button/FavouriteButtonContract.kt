/*
 * Groups the presenter contract that both favourite buttons inject. Its view type is Any, so
 * either button class can be passed to attachView.
 */
package com.beltera.favourites.api.button

import com.beltera.favourites.api.model.Favourite
import com.beltera.ui.base.BaseMvpPresenter

class FavouriteButtonContract {
    abstract class Presenter : BaseMvpPresenter<Any>() {

        abstract fun setViewOrigin(viewOrigin: FavouriteButtonViewOrigin)

        abstract fun onFavouriteClick()

        abstract fun setFavourite(favourite: Favourite, parentViewOrigin: String, setFavouriteOffStrategy: SetFavouriteOffStrategy?)
    }
}
