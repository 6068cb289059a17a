/*
 * Decides whether a user message should interrupt playback of an asset, caches the chosen message,
 * and sends follow-up actions to the backend. A playback query first checks the feature flag and a
 * one-shot fetch gate. It then posts a request for the asset, keeps the first message some
 * resolver supports, and records that message's interruption time per asset. getMessage,
 * getMessageToShow and getPlaybackInterruptionTime read what that query stored, so they only have
 * data after it succeeds. clearCache and resetDataFetchLimit reopen the gate. Every backend call
 * first reads the authorization header inside a Single.
 */
package com.beltera.usermessages.service

import com.beltera.core.Optional
import com.beltera.core.getOrNull
import com.beltera.developer.api.DeveloperApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Platform
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.messages.Message
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.SessionApi
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.usermessages.UserMessageRequestAudienceProvider
import com.beltera.usermessages.UserMessageResolverApi
import com.beltera.usermessages.UserMessagesApi
import com.beltera.usermessages.api.RecordActionBackendApi
import com.beltera.usermessages.api.UserMessagesBackendApi
import com.beltera.usermessages.api.model.UserMessagesResponsePojo
import com.beltera.usermessages.api.model.payload.ApplicationArea
import com.beltera.usermessages.api.model.payload.UserMessagesRequestAudiencePojo
import com.beltera.usermessages.api.model.payload.UserMessagesRequestBody
import com.beltera.usermessages.api.model.payload.UserMessagesRequestVariables
import com.beltera.usermessages.converters.UserMessagesConverter
import com.beltera.usermessages.model.Method
import com.beltera.usermessages.model.UserMessage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.toFlowable
import java.security.InvalidParameterException
import javax.inject.Inject

