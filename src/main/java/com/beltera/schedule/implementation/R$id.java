/*
 * Int identifiers for the views in the schedule screens, from the calendar picker and day items to
 * tiles, labels and toolbar actions.
 */
package com.beltera.schedule.implementation;

public final class R$id {
    /**
     * As static final ints these are compile-time constants, so a class that reads one holds its
     * own copy of the value and needs recompiling if the value changes.
     */
    public static final int age_icon_barrier = 2131362024;
    public static final int calendar_day_bottom_bar = 2131362273;
    public static final int calendar_day_name = 2131362274;
    public static final int calendar_day_number = 2131362275;
    /**
     * This is a view id. R$layout holds a separate calendar_picker constant for a layout, with a
     * different value, so the two cannot be swapped.
     */
    public static final int calendar_picker = 2131362278;
    public static final int connection_error_view = 2131362500;
    public static final int content_lock = 2131362543;
    public static final int freetoview_label = 2131363060;
    public static final int guideline = 2131363188;
    public static final int more_action = 2131363861;
    public static final int navigation_separator = 2131363985;
    public static final int ppv_label = 2131364303;
    public static final int schedule_calendar = 2131364534;
    /**
     * This is a separate constant from schedule_calendar above. The names share a prefix but the
     * ids differ.
     */
    public static final int schedule_calendar_selection = 2131364536;
    public static final int schedule_empty_text = 2131364537;
    public static final int schedule_filters_counter = 2131364539;
    public static final int schedule_header = 2131364540;
    public static final int schedule_list = 2131364541;
    public static final int schedule_optimised_empty_title = 2131364542;
    public static final int schedule_page_progress = 2131364544;
    public static final int schedule_progress = 2131364545;
    public static final int schedule_rail_title = 2131364546;
    public static final int schedule_tile_age_restricted = 2131364547;
    public static final int schedule_tile_container = 2131364548;
    public static final int schedule_tile_equaliser = 2131364549;
    public static final int schedule_tile_first_subtitle = 2131364550;
    public static final int schedule_tile_image = 2131364551;
    public static final int schedule_tile_second_subtitle = 2131364552;
    public static final int schedule_tile_selection_border = 2131364553;
    public static final int schedule_tile_title = 2131364554;
    public static final int schedule_view_pager = 2131364555;
    public static final int tile_date_label = 2131365109;
    public static final int toolbar_filter = 2131365168;
    public static final int toolbar_search = 2131365182;
    public static final int toolbar_user_profile = 2131365192;
}
