/*
 * Handles a click on a pay-per-view banner button by sending an upgrade message, opening the
 * payment screen, or running the addon purchase in place. onClick chooses the route: a message via
 * sendPpvPurchaseMessage when exit 3PP is available and an event id exists, otherwise the purchase
 * flow type. That type selects either openPaymentsWith followed by the playback deep link, or
 * execute. execute checks for an existing purchase of the addon's SKU and registers it, or buys
 * and then registers through buyAddon, and suspends until the result is handed to the section
 * context.
 */
package com.beltera.tvapp.presentation.herosection

import android.annotation.SuppressLint
import android.app.Activity
import androidx.annotation.VisibleForTesting
import com.beltera.analytics.api.SilentLogger
import com.beltera.core.Optional
import com.beltera.error.api.model.DAZNError
import com.beltera.featureavailability.api.features.Exit3ppAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.homeofsport.domain.model.CatalogueBannersButtonModel
import com.beltera.payments.api.BuyAddonUseCase
import com.beltera.payments.api.GetAddonPurchaseUseCase
import com.beltera.payments.api.RegisterAddonUseCase
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.AddonPurchaseStatus
import com.beltera.payments.api.model.BillingStatus
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.offers.OffersApi
import com.beltera.ppv.TilePlayBackDeepLinkUseCase
import com.beltera.ppv.promotion.GetPurchaseFlowType
import com.beltera.ppv.promotion.GetPurchaseFlowTypeUseCase
import com.beltera.ppv.promotion.PpvPromotionOpeningContext
import com.beltera.signup.api.googlebilling.model.GoogleBillingPaymentProcessMode
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.tile.api.TileApi
import com.beltera.tvapp.domain.messages.SendMessageUseCase
import com.beltera.tvapp.domain.messages.model.PpvUpgradeMessage
import com.beltera.tvapp.presentation.common.TvActivityProvider
import com.beltera.tvapp.signup.TVPaymentActivity
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import javax.inject.Inject

/**
 * The class holds only injected collaborators and no mutable state of its own, so one instance can
 * handle repeated clicks.
 */
