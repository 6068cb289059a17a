package com.beltera.retentionoffers.presenter.factory

/**
 * Marker interface with no members.
 */
interface RetentionOffersPresenterFactory
