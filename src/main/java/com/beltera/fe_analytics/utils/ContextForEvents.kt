/*
 * Gives the injected FeAnalyticsClient newly built context models, mostly with default values,
 * with the caller's page category and an optional quiz context.
 */
package com.beltera.fe_analytics.utils

import com.beltera.fe_analytics.FeAnalyticsClient
import com.beltera.fe_analytics.models.ApplicationContextModel
import com.beltera.fe_analytics.models.CountryContextModel
import com.beltera.fe_analytics.models.PageContextModel
import com.beltera.fe_analytics.models.QuizContextModel
import com.beltera.fe_analytics.models.UserContextModel
import com.beltera.fe_native.generated.PageCategory
import javax.inject.Inject

class ContextForEvents @Inject constructor(private val feAnalyticsClient: FeAnalyticsClient) {

    /**
     * Calls the setters in a fixed order (application, country, user, page, then quiz) and returns
     * nothing.
     */
    fun getContexts(pageCategory: PageCategory, quizId: String = "", withQuiz: Boolean = false, isUserInteraction: Boolean = false, common: Boolean = false) {
        with(feAnalyticsClient) {
            setFeApplicationContext(ApplicationContextModel())
            setFeCountryContext(CountryContextModel())
            // UserContextModel() has every field null, so no user details are passed.
            setFeUserContext(UserContextModel())
            setFePageContext(PageContextModel(pageCategory = pageCategory))
            // When withQuiz is false, no quiz context is set and quizId is ignored.
            if (withQuiz) {
                setFeQuizContext(QuizContextModel(quizId = quizId))
            }
        }
    }
}
