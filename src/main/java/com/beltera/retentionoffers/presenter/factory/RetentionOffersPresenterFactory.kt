/*
 * Builds a retention offer presenter from Parcelable offer arguments, so callers depend on this
 * interface rather than on a concrete presenter.
 */
package com.beltera.retentionoffers.presenter.factory

import com.beltera.retentionoffers.RetentionOfferContract
import com.beltera.retentionoffers.data.RetentionOfferFragmentArguments

interface RetentionOffersPresenterFactory {
    fun createRetentionOffersPresenter(offerData: RetentionOfferFragmentArguments): RetentionOfferContract.Presenter
}
