/*
 * Sets two injected fields of PpvPromotionFragment, the landing content availability use case and
 * the opening-context tile getter, by direct assignment. The static helpers write the fields
 * themselves, so those fields must be visible from this package.
 */
package com.beltera.ppv.promotion;

import dagger.MembersInjector;

public final class PpvPromotionFragment_MembersInjector implements MembersInjector<PpvPromotionFragment> {
  /**
   * Replaces whatever value the field held, with no null check on either argument.
   */
  public static void injectContentfulPpvLandingContentAvailabilityUseCase(
      PpvPromotionFragment instance,
      ContentfulPpvLandingContentAvailabilityUseCase contentfulPpvLandingContentAvailabilityUseCase) {
    instance.contentfulPpvLandingContentAvailabilityUseCase = contentfulPpvLandingContentAvailabilityUseCase;
  }

  /**
   * The tile getter is stored in the fragment's getTileFromContent field, independently of the
   * other helper.
   */
  public static void injectGetTileFromContent(PpvPromotionFragment instance,
      GetPpvPromotionOpeningContextTile getTileFromContent) {
    instance.getTileFromContent = getTileFromContent;
  }
}
