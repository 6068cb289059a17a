/*
 * Builds the rail proxy config, a set of rail id lists keyed by type, by decoding the JSON string
 * from HomeOfXVariablesApi with Gson. Decoding goes into a nullable POJO first, then every missing
 * list is replaced by an empty one, so consumers such as the rail type lookup can call contains
 * without null checks.
 */
package com.beltera.tvapp.data.homeofsport

import com.beltera.analytics.api.SilentLogger
import com.beltera.homeofsport.domain.HomeOfXVariablesApi
import com.beltera.tvapp.truedomain.homeofsport.RailProxyApi
import com.beltera.tvapp.truedomain.homeofsport.models.RailIdsByType
import com.beltera.tvapp.truedomain.homeofsport.models.RailIdsByTypePojo
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented

import javax.inject.Inject

@Instrumented
class RailProxyService @Inject constructor(
    private val homeOfXVariablesApi: HomeOfXVariablesApi,
    private val silentLogger: SilentLogger,
    private val gson: Gson,
) : RailProxyApi {

    override fun getRailProxy(): RailIdsByType {
        val result = homeOfXVariablesApi.railsProxyJsonString
        return runCatching {
            // Gson returns null for a null or empty input, which replaceNullWithEmptyList maps to
            // EMPTY; malformed JSON throws and is caught below.
            replaceNullWithEmptyList(gson.fromJson(result, RailIdsByTypePojo::class.java))

        }.getOrElse { throwable ->
            silentLogger.logError(throwable)
            // The error is logged but not rethrown, so a bad config behaves like an empty one.
            RailIdsByType.EMPTY
        }
    }

    private fun replaceNullWithEmptyList(railIdsByType: RailIdsByTypePojo?): RailIdsByType {
        return if (railIdsByType == null) {
            RailIdsByType.EMPTY
        } else {
            RailIdsByType(
                fixture = railIdsByType.fixture ?: emptyList(),
                spotlight = railIdsByType.spotlight ?: emptyList(),
                competitors = railIdsByType.competitors ?: emptyList(),
                show = railIdsByType.show ?: emptyList(),
                upcoming = railIdsByType.upcoming ?: emptyList(),
                replay = railIdsByType.replay ?: emptyList(),
                bestOf = railIdsByType.bestOf ?: emptyList()
            )
        }
    }
}
