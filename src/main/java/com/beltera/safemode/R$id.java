/*
 * Maps view names to the integer ids that the binding classes look up under their layout roots
 * and, when a view is absent, turn back into a resource name for the error message.
 */
package com.beltera.safemode;

public final class R$id {
    public static final int container = 2131362531;
    public static final int full_screen_container = 2131363062;
    public static final int progress_bar = 2131364328;
    public static final int refresh = 2131364421;
    public static final int refresh_container = 2131364423;
    public static final int safe_mode_cta = 2131364515;
    public static final int safe_mode_description = 2131364516;
    public static final int safe_mode_nav_host_fragment = 2131364517;
    public static final int safe_mode_title = 2131364519;
    public static final int web_view_container = 2131365528;
}
