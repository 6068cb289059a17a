package com.beltera.favourites.api.button

import com.beltera.ui.base.BaseMvpPresenter

/**
 * The view type is Any, so one presenter can drive both button classes.
 */
class FavouriteButtonContract {
    abstract class Presenter : BaseMvpPresenter<Any>()
}
