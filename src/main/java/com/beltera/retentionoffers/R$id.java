/*
 * Declares the int ids that the retention-offer screens use to find their views, such as buttons,
 * text, images and containers. Each is a static final int with a constant initializer, so Java
 * copies the value into any class that reads it at compile time. A changed value only takes effect
 * where those readers are recompiled.
 */
package com.beltera.retentionoffers;

public final class R$id {
    /**
     * Entries run in name order with rising values, and the eight call entries take consecutive
     * values. No two names here share a value.
     */
    public static final int call_arrow = 2131362280;
    public static final int call_availability = 2131362281;
    public static final int call_container = 2131362282;
    public static final int call_group = 2131362283;
    public static final int call_header = 2131362284;
    public static final int call_icon = 2131362285;
    public static final int call_number = 2131362286;
    public static final int call_separator = 2131362287;
    public static final int cancel_button = 2131362291;
    public static final int check_icon = 2131362346;
    public static final int claim_offer_button = 2131362383;
    public static final int close_icon = 2131362403;
    public static final int content_layout = 2131362542;
    public static final int current_plan_amount = 2131362613;
    public static final int current_plan_container = 2131362614;
    public static final int description = 2131362651;
    public static final int icon_image_view = 2131363284;
    public static final int image_container = 2131363296;
    public static final int image_layout = 2131363298;
    public static final int linkable_text = 2131363621;
    public static final int minimum_term = 2131363847;
    public static final int my_account_button = 2131363953;
    public static final int offer_adapter = 2131364043;
    public static final int offer_description = 2131364044;
    public static final int offer_details_container = 2131364045;
    public static final int primary_button = 2131364320;
    public static final int progress_bar = 2131364328;
    public static final int promo_price = 2131364336;
    public static final int retention_confirmation_image_view = 2131364471;
    public static final int retention_header = 2131364472;
    public static final int retention_offer_container = 2131364474;
    public static final int retention_offer_image = 2131364475;
    public static final int secondary_button = 2131364670;
    public static final int title = 2131365134;
    public static final int toolbar = 2131365160;
    public static final int watch_now_button = 2131365458;
}
