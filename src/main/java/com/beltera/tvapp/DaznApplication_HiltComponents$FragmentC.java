/*
 * Declares the fragment-level Hilt component, scoped with FragmentScoped. It joins the injector
 * interfaces of many fragments and dialogs with Hilt's fragment entry points. Each fragment's Hilt
 * base class gets this component from an activity component, through the fragment builder entry
 * point that ActivityC lists. It then casts the component to its own injector interface and calls
 * the inject method. Bindings marked FragmentScoped are shared only within one such component, so
 * each fragment gets its own copy.
 */
package com.beltera.tvapp;

import com.beltera.messages.ui.error.TVActionableErrorFragment_GeneratedInjector;
import com.beltera.ppv.promotion.TVPpvPromotionFragment_GeneratedInjector;
import com.beltera.ppv.promotion.TVPromotionBuyAddonFragment_GeneratedInjector;
import com.beltera.ppv.promotion.TVPromotionV2BuyAddonFragment_GeneratedInjector;
import com.beltera.presentation.pricerise.view.TvPriceRiseConfirmationFragment_GeneratedInjector;
import com.beltera.presentation.pricerise.view.TvPriceRiseFragment_GeneratedInjector;
import com.beltera.tieredpricing.api.tierchange.TVTierChangeConfirmationFragment_GeneratedInjector;
import com.beltera.tieredpricing.implementation.TVTieredPricingPlaybackErrorFragment_GeneratedInjector;
import com.beltera.tieredpricing.implementation.tierchange.TVTieredPricingUpgradeFragment_GeneratedInjector;
import com.beltera.tieredpricing.implementation.tierchange.TVUpgradePlanFragment_GeneratedInjector;
import com.beltera.tvapp.presentation.diagnostictool.view.TvDiagnosticsFragment_GeneratedInjector;
import com.beltera.tvapp.presentation.player.view.TvPlayerFragment_GeneratedInjector;
import com.beltera.tvapp.presentation.predicttowin.view.TvPredictToWinFragment_GeneratedInjector;
import com.beltera.tvapp.presentation.schedule.view.TVScheduleFragment_GeneratedInjector;
import com.beltera.tvapp.presentation.tierupgrade.fragment.Exit3ppTierUpgradeDialogFragment_GeneratedInjector;
import com.beltera.tvapp.presentation.usermessages.view.TvWelcomePromotionFragment_GeneratedInjector;
import com.beltera.tvapp.safemode.TVSafeModeWebViewFragment_GeneratedInjector;
import com.beltera.tvapp.signup.TVBuyRegularAddonFragment_GeneratedInjector;
import com.beltera.tvapp.signup.TVGoogleBillingPaymentFragment_GeneratedInjector;
import com.beltera.tvapp.signup.TVGooglePaymentSignUpFragment_GeneratedInjector;
import com.beltera.tvapp.signup.TVPlanSelectorFragment_GeneratedInjector;
import com.beltera.tvapp.signup.TVResetPasswordRequiredFragment_GeneratedInjector;
import com.beltera.tvapp.signup.TVTierSelectorFragment_GeneratedInjector;
import com.beltera.tvapp.signup.acquisition.BuyMultipleAcquisitionAddonsFragment_GeneratedInjector;
import com.beltera.tvapp.signup.acquisition.TVAcquisitionGoogleBillingFragment_GeneratedInjector;
import com.beltera.tvapp.signup.acquisition.TVAcquisitionPlanSelectorConcurrentPPVFragment_GeneratedInjector;
import com.beltera.tvapp.signup.acquisition.TVAcquisitionPlanSelectorFragment_GeneratedInjector;
import com.beltera.tvapp.signup.acquisition.TVBuySingleAcquisitionAddonFragment_GeneratedInjector;
import com.beltera.tvapp.signup.scrollabledialog.TVSignUpScrollableDialog_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Every injector interface listed here adds one inject method for one fragment type. A fragment
 * whose interface is missing fails when its base class casts this component to that interface.
 * DefaultViewModelFactories.FragmentEntryPoint lets a fragment wrap its default view model factory
 * so Hilt view models are built through this component. ViewWithFragmentComponentBuilderEntryPoint
 * is the route by which views inside a fragment obtain the ViewWithFragmentC component from this
 * one. Adding a new injected fragment means adding its injector interface to this list, or its
 * fields are never set.
 */
@FragmentScoped
public abstract class DaznApplication_HiltComponents$FragmentC implements
      TVActionableErrorFragment_GeneratedInjector,
      TVPpvPromotionFragment_GeneratedInjector,
      TVPromotionBuyAddonFragment_GeneratedInjector,
      TVPromotionV2BuyAddonFragment_GeneratedInjector,
      TvPriceRiseConfirmationFragment_GeneratedInjector,
      TvPriceRiseFragment_GeneratedInjector,
      TVTierChangeConfirmationFragment_GeneratedInjector,
      TVTieredPricingPlaybackErrorFragment_GeneratedInjector,
      TVTieredPricingUpgradeFragment_GeneratedInjector,
      TVUpgradePlanFragment_GeneratedInjector,
      TvDiagnosticsFragment_GeneratedInjector,
      TvPlayerFragment_GeneratedInjector,
      TvPredictToWinFragment_GeneratedInjector,
      TVScheduleFragment_GeneratedInjector,
      Exit3ppTierUpgradeDialogFragment_GeneratedInjector,
      TvWelcomePromotionFragment_GeneratedInjector,
      TVSafeModeWebViewFragment_GeneratedInjector,
      TVBuyRegularAddonFragment_GeneratedInjector,
      TVGoogleBillingPaymentFragment_GeneratedInjector,
      TVGooglePaymentSignUpFragment_GeneratedInjector,
      TVPlanSelectorFragment_GeneratedInjector,
      TVResetPasswordRequiredFragment_GeneratedInjector,
      TVTierSelectorFragment_GeneratedInjector,
      BuyMultipleAcquisitionAddonsFragment_GeneratedInjector,
      TVAcquisitionGoogleBillingFragment_GeneratedInjector,
      TVAcquisitionPlanSelectorConcurrentPPVFragment_GeneratedInjector,
      TVAcquisitionPlanSelectorFragment_GeneratedInjector,
      TVBuySingleAcquisitionAddonFragment_GeneratedInjector,
      TVSignUpScrollableDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
}