class OnBuyPpvClickUseCase @Inject constructor(
    private val offersApi: OffersApi,
    private val activityProvider: TvActivityProvider,
    private val buyAddonUseCase: BuyAddonUseCase,
    private val registerAddonUseCase: RegisterAddonUseCase,
    private val getAddonPurchaseUseCase: GetAddonPurchaseUseCase,
    private val getPurchaseFlowTypeUseCase: GetPurchaseFlowTypeUseCase,
    private val exit3ppAvailability: Exit3ppAvailabilityApi,
    private val sendMessageUseCase: SendMessageUseCase,
    private val tileApi: TileApi,
    private val silentLogger: SilentLogger,
    private val deepLinkUseCase: TilePlayBackDeepLinkUseCase
) {

    /**
     * As a member extension, this can only be called where the use case is in scope, for example
     * inside with(useCase) { model.onClick(context, eventId) }.
     */
    suspend fun CatalogueBannersButtonModel.onClick(
        context: HeroSectionModelConverter.Context,
        eventId: String?
    ) {
        // When the button has no entitlements, the click does nothing at all.
        entitlements?.let { entitlements ->
            // With exit 3PP available the purchase is handed off via a message instead of in-app billing
            if (exit3ppAvailability.exit3ppAvailability == Availability.Available && eventId != null) {
                sendPpvPurchaseMessage(eventId)
                return
            }
            // If no offered addon matches any entitlement, the click ends silently here, after the
            // exit 3PP route has already had its chance, since that route needs no addon.
            val addon = getAddon(entitlements) ?: return
            // In every branch, a null current activity makes the branch a no-op, because of the
            // ?.also.
            when (getPurchaseFlowTypeUseCase()) {
                GetPurchaseFlowType.PurchaseFlowType.GUEST_SIGN_UP,
                GetPurchaseFlowType.PurchaseFlowType.COMPLETE_SIGN_UP -> activityProvider.currentActivity?.also { activity ->
                    openPaymentsWith(activity, SignUpEntryOrigin.PAY_PER_VIEW_TILE, true)
                    // A null eventId reaches the deep link use case as an empty string.
                    deepLinkUseCase(eventId.orEmpty())
                }

                GetPurchaseFlowType.PurchaseFlowType.PPV_FOR_PARTIAL_USER -> activityProvider.currentActivity?.also { activity ->
                    openPaymentsWith(activity, SignUpEntryOrigin.PAY_PER_VIEW_TILE, false)
                    deepLinkUseCase(eventId.orEmpty())
                }

                // Only this flow performs the purchase in place, and a success refreshes the
                // section with this same banner model.
                GetPurchaseFlowType.PurchaseFlowType.PPV_ONLY -> activityProvider.currentActivity?.also { activity ->
                    execute(
                        activity = activity,
                        addon = addon,
                        onSuccess = { context.updateSection(this@onClick) },
                        onError = context::showError
                    )
                }
            }
        }
    }

    private suspend fun sendPpvPurchaseMessage(eventId: String) {
        // A failure to fetch the tile, or to send the message, is logged and swallowed, so the
        // click ends without showing an error.
        try {
            val tile = tileApi.getTileDetails(eventId).await()
            sendMessageUseCase(PpvUpgradeMessage(PpvPromotionOpeningContext.TileClick(tile)))
        } catch (ex: Exception) {
            silentLogger.logError(ex)
        }
    }

    @SuppressLint("CheckResult")
    @VisibleForTesting
    suspend fun execute(
        activity: Activity,
        addon: Addon,
        onSuccess: (BillingStatus) -> Unit,
        onError: (DAZNError) -> Unit,
    ) {
        // The coroutine resumes only from inside the subscribe callbacks, after onSuccess or
        // onError has already run.
        suspendCancellableCoroutine<Unit> { cont ->
            getAddonPurchaseUseCase.execute(addonSkuId = addon.skuId)
                .flatMap { maybeDaznPurchase ->
                    when (maybeDaznPurchase) {
                        is Optional.Value -> registerAddonPurchase(maybeDaznPurchase.data, addon)
                        is Optional.Empty -> buyAddon(activity, addon)
                    }
                }
                .subscribe(
                    { status ->
                        if (status is BillingStatus.BillingSuccess) {
                            onSuccess(status)
                            cont.resume(Unit)
                        } else if (status is BillingStatus.BillingFailed) {
                            onError(status.daznError)
                            cont.resume(Unit)
                        }
                    },
                    {
                        // Any other Throwable is wrapped, so onError always receives a DAZNError.
                        if (it is DAZNError) {
                            onError(it)
                            cont.resume(Unit)
                        } else {
                            onError(DAZNError(it))
                            cont.resume(Unit)
                        }
                    }
                )
        }
    }

    /**
     * A purchase Failure is emitted as a BillingFailed value rather than as an Rx error, so
     * execute reports it through its success callback path.
     */
    @SuppressLint("CheckResult")
    @VisibleForTesting
    fun buyAddon(activity: Activity, addon: Addon): Single<BillingStatus> =
        buyAddonUseCase.execute(activity, addonSkuId = addon.skuId)
            .flatMap { addonPurchaseStatus ->
                when (addonPurchaseStatus) {
                    is AddonPurchaseStatus.Success -> registerAddonPurchase(addonPurchaseStatus.purchase, addon)
                    is AddonPurchaseStatus.Failure -> Single.just(
                        BillingStatus.BillingFailed(
                            addonPurchaseStatus.daznError
                        )
                    )
                }
            }

    /**
     * Both an already-owned purchase and a fresh one go through this same registration step before
     * a BillingStatus is produced.
     */
    private fun registerAddonPurchase(daznPurchase: DaznPurchase, addon: Addon): Single<BillingStatus> {
        return registerAddonUseCase.execute(daznPurchase, addon)
    }

    /**
     * The first addon, in the order OffersApi returns them, whose entitlementSetId appears in the
     * button's entitlements is chosen, and any later matches are ignored.
     */
    private fun getAddon(entitlements: List<String>): Addon? = offersApi.getAvailableAddons()
        .firstOrNull { addon ->
            entitlements.contains(addon.entitlementSetId)
        }

    @VisibleForTesting
    fun openPaymentsWith(activity: Activity, entryOrigin: SignUpEntryOrigin, isSignUp: Boolean) {
        // isSignUp true selects the SIGN_UP process mode, and false selects
        // PURCHASE_PPV_FOR_PARTIAL_USER, which matches the two calls in onClick.
        activity.startActivity(
            TVPaymentActivity.createIntent(
                activity,
                if (isSignUp) GoogleBillingPaymentProcessMode.SIGN_UP else GoogleBillingPaymentProcessMode.PURCHASE_PPV_FOR_PARTIAL_USER,
                entryOrigin
            )
        )
    }
}
