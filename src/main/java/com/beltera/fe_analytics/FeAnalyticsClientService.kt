/*
 * Converts the analytics model objects into generated native context objects and passes each one
 * to the matching generated setter function. Most model fields are nullable, and each null is
 * filled at call time from FeUserAndDeviceDetailsApi, so a caller can set only the values it
 * knows. The two country getters delegate straight to that same details source. No state is kept
 * here between calls.
 */
package com.beltera.fe_analytics

import com.beltera.fe_analytics.models.ApplicationContextModel
import com.beltera.fe_analytics.models.CountryContextModel
import com.beltera.fe_analytics.models.PageContextModel
import com.beltera.fe_analytics.models.QuizContextModel
import com.beltera.fe_analytics.models.UserContextModel
import com.beltera.fe_native.generated.ApplicationContext
import com.beltera.fe_native.generated.CountryContext
import com.beltera.fe_native.generated.PageContext
import com.beltera.fe_native.generated.PageType
import com.beltera.fe_native.generated.QuizContext
import com.beltera.fe_native.generated.UserContext
import com.beltera.fe_native.generated.setApplicationContext
import com.beltera.fe_native.generated.setCountryContext
import com.beltera.fe_native.generated.setPageContext
import com.beltera.fe_native.generated.setQuizContext
import com.beltera.fe_native.generated.setUserContext
import javax.inject.Inject

class FeAnalyticsClientService @Inject constructor(private val feUserAndDeviceDetailsApi: FeUserAndDeviceDetailsApi) :
    FeAnalyticsClient {

    override fun setFeUserContext(userContextModel: UserContextModel) {
        setUserContext(
            userContextModel
                .setupUserContext()
        )
    }

    override fun setFeQuizContext(quizContextModel: QuizContextModel) {
        setQuizContext(
            quizContextModel
                .setupQuizContext()
        )
    }

    override fun setFePageContext(pageContextModel: PageContextModel) {
        setPageContext(
            pageContextModel
                .setupPageContext()
        )
    }

    override fun setFeCountryContext(countryContextModel: CountryContextModel) {
        setCountryContext(
            countryContextModel
                .setupCountryContext()
        )
    }

    override fun setFeApplicationContext(applicationContextModel: ApplicationContextModel) {
        setApplicationContext(
            applicationContextModel
                .setupApplicationContextDetails()
        )
    }

    override fun getPageCountry(): String {
        return feUserAndDeviceDetailsApi.getPageCountry()
    }

    /**
     * Payment country is the billing country, not a separate value.
     */
    override fun getPaymentCountry(): String {
        return feUserAndDeviceDetailsApi.getBillingCountry()
    }

    /**
     * Only null triggers a fallback, so a model field set to an empty string is sent as is. For
     * example, applicationVersion = null uses getApplicationVersion(), while applicationVersion =
     * "" stays empty.
     */
    private fun ApplicationContextModel.setupApplicationContextDetails() =
        ApplicationContext(
            applicationDeviceModel ?: feUserAndDeviceDetailsApi.getApplicationDeviceModel(),
            applicationDevicePlatform ?: feUserAndDeviceDetailsApi.getApplicationDevicePlatform(),
            applicationEnvironment ?: feUserAndDeviceDetailsApi.getApplicationEnvironment(),
            applicationType ?: feUserAndDeviceDetailsApi.geApplicationType(),
            applicationVersion ?: feUserAndDeviceDetailsApi.getApplicationVersion(),
            daznDeviceId ?: feUserAndDeviceDetailsApi.getDaznDeviceId()
        )

    /**
     * Each of the three countries falls back to its own getter independently, so a model can
     * override just one of them.
     */
    private fun CountryContextModel.setupCountryContext() =
        CountryContext(
            geoCountry ?: feUserAndDeviceDetailsApi.getGeoCountry(),
            billingCountry ?: feUserAndDeviceDetailsApi.getBillingCountry(),
            contentCountry ?: feUserAndDeviceDetailsApi.getContentCountry()
        )

    /**
     * Login status, user status and user type fall back to enum values derived from the stored
     * token; the string fields fall back to token or environment strings.
     */
    private fun UserContextModel.setupUserContext() =
        UserContext(
            clientId ?: feUserAndDeviceDetailsApi.getClientId(),
            tierId ?: feUserAndDeviceDetailsApi.getTierId(),
            userAgent ?: feUserAndDeviceDetailsApi.getUserAgent(),
            userLoginStatus ?: feUserAndDeviceDetailsApi.getUserLoginStatus(),
            userStatus ?: feUserAndDeviceDetailsApi.getUserStatus(),
            userType ?: feUserAndDeviceDetailsApi.getUserType(),
            viewerId ?: feUserAndDeviceDetailsApi.getViewerId()
        )

    /**
     * quizId is copied through with no fallback.
     */
    private fun QuizContextModel.setupQuizContext() = QuizContext(quizId)

    /**
     * pageCategory is passed unchanged. A null pageCountry falls back to the geo country, not to
     * getPageCountry (which returns the content country). The page type ignores the model and is
     * CLOSEDBROWSE only when a token parses, otherwise OPENBROWSE.
     */
    private fun PageContextModel.setupPageContext() =
        PageContext(
            pageCategory,
            pageCountry ?: feUserAndDeviceDetailsApi.getGeoCountry(),
            pageLanguage ?: feUserAndDeviceDetailsApi.getPageLanguage(),
            if (feUserAndDeviceDetailsApi.isUserLoggedIn()) {
                PageType.CLOSEDBROWSE
            } else {
                PageType.OPENBROWSE
            }
        )
}
