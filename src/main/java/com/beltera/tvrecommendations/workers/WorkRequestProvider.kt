/*
 * Holds the constraints that both workers' requests share; `NOT_REQUIRED` lets the work run with
 * no network connection.
 */
package com.beltera.tvrecommendations.workers

import androidx.work.Constraints
import androidx.work.NetworkType

object WorkRequestProvider {

    val constraints: Constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
        .build()

}
