/*
 * Injectable holder of an images API and the application context; it declares no methods.
 */
package com.beltera.standings.implementation.nflstandings

import android.content.Context
import com.beltera.images.api.ImagesApi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NflStandingsConverter @Inject constructor(
    val imagesApi: ImagesApi,
    @ApplicationContext val context: Context
)
