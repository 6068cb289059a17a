/*
 * Decides whether to show a soft-cancel dialog or banner to a user whose first store purchase is
 * no longer auto-renewing. getPurchaseDataIgnoringError queries the billing client and, when
 * needed, the offers, then checkPurchases records in memory whether the purchase is cancelled and
 * its payment plan, and bumps per-message app-open counters in storage. shouldShowSoftCancelDialog
 * and shouldShowSoftCancelBanner read that in-memory state, so they return false until a fetch has
 * succeeded on this instance. Weekly and monthly plans gate on the app-open counter. Other plans
 * gate on the month the message was last shown. showSoftCancelDialog resets the dialog counter and
 * date.
 */
package com.beltera.signup.implementation.payments.googlebilling.services.softcancel

import com.beltera.datetime.api.DateTimeApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.features.SoftCancelMessageAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.api.model.Availability.Available
import com.beltera.featureavailability.api.model.Availability.NotAvailable
import com.beltera.messages.MessagesApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.payment.client.api.PaymentClientApi
import com.beltera.payments.api.SoftCancelApi
import com.beltera.payments.api.model.AddonDiscountIneligibilityReason
import com.beltera.payments.api.model.FreeTrialIneligibilityReason
import com.beltera.payments.api.model.OffersContainer
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.payments.api.model.PaymentPlan.ANNUAL
import com.beltera.payments.api.model.PaymentPlan.INSTALMENTS
import com.beltera.payments.api.model.PaymentPlan.MONTHLY
import com.beltera.payments.api.model.PaymentPlan.ONETIME
import com.beltera.payments.api.model.PaymentPlan.WEEKLY
import com.beltera.payments.api.model.PaymentPurchaseUpdateStatus
import com.beltera.payments.api.offers.OffersApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor
import java.time.LocalDate
import javax.inject.Inject

