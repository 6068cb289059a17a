/*
 * Holds three int constants under drawable names, assigned in the static initializer rather than
 * at their declarations.
 */
package com.beltera.ppv;

public final class R$drawable {
    public static final int addon_item_background;
    public static final int addon_item_tv_background_selector;
    public static final int boxing_ring;

    static {
        addon_item_background = 2131230878;
        addon_item_tv_background_selector = 2131230880;
        boxing_ring = 2131230963;
    }
}
