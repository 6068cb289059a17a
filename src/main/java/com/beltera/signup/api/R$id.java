/*
 * Holds integer resource ids for views, which the binding classes pass to
 * ViewBindings.findChildViewById to locate children of an inflated layout.
 */
package com.beltera.signup.api;

public final class R$id {
  /**
   * Ids from here through acquisitionaddon_ppv_image_parent are looked up by
   * AcquisitionItemAddonBinding.bind, which stores null when they are absent.
   */
  public static final int acquisition_addon_check_box = 2131361872;

  public static final int acquisition_addon_date = 2131361873;

  public static final int acquisition_addon_image = 2131361874;

  public static final int acquisition_addon_ppv_check_box = 2131361875;

  public static final int acquisition_addon_ppv_date = 2131361876;

  public static final int acquisition_addon_ppv_image = 2131361877;

  public static final int acquisition_addon_ppv_price = 2131361878;

  public static final int acquisition_addon_ppv_title = 2131361879;

  public static final int acquisition_addon_price = 2131361880;

  public static final int acquisition_addon_title = 2131361881;

  public static final int acquisitionaddon_image_parent = 2131361884;

  public static final int acquisitionaddon_ppv_image_parent = 2131361885;

  /**
   * addon_caution, addon_check_box, addon_date, addon_description, addon_image, addon_price and
   * addon_title are looked up by both binding classes, and both throw if any of them is absent.
   */
  public static final int addon_bottom_space = 2131361979;

  public static final int addon_caution = 2131361984;

  public static final int addon_check_box = 2131361985;

  public static final int addon_date = 2131361987;

  public static final int addon_description = 2131361988;

  public static final int addon_image = 2131361995;

  public static final int addon_image_gradient = 2131361997;

  public static final int addon_image_parent = 2131361999;

  public static final int addon_price = 2131362006;

  public static final int addon_title = 2131362014;

  /**
   * border_view, choice_container, price_or_purchased_label_container and purchased_label are
   * looked up by AcquisitionItemAddonCardBinding.bind, which throws if any is absent.
   */
  public static final int border_view = 2131362184;

  public static final int choice_container = 2131362356;

  public static final int dazn_sign_up = 2131362641;

  public static final int layout_acquisition_addon = 2131363526;

  public static final int layout_acquisition_addon_ppv = 2131363527;

  public static final int layout_normal_addon = 2131363528;

  public static final int ppv_label = 2131364303;

  public static final int price_or_purchased_label_container = 2131364318;

  public static final int progress_bar = 2131364328;

  public static final int purchased_label = 2131364341;
}
