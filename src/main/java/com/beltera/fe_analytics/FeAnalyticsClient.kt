/*
 * Declares how analytics contexts (user, quiz, page, country and application) are pushed from
 * model objects, and how the page country and payment country are read back. Callers choose which
 * contexts to set and when; nothing here fixes an order between them.
 */
package com.beltera.fe_analytics

import com.beltera.fe_analytics.models.ApplicationContextModel
import com.beltera.fe_analytics.models.CountryContextModel
import com.beltera.fe_analytics.models.PageContextModel
import com.beltera.fe_analytics.models.QuizContextModel
import com.beltera.fe_analytics.models.UserContextModel

interface FeAnalyticsClient {
    /**
     * Sets the user context; FeAnalyticsClientService fills any null model field from device and
     * session details first.
     */
    fun setFeUserContext(userContextModel: UserContextModel)

    /***
     * Sets Quiz context.
     *
     */
    fun setFeQuizContext(quizContextModel: QuizContextModel)

    /***
     * Set page context.
     *
     */
    fun setFePageContext(pageContextModel: PageContextModel)

    /***
     * Set country context.
     *
     */
    fun setFeCountryContext(countryContextModel: CountryContextModel)

    /***
     * Set application context.
     *
     */
    fun setFeApplicationContext(applicationContextModel: ApplicationContextModel)

    /***
     * Get page country.
     *
     */
    fun getPageCountry(): String

    /***
     * Get payment country.
     *
     */
    fun getPaymentCountry(): String

}
