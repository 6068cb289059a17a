/*
 * Chooses which sign-up or payment screen to open for a given payment process mode, and with what
 * flow data. execute sends each mode to one handler. Most handlers build PaymentFlowData through
 * paymentFlowDataProvider, sometimes change flags with copy, may store a preferred offer in
 * paymentFlowApi, and then make one navigation call. The selected offer held by paymentFlowApi is
 * shared state: several handlers write it before navigating, and the complete-payment,
 * complete-sign-up and NFL handlers read it to pick their route. Feature availability flags
 * control the open-browse check and the add-on bundle banner.
 */
package com.beltera.signup.implementation.payments.presentation.process.presenter

import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.model.OffersContainer
import com.beltera.payments.api.model.offer.SelectedOffer
import com.beltera.payments.api.offers.OffersApi
import com.beltera.signup.api.googlebilling.PaymentsNavigator
import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.model.GoogleBillingPaymentProcessMode
import com.beltera.signup.api.googlebilling.model.PaymentFeatureType
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.tieredpricing.api.TieringSignUpFlowApi
import javax.inject.Inject

/**
 * Keeps no state of its own; every decision is made from the arguments, the injected APIs and the
 * offer already stored in paymentFlowApi.
 */
class ResolvePaymentFlowDataUseCase @Inject constructor(
  val featureAvailabilityApi: FeatureAvailabilityApi,
  val paymentsNavigator: PaymentsNavigator,
  val paymentFlowApi: PaymentFlowApi,
  val paymentFlowDataProvider: PaymentFlowDataProvider,
  val tieringSignUpFlowApi: TieringSignUpFlowApi,
  val offersApi: OffersApi,
  val environmentApi: EnvironmentApi,
) {

  fun execute(
    paymentMode: GoogleBillingPaymentProcessMode,
    offersContainer: OffersContainer,
    signUpEntryOrigin: SignUpEntryOrigin?,
  ) {
    // Modes not listed here reach else and open no screen.
    when (paymentMode) {
      GoogleBillingPaymentProcessMode.SIGN_UP -> handleSignUpMode(offersContainer, signUpEntryOrigin)
      GoogleBillingPaymentProcessMode.PURCHASE_PPV_FOR_PARTIAL_USER -> handlePurchasePartialPpvMode(offersContainer, signUpEntryOrigin)
      GoogleBillingPaymentProcessMode.FTV_SIGN_UP -> handleFtvSignUpMode(offersContainer)
      GoogleBillingPaymentProcessMode.SIGN_IN -> handleSignIn(offersContainer)
      GoogleBillingPaymentProcessMode.COMPLETE_PAYMENT -> handleCompletePaymentMode(offersContainer, signUpEntryOrigin)
      GoogleBillingPaymentProcessMode.COMPLETE_SIGN_UP -> handleCompleteSignUp(offersContainer, signUpEntryOrigin)
      GoogleBillingPaymentProcessMode.REDESIGNED_SIGN_UP_V1 -> handleRedesignedSignUpMode(offersContainer)
      GoogleBillingPaymentProcessMode.COMPLETE_NFL_PAYMENT -> handleNflCompletePayment(offersContainer)
      else -> Unit
    }
  }

  /**
   * Picks one of three routes in priority order: the journey V1 entry with exactly one tier, then
   * skipping the tier selector, then the default sign-up start.
   */
  fun handleSignUpMode(offersContainer: OffersContainer, signUpEntryOrigin: SignUpEntryOrigin?) {
    val paymentFlowData = paymentFlowDataProvider.create(offersContainer = offersContainer, paymentType = PaymentFeatureType.GOOGLE_BILLING_FEATURE, signUpEntryOrigin = signUpEntryOrigin)
    // Only the freemium V1 tile counts; a null origin never matches.
    val isJourneyV1EntryPoint = signUpEntryOrigin == SignUpEntryOrigin.DAZN_FREEMIUM_V1_TILE
    // May be null, and every branch below checks for that before storing it.
    val selectedOffer = tieringSignUpFlowApi.selectPreferredOffer(offersContainer.offers)
    val onAcquisitionPlansFiltered = offersContainer.hasAcquisitionOfferFromFilteredAddon()

    when {
      // this has priority over skipping tier selector because is entrypoint dependant
      isJourneyV1EntryPoint && offersContainer.getDAZNTiersCount() == 1 -> {
        // When there is no preferred offer, nothing is written, so any offer stored earlier stays
        // in paymentFlowApi.
        if (selectedOffer != null) {
          paymentFlowApi.updateSelectedOffer(SelectedOffer(selectedOffer))
        }
        // STEP mode is used with null for the third argument; the freemium flag comes from the
        // flow data the provider built.
        paymentsNavigator.openPlanSelector(
          PlanDecisionMode.STEP,
          paymentFlowData,
          null,
          isDaznFreemium = paymentFlowData.isDaznFreemium,
          hasAcquisitionOffer = onAcquisitionPlansFiltered,
        )
      }
      // Reached only when the journey V1 single-tier case does not apply.
      tieringSignUpFlowApi.shouldSkipTierSelector() -> {
        if (selectedOffer != null) {
          paymentFlowApi.updateSelectedOffer(SelectedOffer(selectedOffer))
          // Asked only when a preferred offer exists, since it needs that offer as input.
          val addOnAvailable = offersApi.hasMultipleOffersFor(selectedOffer)
          // Any of the three sources turns the banner on; for example hasAddon false, multiple
          // offers true and NFL bundling unavailable gives hasAddon = true in the copy.
          val addOnBundleBanner = paymentFlowData.hasAddon || addOnAvailable || nflGpiBundlingAvailable()
          paymentsNavigator.startSignUpProcess(
            paymentFlowData.copy(hasAddon = addOnBundleBanner),
            hasAcquisitionOffer = onAcquisitionPlansFiltered,
          )
        } else {
          // Fallback to tiering selector if selectedOffer is missing when shouldSkipTierSelector == true
          paymentsNavigator.startSignUpProcess(paymentFlowData, hasAcquisitionOffer = onAcquisitionPlansFiltered)
        }
      }
      else -> {
        if (selectedOffer != null) {
          paymentFlowApi.updateSelectedOffer(SelectedOffer(selectedOffer))
        }
        // Same navigation as the fallback in the skip branch; the only difference is that a found
        // offer is stored first.
        paymentsNavigator.startSignUpProcess(paymentFlowData, hasAcquisitionOffer = onAcquisitionPlansFiltered)
      }
    }
  }

  /**
   * Same routing as handleSignUpMode; the difference is that the flow data carries skipSignUp =
   * true, and every route passes it on.
   */
  fun handlePurchasePartialPpvMode(offersContainer: OffersContainer, signUpEntryOrigin: SignUpEntryOrigin?) {
    val paymentFlowData = paymentFlowDataProvider
      .create(offersContainer = offersContainer, paymentType = PaymentFeatureType.GOOGLE_BILLING_FEATURE, signUpEntryOrigin = signUpEntryOrigin)
      .copy(skipSignUp = true)
    val isJourneyV1EntryPoint = signUpEntryOrigin == SignUpEntryOrigin.DAZN_FREEMIUM_V1_TILE
    val selectedOffer = tieringSignUpFlowApi.selectPreferredOffer(offersContainer.offers)
    val onAcquisitionPlansFiltered = offersContainer.hasAcquisitionOfferFromFilteredAddon()

    when {
      // this has priority over skipping tier selector because is entrypoint dependant
      isJourneyV1EntryPoint && offersContainer.getDAZNTiersCount() == 1 -> {
        if (selectedOffer != null) {
          paymentFlowApi.updateSelectedOffer(SelectedOffer(selectedOffer))
        }
        paymentsNavigator.openPlanSelector(
          PlanDecisionMode.STEP,
          paymentFlowData,
          null,
          isDaznFreemium = paymentFlowData.isDaznFreemium,
          hasAcquisitionOffer = onAcquisitionPlansFiltered,
        )
      }
      tieringSignUpFlowApi.shouldSkipTierSelector() -> {
        if (selectedOffer != null) {
          paymentFlowApi.updateSelectedOffer(SelectedOffer(selectedOffer))
          val addOnAvailable = offersApi.hasMultipleOffersFor(selectedOffer)
          val addOnBundleBanner = paymentFlowData.hasAddon || addOnAvailable || nflGpiBundlingAvailable()
          paymentsNavigator.startSignUpProcess(
            paymentFlowData.copy(hasAddon = addOnBundleBanner),
            hasAcquisitionOffer = onAcquisitionPlansFiltered,
          )
        } else {
          // Fallback to tiering selector if selectedOffer is missing when shouldSkipTierSelector == true
          paymentsNavigator.startSignUpProcess(paymentFlowData, hasAcquisitionOffer = onAcquisitionPlansFiltered)
        }
      }
      else -> {
        if (selectedOffer != null) {
          paymentFlowApi.updateSelectedOffer(SelectedOffer(selectedOffer))
        }
        paymentsNavigator.startSignUpProcess(paymentFlowData, hasAcquisitionOffer = onAcquisitionPlansFiltered)
      }
    }
  }

  fun handleFtvSignUpMode(offersContainer: OffersContainer) {
    // Built without an origin and opened without choosing an offer or checking for an acquisition
    // offer.
    val paymentFlowData = paymentFlowDataProvider.create(offersContainer, PaymentFeatureType.FTV_BILLING_FEATURE)
    paymentsNavigator.startFreeToViewSignUpProcess(paymentFlowData)
  }

  /**
   * Same skip-tier logic as sign-up, but it has no journey V1 branch and opens the payments
   * process instead of the sign-up process.
   */
  fun handleSignIn(offersContainer: OffersContainer) {
    val paymentFlowData = paymentFlowDataProvider.create(offersContainer, PaymentFeatureType.GOOGLE_BILLING_FEATURE)
    val selectedOffer = tieringSignUpFlowApi.selectPreferredOffer(offersContainer.offers)
    val onAcquisitionPlansFiltered = offersContainer.hasAcquisitionOfferFromFilteredAddon()

    if (tieringSignUpFlowApi.shouldSkipTierSelector()) {
      if (selectedOffer != null) {
        paymentFlowApi.updateSelectedOffer(SelectedOffer(selectedOffer))
        val addOnAvailable = offersApi.hasMultipleOffersFor(selectedOffer)
        val addOnBundleBanner = paymentFlowData.hasAddon || addOnAvailable || nflGpiBundlingAvailable()
        paymentsNavigator.startPaymentsProcess(
          paymentFlowData.copy(hasAddon = addOnBundleBanner),
          hasAcquisitionOffer = onAcquisitionPlansFiltered,
        )
      } else {
        // Fallback to tiering selector if selectedOffer is missing when shouldSkipTierSelector == true
        paymentsNavigator.startPaymentsProcess(paymentFlowData, hasAcquisitionOffer = onAcquisitionPlansFiltered)
      }
    } else {
      if (selectedOffer != null) {
        paymentFlowApi.updateSelectedOffer(SelectedOffer(selectedOffer))
      }
      paymentsNavigator.startPaymentsProcess(paymentFlowData, hasAcquisitionOffer = onAcquisitionPlansFiltered)
    }
  }

  /**
   * with makes the unqualified calls below go to paymentsNavigator; the flow data is marked
   * skipSignUp and fromCompletePaymentFlow on every route.
   */
  fun handleCompletePaymentMode(offersContainer: OffersContainer, signUpEntryOrigin: SignUpEntryOrigin?) = with(paymentsNavigator) {
    val paymentFlowData = paymentFlowDataProvider
      .create(offersContainer, PaymentFeatureType.GOOGLE_BILLING_FEATURE)
      .copy(skipSignUp = true, fromCompletePaymentFlow = true)
    val onAcquisitionPlansFiltered = offersContainer.hasAcquisitionOfferFromFilteredAddon()

    when {
      // This origin goes straight to Google Billing, whether or not an offer is stored.
      signUpEntryOrigin == SignUpEntryOrigin.LIGA_SEGUNDA_TILE -> {
        openGoogleBillingPayment(paymentFlowData, null)
      }
      // An offer already stored is used directly only while open browse is unavailable; with open
      // browse available, control reaches else, and a preferred offer found there replaces the
      // stored one.
      paymentFlowApi.getSelectedOffer() != null && isOpenBrowseAvailable().not() -> openGoogleBillingPayment(paymentFlowData, null)
      else -> {
        val selectedOffer = tieringSignUpFlowApi.selectPreferredOffer(offersContainer.offers)
        if (tieringSignUpFlowApi.shouldSkipTierSelector()) {
          if (selectedOffer != null) {
            paymentFlowApi.updateSelectedOffer(SelectedOffer(selectedOffer))
            val addOnAvailable = offersApi.hasMultipleOffersFor(selectedOffer)
            val addOnBundleBanner = paymentFlowData.hasAddon || addOnAvailable || nflGpiBundlingAvailable()
            startPaymentsProcess(
              paymentFlowData.copy(hasAddon = addOnBundleBanner),
              hasAcquisitionOffer = onAcquisitionPlansFiltered,
            )
          } else {
            // Fallback to tiering selector if selectedOffer is missing when shouldSkipTierSelector == true
            startPaymentsProcess(paymentFlowData, hasAcquisitionOffer = onAcquisitionPlansFiltered)
          }
        } else {
          if (selectedOffer != null) {
            paymentFlowApi.updateSelectedOffer(SelectedOffer(selectedOffer))
          }
          // The acquisition flag is passed by position here, as the second argument.
          startPaymentsProcess(paymentFlowData, onAcquisitionPlansFiltered)
        }
      }
    }
  }

  /**
   * An offer that is already stored means the plan choice is done, so only the sign-up screen
   * opens; otherwise the full sign-up process starts.
   */
  fun handleCompleteSignUp(offersContainer: OffersContainer, signUpEntryOrigin: SignUpEntryOrigin?) {
    val paymentFlowData = paymentFlowDataProvider
      .create(offersContainer, PaymentFeatureType.GOOGLE_BILLING_FEATURE)
    val onAcquisitionPlansFiltered = offersContainer.hasAcquisitionOfferFromFilteredAddon()

    paymentFlowApi.getSelectedOffer()?.let {
      paymentsNavigator.openSignUp(paymentFlowData)
    } ?: paymentsNavigator.startSignUpProcess(paymentFlowData, hasAcquisitionOffer = onAcquisitionPlansFiltered)
  }

  /**
   * The redesigned V1 feature type is passed to the provider, and the handler goes straight to the
   * sign-up process without choosing an offer.
   */
  fun handleRedesignedSignUpMode(offersContainer: OffersContainer) {
    val paymentFlowData = paymentFlowDataProvider.create(offersContainer, PaymentFeatureType.REDESIGNED_GOOGLE_BILLING_FEATURE_V1)
    paymentsNavigator.startSignUpProcess(paymentFlowData, hasAcquisitionOffer = offersContainer.hasAcquisitionOfferFromFilteredAddon())
  }

  fun handleNflCompletePayment(offersContainer: OffersContainer) {
    // Closing the screen does not return from the handler, so the billing screen below is opened
    // whether or not this branch runs.
    if ((paymentFlowApi.getSelectedOffer() == null) && environmentApi.isTv()) {
      paymentsNavigator.closeCurrentScreen()
    }
    val paymentFlowDataData = paymentFlowDataProvider
      .create(offersContainer, PaymentFeatureType.GOOGLE_BILLING_FEATURE)
      .copy(skipSignUp = true, fromCompletePaymentFlow = true)
    paymentsNavigator.openGoogleBillingPayment(paymentFlowDataData, null)
  }

  /**
   * True only for the Available case; any other Availability value counts as unavailable.
   */
  fun isOpenBrowseAvailable() = featureAvailabilityApi.openBrowseAvailability is Availability.Available

  /**
   * Feeds the add-on banner flag in each skip-tier branch, so the banner can show even when the
   * offer has no add-ons.
   */
  fun nflGpiBundlingAvailable() = featureAvailabilityApi.getNFLGamePassBundleAvailability() is Availability.Available
}
