/*
 * Reports a DAZNError to New Relic as a handled exception, along with a flat string map built from
 * the error. The map holds the on-screen message and code, one class-name entry for each cause,
 * and an extra response entry for each cause that is a Retrofit HttpException.
 */
package com.beltera.splash.usecases

import com.beltera.analytics.api.newrelic.NewRelicApi
import com.beltera.error.api.model.DAZNError
import com.beltera.extensions.causes
import retrofit2.HttpException
import javax.inject.Inject

internal class ReportSplashScreenErrorExecutor @Inject constructor(
    private val newRelicApi: NewRelicApi,
) : ReportSplashScreenErrorUseCase {

    override fun execute(error: DAZNError) {
        newRelicApi.recordHandledException(error, prepareErrorAttributes(error))
    }

    private fun prepareErrorAttributes(error: DAZNError): Map<String, String> {
        val errorAttributes: MutableMap<String, String> = mutableMapOf()
        errorAttributes[ON_SCREEN_MESSAGE] = error.errorMessage.message
        errorAttributes[ON_SCREEN_ERROR_CODE] = error.errorMessage.codeMessage

        // Each key includes the cause's position, so entries for different causes never overwrite
        // each other. For index 0 the class key is "ERROR CLASS cause index: 0". A class with no
        // simple name, such as an anonymous one, gives an empty value.
        error.causes().forEachIndexed { index, throwable ->
            errorAttributes["$ERROR_INSTANCE $CAUSE_SEPARATOR $index"] = throwable::class.simpleName.orEmpty()
            if (throwable is HttpException) {
                errorAttributes["$ERROR_HTTP_RESPONSE $CAUSE_SEPARATOR $index"] = throwable.response().toString()
            }
        }

        return errorAttributes
    }

    companion object {
        const val ON_SCREEN_MESSAGE = "ON SCREEN MESSAGE"
        const val ON_SCREEN_ERROR_CODE = "ON SCREEN ERROR CODE"
        const val ERROR_INSTANCE = "ERROR CLASS"
        const val ERROR_HTTP_RESPONSE = "ERROR RESPONSE"
        const val CAUSE_SEPARATOR = "cause index:"
    }
}
