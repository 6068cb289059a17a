/*
 * Lists drawable resource identifiers as int constants; each is passed to an Android resource
 * lookup to get the image or shape, and the numbers themselves say nothing about the drawable.
 * Like the other classes in this package, it holds only static constants and no instance state.
 */
package com.beltera.signup.implementation;

public final class R$drawable {
    public static final int content_tier_item_best_value_border_background = 2131231089;
    public static final int content_tier_item_best_value_selector = 2131231093;
    public static final int content_tier_item_best_value_v2_selector = 2131231094;
    public static final int content_tier_item_dazn_fremium_v2_background_selected = 2131231095;
    public static final int content_tier_item_dazn_fremium_v2_background_un_selected = 2131231096;
    public static final int content_tier_selector = 2131231100;
    public static final int ic_chevron_down = 2131231416;
    public static final int ic_chevron_up = 2131231425;
    public static final int payment_plan_item_selector_freemium = 2131232134;
    public static final int placeholder = 2131232144;
    /**
     * The four rectangular_badge_shape_*_radius_6 values are 2131232317, 2131232318, 2131232320
     * and 2131232321, which are not consecutive, so pick a badge shape by name rather than by
     * offsetting another value.
     */
    public static final int rectangular_badge_shape_asphalt_radius_6 = 2131232317;
    public static final int rectangular_badge_shape_gold_radius_6 = 2131232318;
    public static final int rectangular_badge_shape_mako_radius_6 = 2131232320;
    public static final int rectangular_badge_shape_smoky_radius_6 = 2131232321;
    public static final int rectangular_badge_shape_smoky_radius_bottom_6 = 2131232322;
}
