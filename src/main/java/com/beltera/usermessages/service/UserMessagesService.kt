/*
 * Decides whether a user message may be shown by fetching candidate messages from a backend and
 * caching the first one that an injected resolver supports. It also posts record actions and
 * update requests to backend endpoints. shouldShowUserMessage runs the main chain: a feature
 * check, a token lookup in withAuthorizationToken, a request body built from environment, session
 * and audience providers, resolver filtering, then conversion and caching before the show gate.
 * State lives in cachedUserMessage and allowRequestData, so a fetch happens once until
 * resetDataFetchLimit reopens it, and clearCache empties the cache. getMessage and
 * getMessageToShow return something only after a fetch has cached a message.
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

class UserMessagesService @Inject constructor(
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
    private val sessionApi: SessionApi,
) : UserMessagesApi {

    /**
     * Set by the fetch in shouldShowUserMessage and read by getMessage, getMessageToShow and
     * canShowUserMessage; null means nothing is pending, which makes canShowUserMessage false.
     */
    internal var cachedUserMessage: UserMessage? = null
    private var cachePlaybackInterruptionTime: Long? = null

    private var dialogOpened: Boolean = false

    /**
     * One-shot gate: the first successful fetch sets it to false, so later calls reuse the cache
     * without a request until resetDataFetchLimit sets it back to true.
     */
    private var allowRequestData: Boolean = true

    /**
     * Errors anywhere in the fetch chain, including token lookup and conversion, become false
     * through onErrorReturnItem, so this Single does not fail.
     */
    override fun shouldShowUserMessage(
        userName: String,
        tileEntitlementIds: List<String>,
    ): Single<Boolean> = if (isFeatureEnabled()) {
        if (allowRequestData) {
            // getMessages is called without an assetId, so this path always takes the catalogue
            // request.
            getMessages(userName)
                .flatMap { response ->
                    val snackBarMessage = response.filter { userMessagesResponsePojo ->
                        userMessageResolvers.any {
                            it.isSupported(
                                userMessagesResponsePojo.messageId.orEmpty(),
                                userMessagesResponsePojo.hasGenericUI,
                                userMessagesResponsePojo.uiType
                            )
                        }
                    }.firstOrNull()
                    Single.just(Optional.of(snackBarMessage))
                }
                .doOnSuccess {
                    // Runs before the map below, so canShowUserMessage there already sees the
                    // newly converted message; when nothing matched, the cache becomes null and
                    // the fetch gate still closes.
                    cachedUserMessage = it.getOrNull()?.let { message -> userMessagesConverter.convertMessageToUserMessage(message) }
                    allowRequestData = false
                }
                .map {
                    // Example: for either listed id with doNotShow true, the cache is cleared and
                    // false is returned even if the gate was open, and later calls then read a
                    // null cache and also get false. With doNotShow false or null and the gate
                    // open, the result is true. Any other id returns the gate value unchanged.
                    canShowUserMessage().let { messageToShow ->
                        // Price rise notifications are dropped once the user asked not to see them again
                        when(cachedUserMessage?.messageId) {
                            "DEPriceRiseAggressiveNotification012024", "DESkyPriceRiseNotification2024" -> {
                                if (cachedUserMessage?.doNotShow == true) {
                                    cachedUserMessage = null
                                    false
                                } else if (messageToShow) {
                                    cachedUserMessage?.doNotShow != true
                                } else {
                                    messageToShow
                                }
                            }
                            else -> messageToShow
                        }
                    }
                }
                .onErrorReturnItem(false)
        } else {
            // No fetch is allowed, so the answer depends only on what the last fetch cached,
            // unless clearCache has emptied it since.
            Single.just(canShowUserMessage())
        }
    } else {
        Single.just(false)
    }

    override fun clearCache() {
        cachedUserMessage = null
    }

    override fun resetDataFetchLimit() {
        allowRequestData = true
    }

    override fun getMessage(): UserMessage? = cachedUserMessage

    /**
     * Every resolver is asked for a message built from the cached one, and toList collects all
     * that emit. mapOptional turns that list into its first element, or into an empty Maybe when
     * no resolver emitted. The winner therefore depends on the set's iteration order. With no
     * cached message, no resolver is asked.
     */
    override fun getMessageToShow(): Maybe<Message> = cachedUserMessage?.let { message ->
        userMessageResolvers.toFlowable()
            .flatMapMaybe { resolver ->
                resolver.getMessageToShow(message)
            }
            .toList()
            .toMaybe()
            .mapOptional {
                java.util.Optional.ofNullable(
                    it.firstOrNull()
                )
            }
    } ?: Maybe.empty()

    override fun shouldShowUserMessagePlayBack(
        userName: String,
        assetId: String,
    ): Single<Boolean> =
        Single.just(false)

    override fun getPlaybackInterruptionTime(assetId: String?): Long? = cachePlaybackInterruptionTime

    /**
     * All three conditions must hold, and the feature flag is read again on every call, so
     * switching the feature off hides an already cached message.
     */
    private fun canShowUserMessage() = !dialogOpened && cachedUserMessage != null && isFeatureEnabled()

    private fun postRecordAction(
        serviceName: String,
        relativeUrl: String,
        token: String,
        body: String,
    ) = recordActionBackendApi.postRecordAction(
        endpoint = createEndpoint(serviceName),
        relativeUrl = relativeUrl,
        token = token,
        body = body,
    )

    private fun getMessages(
        userName: String,
        assetId: String? = null,
    ) = withAuthorizationToken { token ->
        getPlaybackOrCatalogRequestApi(
            token = token,
            userName = userName,
            assetId = assetId,
        )
    }

    /**
     * Providers that return null are skipped, and each remaining result is copied field by field
     * into a request pojo in provider order.
     */
    private fun getUserAudiences(): List<UserMessagesRequestAudiencePojo> = buildList {
        addAll(
            requestAudienceProviders.mapNotNull { it.invoke() }.map {
                UserMessagesRequestAudiencePojo(
                    messageId = it.messageId,
                    messageTemplateId = it.messageTemplateId,
                    segmentId = it.segmentId,
                )
            }
        )
    }

    private fun isFeatureEnabled() = featureAvailabilityApi.userMessagesAvailability.isFeatureVisible()

    /**
     * A service name that Endpoints.fromString cannot resolve throws InvalidParameterException
     * before the endpoint provider is consulted.
     */
    private fun createEndpoint(serviceName: String) =
        (Endpoints.fromString(serviceName)
            ?: throw InvalidParameterException("Service $serviceName doesn't exist in endpoint directory"))
            .let(endpointProviderApi::get)

    /**
     * The header is read lazily on subscription rather than when the Single is built, and a null
     * header becomes an empty string, so the action always receives a non-null token.
     */
    private fun <T : Any> withAuthorizationToken(action: (token: String) -> Single<T>): Single<T> =
        Single.fromCallable {
            authorizationHeaderApi.getAuthorizationHeaderSynchronously().orEmpty()
        }.flatMap(UserMessagesServiceWithAuthorizationTokenClosure2(action))

    private fun getPlaybackOrCatalogRequestApi(
        token: String,
        userName: String,
        assetId: String?,
    ): Single<List<UserMessagesResponsePojo>> = if (assetId == null) {
        // Catalogue and playback requests differ only in the backend call and the application
        // area; both use the user-messages endpoint and the developer test-offer header.
        userMessagesBackendApi.getMessagesForCatalogue(
            endpoint = endpointProviderApi.get(Endpoints.USER_MESSAGES),
            token = token,
            body = createUserMessagesRequestBody(
                userName = userName,
                applicationArea = ApplicationArea.CATALOG.value,
                assetId = assetId
            ),
            testOffer = developerApi.getRetentionTestOfferHeader()
        )
    } else {
        userMessagesBackendApi.getMessagesForPlayback(
            endpoint = endpointProviderApi.get(Endpoints.USER_MESSAGES),
            token = token,
            body = createUserMessagesRequestBody(
                userName = userName,
                applicationArea = ApplicationArea.PLAYBACK.value,
                assetId = assetId
            ),
            testOffer = developerApi.getRetentionTestOfferHeader()
        )
    }

    private fun createUserMessagesRequestBody(
        userName: String,
        assetId: String?,
        applicationArea: String,
    ): UserMessagesRequestBody {
        return UserMessagesRequestBody(
            platform = platform,
            manufacturer = environmentApi.manufacturer,
            deviceId = environmentApi.deviceGuid,
            applicationArea = applicationArea,
            variables = UserMessagesRequestVariables(
                userName = userName,
            ),
            userMessageAudiences = getUserAudiences(),
            languageCode = sessionApi.getSession().regionLanguage,
            assetId = assetId
        )
    }

    private fun createUserMessagesUpdateRequestBody(
        userName: String,
        variant: String,
    ): UserMessagesRequestBody {
        // The variant is sent under a single fixed key as an A/B test variable, and unlike the
        // fetch body this one sets no language code or asset id.
        val operator = hashMapOf("DEPriceRiseNotification012024" to variant)
        return UserMessagesRequestBody(
            platform = platform,
            manufacturer = environmentApi.manufacturer,
            deviceId = environmentApi.deviceGuid,
            applicationArea = ApplicationArea.CATALOG.value,
            variables = UserMessagesRequestVariables(
                userName = userName,
                abTestVariant = operator
            ),
            userMessageAudiences = getUserAudiences(),
        )
    }

    /**
     * Computed on each access, so it follows environmentApi.isTv() at request time.
     */
    private val platform: String
        get() = when (environmentApi.isTv()) {
            true -> Platform.TV.value
            false -> Platform.MOBILE.value
        }

    override fun recordAction(
        serviceName: String,
        relativeUrl: String,
        method: Method,
        body: String,
    ): Completable = withAuthorizationToken { token ->
        when (method) {
            // Only POST reaches the backend; every other Method, UNKNOWN included, throws inside
            // the token callback, and ignoreElement keeps only completion or failure of the post.
            Method.POST -> postRecordAction(
                serviceName = serviceName,
                relativeUrl = relativeUrl,
                token = token,
                body = body
            )

            Method.GET, Method.PUT, Method.DELETE,
            Method.UNKNOWN,
            -> throw UnsupportedOperationException("record action method $method is unsupported")
        }
    }.ignoreElement()

    /**
     * Sends the update body through the catalogue call and maps the returned list with a closure
     * that receives this service.
     */
    override fun recordUpdateAction(username: String, variant: String): Single<List<UserMessage>> =
        withAuthorizationToken { token ->
            userMessagesBackendApi.getMessagesForCatalogue(
                endpoint = endpointProviderApi.get(Endpoints.USER_MESSAGES),
                token = token,
                body = createUserMessagesUpdateRequestBody(
                    userName = username,
                    variant = variant
                ),
                testOffer = developerApi.getRetentionTestOfferHeader()
            ).map(UserMessagesServiceRecordUpdateActionClosure1x1(this))
        }
}
