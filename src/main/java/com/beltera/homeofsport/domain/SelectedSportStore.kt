/*
 * Singleton holder of the sport tag that IsHomeOfXAvailableUseCase writes; starts as null.
 */
package com.beltera.homeofsport.domain

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SelectedSportStore @Inject constructor() :
    SelectedSportProvider {
    override var sportTag: String? = null
}
