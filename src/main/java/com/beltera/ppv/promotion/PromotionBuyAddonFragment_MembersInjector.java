package com.beltera.ppv.promotion;

import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory;

import dagger.MembersInjector;

/**
 * Field injection for PromotionBuyAddonFragment. It sets the presenter factory and the executor
 * factory that the fragment uses for list diffing.
 */
public final class PromotionBuyAddonFragment_MembersInjector implements MembersInjector<PromotionBuyAddonFragment> {
  public static void injectPresenterFactory(PromotionBuyAddonFragment instance,
      PromotionBuyAddonContract$Presenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectDiffUtilExecutorFactory(PromotionBuyAddonFragment instance,
      DelegateAdapterDiffUtilExecutorFactory diffUtilExecutorFactory) {
    instance.diffUtilExecutorFactory = diffUtilExecutorFactory;
  }
}