class SoftCancelService @Inject constructor(
    private val googleBillingApi: PaymentClientApi,
    private val softCancelMessageAvailabilityApi: SoftCancelMessageAvailabilityApi,
    private val messagesApi: MessagesApi,
    private val offersApi: OffersApi,
    private val softCancelStorage: SoftCancelStorage,
    private val dateTimeApi: DateTimeApi,
    private val environmentApi: EnvironmentApi,
    private val openBrowseApi: OpenBrowseApi,
) : SoftCancelApi {

    private companion object {
        /**
         * Shared by the dialog and the banner, both as the show threshold and as the cap where the
         * counters stop growing.
         */
        private const val MONTHLY_PAYMENT_APP_OPENED_THRESHOLD = 3
        private val DEFAULT_PAYMENT_PLAN = MONTHLY
    }

    /**
     * Starts false, so no message can show before checkPurchases has run once.
     */
    private var purchaseCanceled: Boolean = false
    /**
     * Read only when purchaseCanceled is true, and checkPurchases sets both in the same call.
     */
    private var paymentPlan: PaymentPlan = DEFAULT_PAYMENT_PLAN
    private var sku: String = ""
    private val softCancelBannerDismissProcessor: PublishProcessor<Unit> = PublishProcessor.create<Unit>()

    /**
     * Any error from the availability check, the billing connection, the purchase query or the
     * offers fetch is swallowed by onErrorComplete, which leaves the previous in-memory state
     * untouched.
     */
    override fun getPurchaseDataIgnoringError(): Completable {
        return Single
            .fromCallable {
                // Purchase data is fetched if either message is available, because checkPurchases
                // updates the counters for both.
                softCancelMessageAvailabilityApi.softCancelBannerMessageAvailability is Available || softCancelMessageAvailabilityApi.softCancelDialogMessageAvailability is Available
            }
            .flatMapCompletable { hasBannerOrDialogAvailable ->
                if (hasBannerOrDialogAvailable) {
                    getPurchaseData()
                } else {
                    Completable.complete()
                }
            }
            .onErrorComplete()
    }

    override fun shouldShowSoftCancelDialog(): Boolean {
        return shouldShowSoftCancelMessage(
            availability = SoftCancelMessageAvailabilityApi::softCancelDialogMessageAvailability,
            appOpenedCount = SoftCancelStorage::appOpenedForDialogCount,
            messageShowedDate = SoftCancelStorage::dialogShowedDate,
            appOpenedCountThreshold = MONTHLY_PAYMENT_APP_OPENED_THRESHOLD
        )
    }

    override fun shouldShowSoftCancelBanner(): Boolean {
        return shouldShowSoftCancelMessage(
            availability = SoftCancelMessageAvailabilityApi::softCancelBannerMessageAvailability,
            appOpenedCount = SoftCancelStorage::appOpenedForBannerCount,
            messageShowedDate = SoftCancelStorage::bannerShowedDate,
            appOpenedCountThreshold = MONTHLY_PAYMENT_APP_OPENED_THRESHOLD
        )
    }

    override fun showSoftCancelDialog() {
        // For weekly and monthly plans, the dialog is eligible again only after three more counted
        // fetches bring this back to the threshold.
        softCancelStorage.appOpenedForDialogCount = 0
        // Feeds the once-per-calendar-month rule used for annual, one-time and instalment plans.
        softCancelStorage.setDialogShowedDate(dateTimeApi.getCurrentLocalDate())
        messagesApi.sendMessage(SoftCancelMessage.ShowSoftCancelDialog)
    }

    private fun shouldShowSoftCancelMessage(
        availability: (SoftCancelMessageAvailabilityApi) -> Availability,
        appOpenedCount: (SoftCancelStorage) -> Int,
        messageShowedDate: (SoftCancelStorage) -> LocalDate?,
        appOpenedCountThreshold: Int
    ): Boolean {
        // Availability and an active OpenBrowseApi session both veto the message before any
        // purchase state is checked.
        if (availability(softCancelMessageAvailabilityApi) is NotAvailable || openBrowseApi.isActive()) {
            return false
        }
        return if (purchaseCanceled) {
            when (paymentPlan) {
                WEEKLY, MONTHLY -> appOpenedCount(softCancelStorage) >= appOpenedCountThreshold
                ANNUAL, ONETIME, INSTALMENTS -> {
                    // A null date means the message was never shown, so it is allowed at once.
                    messageShowedDate(softCancelStorage)?.let { messageShowedDate ->
                        wasMessageAtLeastLastMonthButNotThisMonth(messageShowedDate)
                    } ?: true
                }
            }
        } else {
            false
        }
    }

    private fun wasMessageAtLeastLastMonthButNotThisMonth(messageShowedDate: LocalDate): Boolean {
        // A message shown on any day of month M maps to the 1st of M+1. That is before the 2nd of
        // the current month only when today falls in month M+1 or later. This holds even on the
        // 1st, so a message shown in month M is allowed again from the first day of the next
        // month.
        return messageShowedDate.plusMonths(1)
            .withDayOfMonth(1)
            .isBefore(
                dateTimeApi
                    .getCurrentLocalDate()
                    .withDayOfMonth(2)
            )
    }

    private fun getPurchaseData(): Completable {
        return googleBillingApi.connectToClient()
            .flatMap {
                googleBillingApi.queryPurchases()
            }
            .flatMap { purchaseStatus ->
                if (purchaseStatus is PaymentPurchaseUpdateStatus.Success) {
                    // Only the first purchase is inspected, and offers are fetched only when it
                    // has stopped auto-renewing, since the plan lookup is needed only then.
                    if (purchaseStatus.items.isNotEmpty() && purchaseStatus.items.firstOrNull()?.isAutoRenewing == false) {
                        offersApi.getOffers().map { offersFetchedSuccessfully ->
                            purchaseStatus to offersFetchedSuccessfully
                        }
                    } else {
                        // An empty Success makes checkPurchases clear purchaseCanceled while still
                        // counting the app open.
                        Single.fromCallable {
                            PaymentPurchaseUpdateStatus.Success(emptyList()) to OffersContainer(
                                offers = emptyList(),
                                freeTrialIneligibilityReason = FreeTrialIneligibilityReason.NONE,
                                addonDiscountIneligibilityReason = AddonDiscountIneligibilityReason.NONE,
                                addons = emptyList()
                            )
                        }
                    }
                } else {
                    // Non-success statuses are treated like having no purchases rather than as
                    // errors.
                    Single.fromCallable {
                        PaymentPurchaseUpdateStatus.Success(emptyList()) to OffersContainer(
                            offers = emptyList(),
                            freeTrialIneligibilityReason = FreeTrialIneligibilityReason.NONE,
                            addonDiscountIneligibilityReason = AddonDiscountIneligibilityReason.NONE,
                            addons = emptyList(),
                        )
                    }
                }
            }
            .doOnSuccess { purchaseData ->
                checkPurchases(purchaseData)
            }
            .ignoreElement()
    }

    private fun checkPurchases(purchaseData: Pair<PaymentPurchaseUpdateStatus.Success, OffersContainer>) {
        if (purchaseData.first.items.isNotEmpty()) {
            val firstPurchase = purchaseData.first.items.first()
            // Assigns the field. The local val declared two lines below shadows it, so later
            // this.sku is needed to read the field.
            sku = firstPurchase.skuId
            purchaseCanceled = !firstPurchase.isAutoRenewing
            // Matched by skuId against the fetched offers. When the item list came from the empty
            // fallback, this branch is not reached.
            val sku = purchaseData.second.offers.find { it.skuId == firstPurchase.skuId }
            // If no offer matches, the plan falls back to ANNUAL when the field sku contains "ap",
            // otherwise MONTHLY.
            this.paymentPlan = sku?.paymentPlan ?: if (this.sku.contains("ap")) ANNUAL else MONTHLY
        } else {
            purchaseCanceled = false
        }
        // Both counters advance on every successful fetch, whether or not the purchase is
        // cancelled, so they count fetches rather than only cancelled-state opens.
        incrementAppOpenedCount(
            availability = SoftCancelMessageAvailabilityApi::softCancelDialogMessageAvailability,
            getAppOpenedCount = SoftCancelStorage::appOpenedForDialogCount,
            setAppOpenedCount = { storage, count -> storage.appOpenedForDialogCount = count },
            appOpenedCountThreshold = MONTHLY_PAYMENT_APP_OPENED_THRESHOLD
        )
        incrementAppOpenedCount(
            availability = SoftCancelMessageAvailabilityApi::softCancelBannerMessageAvailability,
            getAppOpenedCount = SoftCancelStorage::appOpenedForBannerCount,
            setAppOpenedCount = { storage, count -> storage.appOpenedForBannerCount = count },
            appOpenedCountThreshold = MONTHLY_PAYMENT_APP_OPENED_THRESHOLD
        )
    }

    private fun incrementAppOpenedCount(
        availability: (SoftCancelMessageAvailabilityApi) -> Availability,
        getAppOpenedCount: (SoftCancelStorage) -> Int,
        setAppOpenedCount: (SoftCancelStorage, Int) -> Unit,
        appOpenedCountThreshold: Int
    ) {
        if (availability(softCancelMessageAvailabilityApi) is Available) {
            val appOpenedCount = getAppOpenedCount(softCancelStorage)
            // Increments stop at the threshold. For example, a counter at 3 stays 3, so after a
            // reset to 0 it takes exactly three fetches to become eligible again.
            if (appOpenedCount < appOpenedCountThreshold) {
                setAppOpenedCount(softCancelStorage, appOpenedCount + 1)
            }
        }
    }
}
