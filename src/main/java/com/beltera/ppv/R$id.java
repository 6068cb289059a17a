/*
 * Holds int id constants, one per name, each given a fixed value in the static initializer below.
 * The names match the R.id entries that BuyAddonDescriptionBinding and CountdownViewBinding pass
 * to ViewBindings.findChildViewById when they locate child views.
 */
package com.beltera.ppv;

/**
 * Every field is a blank final set in a static block, so none is a constant variable in the Java
 * sense. Other classes read the value at run time, after R$id is initialized, instead of having
 * the number inlined, and the fields cannot be used as switch case labels.
 */
public final class R$id {
    /**
     * Fields are declared in alphabetical order of name, and the static block assigns them in that
     * same order. A new field also needs an assignment there, because a static blank final left
     * unassigned does not compile.
     */
    public static final int addon_background;
    public static final int addon_button_background;
    public static final int addon_buttons_barrier;
    public static final int addon_buy_progress;
    public static final int addon_buy_tv_progress;
    public static final int addon_content_background;
    public static final int addon_date;
    public static final int addon_description;
    /**
     * addon_devices_description, its border, addon_legal, devices_layout and the four icon_device
     * names below are the eight names that BuyAddonDescriptionBinding looks up.
     */
    public static final int addon_devices_description;
    public static final int addon_devices_description_border;
    public static final int addon_full_background;
    public static final int addon_go_to_home_button;
    public static final int addon_go_to_home_tv_button;
    public static final int addon_image;
    public static final int addon_image_description;
    public static final int addon_image_group;
    public static final int addon_image_space;
    public static final int addon_label_separator;
    public static final int addon_legal;
    public static final int addon_name;
    public static final int addon_price;
    public static final int addon_purchase_label;
    public static final int addon_recycler;
    public static final int addon_show_more_button;
    public static final int addon_skip_button;
    public static final int addon_sub_description;
    public static final int addon_subtitle;
    public static final int addon_title;
    public static final int buttons_guideline;
    public static final int buy_addon_button;
    public static final int buy_addon_expand_guideline;
    public static final int buy_event_button;
    /**
     * The colon, days, hours, minutes and seconds names here and below are the eighteen that
     * CountdownViewBinding looks up. days_to_event_group and hours_to_event_group are bound as
     * Groups rather than as text views.
     */
    public static final int colon_left;
    public static final int colon_right;
    public static final int days_digit_label;
    public static final int days_label;
    public static final int days_to_event_group;
    public static final int days_to_event_hours_first_digit_label;
    public static final int days_to_event_hours_label;
    public static final int days_to_event_hours_second_digit_label;
    public static final int dazn_logo_image_view;
    public static final int devices_layout;
    public static final int discount_eligibility_message_banner;
    public static final int error_container;
    public static final int fully_expanded;
    public static final int hours_first_digit_label;
    public static final int hours_label;
    public static final int hours_second_digit_label;
    public static final int hours_to_event_group;
    /**
     * The four icon_device names are bound as AppCompatImageView fields, so a view of another
     * class under one of these ids makes that binding fail with ClassCastException.
     */
    public static final int icon_device_console;
    public static final int icon_device_laptop;
    public static final int icon_device_mobile;
    public static final int icon_device_tv;
    public static final int middle_guideline;
    public static final int minutes_first_digit_label;
    public static final int minutes_label;
    public static final int minutes_second_digit_label;
    public static final int multiple_addons_views_group;
    public static final int nav_host;
    public static final int not_now_button;
    public static final int seconds_first_digit_label;
    public static final int seconds_label;
    public static final int seconds_second_digit_label;
    public static final int single_addon_data_view;

    static {
        addon_background = 2131361978;
        addon_button_background = 2131361980;
        addon_buttons_barrier = 2131361981;
        addon_buy_progress = 2131361982;
        addon_buy_tv_progress = 2131361983;
        addon_content_background = 2131361986;
        addon_date = 2131361987;
        addon_description = 2131361988;
        addon_devices_description = 2131361989;
        addon_devices_description_border = 2131361990;
        addon_full_background = 2131361991;
        addon_go_to_home_button = 2131361992;
        addon_go_to_home_tv_button = 2131361993;
        addon_image = 2131361995;
        addon_image_description = 2131361996;
        addon_image_group = 2131361998;
        addon_image_space = 2131362000;
        addon_label_separator = 2131362003;
        addon_legal = 2131362004;
        addon_name = 2131362005;
        addon_price = 2131362006;
        addon_purchase_label = 2131362007;
        addon_recycler = 2131362008;
        addon_show_more_button = 2131362010;
        addon_skip_button = 2131362011;
        addon_sub_description = 2131362012;
        addon_subtitle = 2131362013;
        addon_title = 2131362014;
        buttons_guideline = 2131362260;
        buy_addon_button = 2131362264;
        buy_addon_expand_guideline = 2131362265;
        buy_event_button = 2131362268;
        colon_left = 2131362421;
        colon_right = 2131362422;
        days_digit_label = 2131362628;
        days_label = 2131362629;
        days_to_event_group = 2131362630;
        days_to_event_hours_first_digit_label = 2131362631;
        days_to_event_hours_label = 2131362632;
        days_to_event_hours_second_digit_label = 2131362633;
        dazn_logo_image_view = 2131362640;
        devices_layout = 2131362679;
        discount_eligibility_message_banner = 2131362707;
        error_container = 2131362808;
        fully_expanded = 2131363064;
        hours_first_digit_label = 2131363262;
        hours_label = 2131363263;
        hours_second_digit_label = 2131363264;
        hours_to_event_group = 2131363265;
        icon_device_console = 2131363278;
        icon_device_laptop = 2131363279;
        icon_device_mobile = 2131363280;
        icon_device_tv = 2131363281;
        middle_guideline = 2131363839;
        minutes_first_digit_label = 2131363848;
        minutes_label = 2131363849;
        minutes_second_digit_label = 2131363850;
        multiple_addons_views_group = 2131363948;
        nav_host = 2131363965;
        not_now_button = 2131364035;
        seconds_first_digit_label = 2131364678;
        seconds_label = 2131364679;
        seconds_second_digit_label = 2131364680;
        single_addon_data_view = 2131364752;
    }
}
