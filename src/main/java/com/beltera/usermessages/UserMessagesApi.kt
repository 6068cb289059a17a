/*
 * Contract for the user-messages feature. It covers fetching the message to show, clearing the
 * cache and fetch limit, playback interruption time, recording actions and deciding whether a
 * message should be shown. Asynchronous results are returned as RxJava Maybe, Single and
 * Completable types.
 */
package com.beltera.usermessages

import com.beltera.messages.Message
import com.beltera.usermessages.model.Method
import com.beltera.usermessages.model.UserMessage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface UserMessagesApi {

  /**
   * Check if there is message that should be presented to the user
   *
   * @return Maybe
   */
  fun getMessageToShow(): Maybe<Message>

  fun clearCache()

  fun resetDataFetchLimit()

  /**
   * Returns null when no interruption time is available; assetId defaults to null.
   */
  fun getPlaybackInterruptionTime(assetId: String? = null): Long?

  fun getMessage(): UserMessage?

  fun recordAction(
      serviceName: String,
      relativeUrl: String,
      method: Method,
      body: String
  ): Completable

  /**
   * Emits a single Boolean; tileEntitlementIds defaults to an empty list.
   */
  fun shouldShowUserMessage(
      userName: String,
      tileEntitlementIds: List<String> = emptyList()
  ): Single<Boolean>

  /**
   * Playback variant of the check above, scoped to one asset id.
   */
  fun shouldShowUserMessagePlayBack(
      userName: String,
      assetId: String
  ): Single<Boolean>

  /**
   * Emits the resulting list of user messages for the given user and variant.
   */
  fun recordUpdateAction(
      username: String,
      variant: String
  ): Single<List<UserMessage>>
}
