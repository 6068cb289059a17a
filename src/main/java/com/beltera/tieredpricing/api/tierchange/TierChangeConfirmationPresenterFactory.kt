/*
 * Builds TierChangeConfirmationPresenter instances. Hilt injects the factory with every
 * collaborator the presenter needs, and create adds the three per-call values: the target offer
 * SKU id, the card colour config and the logo size. Each create call returns a new presenter, but
 * all presenters from one factory share the same dependency objects, including the Activity the
 * factory was injected with. The factory holds nothing beyond these immutable references, so
 * create may be called any number of times.
 */
package com.beltera.tieredpricing.api.tierchange

import android.app.Activity
import com.beltera.analytics.api.SilentLogger
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.markdown.MarkdownParserApi
import com.beltera.messages.ui.MessagesView
import com.beltera.myaccount.api.UserSubscriptionApi
import com.beltera.payments.api.BillingErrorHelperApi
import com.beltera.payments.api.GetSubscriptionPurchaseUseCase
import com.beltera.payments.api.RegisterUpdatedGoogleBillingSubscriptionUseCase
import com.beltera.payments.api.model.UpdateSubscriptionUseCase
import com.beltera.payments.api.offers.OffersApi
import com.beltera.privacypolicy.analytics.PrivacyPolicyAnalyticsSenderApi
import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.token.RefreshTokenAndCheckIfContainsEntitlementSetUseCase
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.sport.logos.LogoIconsStateConverter
import com.beltera.sport.logos.model.SportLogosApi
import com.beltera.tieredpricing.api.GetFeaturesDescriptionUseCase
import com.beltera.tieredpricing.api.TierStringsApi
import com.beltera.tieredpricing.api.TieredPricingAnalyticsSenderApi
import com.beltera.tieredpricing.api.TieredPricingApi
import com.beltera.tieredpricing.api.navigator.TierChangeConfirmationNavigator
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.ui.base.CloseableDialog
import com.beltera.usersession.api.HandleInternalLinkUseCase
import javax.inject.Inject

/**
 * Every field is forwarded unchanged to the presenter. Adding or removing a dependency means
 * changing this constructor, the create call and the presenter's constructor together, in the same
 * order. The Activity is held here and in each presenter, so neither should be kept beyond that
 * Activity's life.
 */
class TierChangeConfirmationPresenterFactory @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val activity: Activity,
    private val tieredPricingAnalyticsSenderApi: TieredPricingAnalyticsSenderApi,
    private val translatedStringsResourcesApi: TranslatedStringsResourceApi,
    private val userSubscriptionApi: UserSubscriptionApi,
    private val offersApi: OffersApi,
    private val tierStringsApi: TierStringsApi,
    private val tieredPricingApi: TieredPricingApi,
    private val closeableDialog: CloseableDialog,
    private val silentLogger: SilentLogger,
    private val tierChangeNavigator: TierChangeConfirmationNavigator,
    private val updateSubscriptionUseCase: UpdateSubscriptionUseCase,
    private val registerUpdatedGoogleBillingSubscriptionUseCase: RegisterUpdatedGoogleBillingSubscriptionUseCase,
    private val localPreferences: LocalPreferencesApi,
    private val tokenParser: TokenParserApi,
    private val refreshTokenAndCheckIfContainsEntitlementSetUseCase: RefreshTokenAndCheckIfContainsEntitlementSetUseCase,
    private val getSubscriptionPurchaseUseCase: GetSubscriptionPurchaseUseCase,
    private val billingErrorHelperApi: BillingErrorHelperApi,
    private val tieredPricingChangeErrorCoordinatorApi: TieredPricingChangeErrorCoordinatorApi,
    private val markdownParserApi: MarkdownParserApi,
    private val getFeaturesDescriptionUseCase: GetFeaturesDescriptionUseCase,
    private val handleInternalLinkUseCase: HandleInternalLinkUseCase,
    private val messagesView: MessagesView,
    private val environmentApi: EnvironmentApi,
    private val sportLogosApi: SportLogosApi,
    private val logoIconsStateConverter: LogoIconsStateConverter,
    private val showSafeModeBeforeErrorUseCase: ShowSafeModeBeforeErrorUseCase,
    private val privacyPolicyAnalyticsSenderApi: PrivacyPolicyAnalyticsSenderApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
) : TierChangeConfirmationContract.Presenter.Factory {

    // Arguments are positional: the three call values come first, then the dependencies in the
    // order declared above. All of them have distinct types, so a swap fails to compile, but two
    // new parameters of one shared type could be swapped without any error. targetOfferSkuId is
    // passed on as given, null included. Nothing here checks logoSize, so a zero or negative size
    // reaches the presenter unchanged.
    override fun create(targetOfferSkuId: String?, colorConfig: CardViewBoldColorConfig, logoSize: Int): TierChangeConfirmationContract.Presenter =
        TierChangeConfirmationPresenter(
            targetOfferSkuId,
            colorConfig,
            logoSize,
            scheduler,
            activity,
            tieredPricingAnalyticsSenderApi,
            translatedStringsResourcesApi,
            userSubscriptionApi,
            offersApi,
            tierStringsApi,
            tieredPricingApi,
            closeableDialog,
            silentLogger,
            tierChangeNavigator,
            updateSubscriptionUseCase,
            registerUpdatedGoogleBillingSubscriptionUseCase,
            localPreferences,
            tokenParser,
            refreshTokenAndCheckIfContainsEntitlementSetUseCase,
            getSubscriptionPurchaseUseCase,
            billingErrorHelperApi,
            tieredPricingChangeErrorCoordinatorApi,
            markdownParserApi,
            getFeaturesDescriptionUseCase,
            handleInternalLinkUseCase,
            messagesView,
            environmentApi,
            sportLogosApi,
            logoIconsStateConverter,
            showSafeModeBeforeErrorUseCase,
            privacyPolicyAnalyticsSenderApi,
            featureAvailabilityApi,
        )
}
