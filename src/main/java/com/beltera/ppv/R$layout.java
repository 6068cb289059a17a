/*
 * Holds int constants for eight layout names, fixed in the static initializer.
 * buy_addon_description and countdown_view match the R.layout entries that
 * BuyAddonDescriptionBinding and CountdownViewBinding inflate.
 */
package com.beltera.ppv;

public final class R$layout {
    public static final int buy_addon_description;
    public static final int countdown_view;
    public static final int fragment_buy_addon;
    public static final int fragment_ppv_promotion;
    public static final int fragment_promotion_buy_addon;
    public static final int fragment_redesigned_buy_addons;
    public static final int item_buy_multiple_addons;
    public static final int view_single_addon;

    static {
        // Values rise in the same order as the alphabetically sorted names.
        buy_addon_description = 2131558458;
        countdown_view = 2131558482;
        fragment_buy_addon = 2131558639;
        fragment_ppv_promotion = 2131558728;
        fragment_promotion_buy_addon = 2131558734;
        fragment_redesigned_buy_addons = 2131558736;
        item_buy_multiple_addons = 2131558818;
        view_single_addon = 2131559256;
    }
}
