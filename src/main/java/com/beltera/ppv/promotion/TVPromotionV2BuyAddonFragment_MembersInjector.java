/*
 * Assigns TVPromotionV2BuyAddonFragment's presenter factory and QR code bitmap use case straight
 * into its fields, with one static helper per dependency.
 */
package com.beltera.ppv.promotion;

import com.beltera.tvapp.domain.qr.GetPaywallQrCodeBitmapUseCase;

import dagger.MembersInjector;

public final class TVPromotionV2BuyAddonFragment_MembersInjector implements MembersInjector<TVPromotionV2BuyAddonFragment> {
  public static void injectPresenterFactory(TVPromotionV2BuyAddonFragment instance,
      PromotionBuyAddonContract$Presenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  /**
   * Plain field assignment with no checks, so this helper must run before the fragment reads
   * getQrCodeBitmap.
   */
  public static void injectGetQrCodeBitmap(TVPromotionV2BuyAddonFragment instance,
      GetPaywallQrCodeBitmapUseCase getQrCodeBitmap) {
    instance.getQrCodeBitmap = getQrCodeBitmap;
  }
}
