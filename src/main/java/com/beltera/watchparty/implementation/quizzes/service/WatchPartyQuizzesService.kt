/*
 * Holds watch party quiz state. Three behaviour relays keep the latest quiz, user status and
 * question timer. A publish relay sends answer lists. A map and a list hold the user's responses
 * and answers. The watch party, real-time channel manager, channel configuration, scheduler,
 * feature availability, error, analytics and hash APIs are injected. Of this state, only the user
 * status relay is exposed, as an Observable.
 */
package com.beltera.watchparty.implementation.quizzes.service

import com.beltera.featureavailability.api.features.WatchPartyQuizzesAvailabilityApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.watchparty.api.WatchPartyApi
import com.beltera.watchparty.api.WatchPartyQuizzesAnalyticsSenderApi
import com.beltera.watchparty.api.WatchPartyQuizzesApi
import com.beltera.watchparty.api.WatchPartyQuizzesHashApi
import com.beltera.watchparty.api.model.quiz.QuizUserStatus
import com.beltera.watchparty.implementation.messenger.service.WatchPartyErrorsApi
import com.beltera.watchparty.implementation.pubnub.api.RtcManagerApi
import com.beltera.watchparty.implementation.pubnub.implementation.RtcChannelConfiguration
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class WatchPartyQuizzesService @Inject constructor(
    private val watchPartyService: WatchPartyApi,
    private val rtcManager: RtcManagerApi,
    private val channelConfigProvider: RtcChannelConfiguration,
    private val scheduler: ApplicationScheduler,
    private val featureAvailabilityApi: WatchPartyQuizzesAvailabilityApi,
    private val watchPartyErrorsApi: WatchPartyErrorsApi,
    private val watchPartyQuizzesAnalyticsSenderApi: WatchPartyQuizzesAnalyticsSenderApi,
    private val watchPartyQuizzesHashService: WatchPartyQuizzesHashApi
) : WatchPartyQuizzesApi {

    /**
     * BehaviorRelay replays its latest value to each new subscriber. It starts empty, so
     * subscribers receive nothing until a value is accepted.
     */
    private val quizzesObservable: BehaviorRelay<Any> = BehaviorRelay.create()
    private val quizUserStatusObservable: BehaviorRelay<QuizUserStatus> = BehaviorRelay.create()
    private val questionsTimerObservable: BehaviorRelay<Any> = BehaviorRelay.create()
    /**
     * PublishRelay does not replay, so subscribers see only the answer lists accepted after they
     * subscribe.
     */
    private val userAnswersObservable: PublishRelay<List<Any>> = PublishRelay.create()
    private val userResponses: MutableMap<Int, Any> = mutableMapOf()
    private val userAnswers: MutableList<Any> = mutableListOf()

    /**
     * Returns the relay upcast to Observable, so callers can subscribe and receive the latest
     * status but cannot push values.
     */
    override fun getQuizUserStatusObservable(): Observable<QuizUserStatus> = quizUserStatusObservable

    companion object

}
