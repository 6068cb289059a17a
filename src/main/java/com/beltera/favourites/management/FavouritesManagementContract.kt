/*
 * Declares the presenter that the favourites management screen drives: lifecycle callbacks, the
 * edit action, UI setup, and state saving and restoring, with the list adapter handed over when
 * the view is created.
 */
package com.beltera.favourites.management

import android.os.Bundle
import com.beltera.ui.base.BaseMvpPresenter

interface FavouritesManagementContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {
        abstract fun onViewCreated(adapter: ManagedFavouriteAdapter)
        abstract fun onResume()
        abstract fun onPause()
        abstract fun onDestroyView()
        abstract fun onEditClicked()
        abstract fun initUi()
        abstract fun onSaveInstanceState(outState: Bundle)
        abstract fun onViewStateRestored()
    }
}
