/*
 * Declares a stream of updates to the user's quiz status.
 */
package com.beltera.watchparty.api

import com.beltera.watchparty.api.model.quiz.QuizUserStatus
import io.reactivex.rxjava3.core.Observable

interface WatchPartyQuizzesApi {

    fun getQuizUserStatusObservable(): Observable<QuizUserStatus>
}
