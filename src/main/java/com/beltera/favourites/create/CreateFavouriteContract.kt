/*
 * Declares the abstract presenter for creating a favourite, and its factory that builds one from a
 * view origin, a reminder and a feature.
 */
package com.beltera.favourites.create

import com.beltera.favourites.TypeFollowFeature
import com.beltera.favourites.api.model.Reminder
import com.beltera.ui.base.BaseMvpPresenter

interface CreateFavouriteContract {

    abstract class Presenter : BaseMvpPresenter<Any>() {

        interface Factory {
            fun create(viewOrigin: String?, reminder: Reminder, feature: TypeFollowFeature): Presenter
        }
    }
}