internal class UserMessageServiceForPlayback @Inject constructor(
    private val userMessagesBackendApi: UserMessagesBackendApi,
    internal val userMessagesConverter: UserMessagesConverter,
    private val recordActionBackendApi: RecordActionBackendApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val environmentApi: EnvironmentApi,
    private val developerApi: DeveloperApi,
    private val userMessageResolvers: Set<@JvmSuppressWildcards UserMessageResolverApi>,
    private val requestAudienceProviders: Set<@JvmSuppressWildcards UserMessageRequestAudienceProvider>,
    private val sessionApi: SessionApi

) : UserMessagesApi {

    /**
     * Replaced on every successful playback fetch, including with null when no returned message is
     * supported, so an older message never outlives a newer empty answer.
     */
    private var cachedPlaybackUserMessage: UserMessage? = null
    /**
     * Read only by canShowUserMessage; while true, no message is reported as showable even if one
     * is cached.
     */
    private var dialogOpened: Boolean = false
    /**
     * Set to false only after a successful fetch, so a failed request leaves the gate open and the
     * next call fetches again.
     */
    private var allowPlayBackRequestData: Boolean = true

    /**
     * Keyed by asset id and not emptied by clearCache, so times from earlier assets stay readable.
     */
    private val cachePlaybackInterruptionTimeMap = mutableMapOf<String, Long>()

    /**
     * The when branches run when the method is called, not on subscription, so two calls made
     * before the first fetch succeeds both pass the gate and both hit the backend.
     */
    override fun shouldShowUserMessagePlayBack(userName: String, assetId: String): Single<Boolean> = when {
        !isFeatureEnabled() -> Single.just(false)
        // fetching data is allowed only once until the cache or the fetch limit is reset
        !allowPlayBackRequestData -> Single.just(false)

        else -> getMessages(userName = userName, assetId = assetId)
            .flatMap { userMessages ->
                Single.just(
                    Optional.of(
                        userMessages.filter {
                            // A message is kept if any resolver supports it; a null messageId is
                            // passed as an empty string instead of being skipped.
                            userMessageResolvers.any { userMessageResolver ->
                                userMessageResolver.isSupported(
                                    messageId = it.messageId.orEmpty(),
                                    hasGenericUi = it.hasGenericUI
                                )
                            }
                        }.firstOrNull()
                    )
                )
            }
            .doOnSuccess { userMessage ->
                cachedPlaybackUserMessage = userMessage.getOrNull()?.let(userMessagesConverter::convertMessageToUserMessage)
                // Closes the gate until clearCache or resetDataFetchLimit; an error raised before
                // this point ends in onErrorReturnItem(false) with the gate still open.
                allowPlayBackRequestData = false
            }.map { userMessage ->
                with(cachePlaybackInterruptionTimeMap) {
                    // For asset "a1", a supported message with interruption time 30 stores 30. No
                    // supported message, or a null time, stores 0, so 0 means fetched with nothing
                    // to show.
                    put(assetId, userMessage.getOrNull()?.playbackInterruptionTime ?: 0)
                }
                // Checks the feature flag again after the network round trip, so a flag switched
                // off while the request was in flight still yields false.
                canShowUserMessage()
            }
            .onErrorReturnItem(false)
    }

    /**
     * Returns null for assets never fetched and for a null id. A fetched asset returns the stored
     * value, 0 included.
     */
    override fun getPlaybackInterruptionTime(assetId: String?): Long? = cachePlaybackInterruptionTimeMap[assetId]

    /**
     * Drops the message as well as reopening the gate, so getMessage and getMessageToShow return
     * nothing until the next fetch.
     */
    override fun clearCache() {
        cachedPlaybackUserMessage = null
        allowPlayBackRequestData = true
    }

    /**
     * Unlike clearCache, the cached message stays, so it can still be shown while the gate allows
     * another fetch.
     */
    override fun resetDataFetchLimit() {
        allowPlayBackRequestData = true
    }

    /**
     * The tile-based query is never answered here; only the playback path can report true.
     */
    override fun shouldShowUserMessage(userName: String, tileEntitlementIds: List<String>): Single<Boolean> = Single.just(false)

    override fun getMessage(): UserMessage? = cachedPlaybackUserMessage

    /**
     * Runs each resolver's Maybe, collects the results and emits the first one, or completes
     * empty. flatMapMaybe merges, so the first element is the first emitted, which follows set
     * order only for resolvers that answer synchronously.
     */
    override fun getMessageToShow(): Maybe<Message> = cachedPlaybackUserMessage?.let { userMessage ->
        userMessageResolvers.toFlowable()
            .flatMapMaybe { it.getMessageToShow(userMessage) }
            .toList()
            .toMaybe()
            .mapOptional { java.util.Optional.ofNullable(it.firstOrNull()) }
    } ?: Maybe.empty()

    /**
     * Unlike createUserMessagesRequestBody, sends no language code or asset id, and carries the
     * given variant under the companion constant key.
     */
    private fun createUserMessagesUpdateRequestBody(username: String, variant: String): UserMessagesRequestBody =
        UserMessagesRequestBody(
            platform = Platform.MOBILE.value,
            manufacturer = environmentApi.manufacturer,
            deviceId = environmentApi.deviceGuid,
            applicationArea = ApplicationArea.PLAYBACK.value,
            variables = UserMessagesRequestVariables(
                userName = username,
                abTestVariant = mapOf(
                    Pair(
                        FLAG_PRICE_RISE_NOTIFICATION_UPDATE_NAME, variant
                    )
                )
            ),
            userMessageAudiences = getUserAudiences()
        )

    /**
     * Only POST is forwarded. Every other method, UNKNOWN included, throws
     * UnsupportedOperationException inside the token action. The response body is then discarded.
     */
    override fun recordAction(
        serviceName: String,
        relativeUrl: String,
        method: Method,
        body: String
    ): Completable =
        withAuthorizationToken { authorization ->
            when (method) {
                // createEndpoint throws for a service name that Endpoints does not know, before
                // any request is sent.
                Method.POST -> postRecordAction(serviceName, relativeUrl, authorization, body)
                Method.GET, Method.PUT, Method.DELETE, Method.UNKNOWN -> throw UnsupportedOperationException("record action method $method is unsupported")
            }
        }.ignoreElement()

    /**
     * Calls the catalogue endpoint but with the playback application area. Mapping of the response
     * is left to the closure given this service.
     */
    override fun recordUpdateAction(
        username: String,
        variant: String
    ): Single<List<UserMessage>> =
        withAuthorizationToken { authorization: String ->
            userMessagesBackendApi.getMessagesForCatalogue(
                endpoint = endpointProviderApi[Endpoints.USER_MESSAGES],
                token = authorization,
                body = createUserMessagesUpdateRequestBody(username, variant),
                testOffer = developerApi.getRetentionTestOfferHeader()
            ).map(UserMessageServiceForPlaybackRecordUpdateActionClosure1x1(this))
        }

    /**
     * True only when no dialog is open, a message is cached and the feature is visible.
     */
    private fun canShowUserMessage(): Boolean = if (dialogOpened) false else cachedPlaybackUserMessage != null && isFeatureEnabled()

    private fun postRecordAction(serviceName: String, relativeUrl: String, authorization: String, body: String): Single<Any> =
        recordActionBackendApi.postRecordAction(createEndpoint(serviceName), relativeUrl, authorization, body)

    /**
     * Always uses the USER_MESSAGES endpoint, whatever application area the body names.
     */
    private fun getMessages(userName: String, assetId: String): Single<List<UserMessagesResponsePojo>> = withAuthorizationToken { authorization ->
        userMessagesBackendApi.getMessagesForPlayback(
            endpoint = endpointProviderApi[Endpoints.USER_MESSAGES],
            token = authorization,
            body = createUserMessagesRequestBody(userName, assetId, ApplicationArea.PLAYBACK.value),
            testOffer = developerApi.getRetentionTestOfferHeader()
        )
    }

    private fun createUserMessagesRequestBody(userName: String, assetId: String, applicationArea: String): UserMessagesRequestBody =
        UserMessagesRequestBody(
            platform = Platform.MOBILE.value,
            manufacturer = environmentApi.manufacturer,
            deviceId = environmentApi.deviceGuid,
            applicationArea = applicationArea,
            variables = UserMessagesRequestVariables(
                userName = userName
            ),
            userMessageAudiences = getUserAudiences(),
            languageCode = sessionApi.getSession().regionLanguage,
            assetId = assetId
        )

    /**
     * Providers are invoked directly, and those returning null add no audience. For example, three
     * providers with one null give two entries in set iteration order.
     */
    private fun getUserAudiences(): List<UserMessagesRequestAudiencePojo> =
        requestAudienceProviders.mapNotNull { it() }
            .map { UserMessagesRequestAudiencePojo(it.messageId, it.messageTemplateId, it.segmentId) }

    private fun isFeatureEnabled(): Boolean = featureAvailabilityApi.userMessagesAvailability.isFeatureVisible()

    private fun createEndpoint(serviceName: String): Endpoint =
        Endpoints.fromString(serviceName)
            ?.let { endpointProviderApi[it] }
            ?: throw InvalidParameterException("Service $serviceName doesn't exist in endpoint directory")

    /**
     * The header is read synchronously, once for each subscription. A null header is replaced by a
     * fallback string rather than failing the Single.
     */
    private fun <T : Any> withAuthorizationToken(action: (String) -> Single<T>): Single<T> = Single.fromCallable { authorizationHeaderApi.getAuthorizationHeaderSynchronously() ?: "" }
        .flatMap(UserMessageServiceForPlaybackWithAuthorizationTokenClosure2(action))

    companion object {

        private const val FLAG_PRICE_RISE_NOTIFICATION_UPDATE_NAME = "DEPriceRiseNotification012024"
    }
}
