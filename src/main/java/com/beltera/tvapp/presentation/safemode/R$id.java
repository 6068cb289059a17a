/*
 * Holds integer view IDs for the safe-mode package; the web view binding looks up three of them by
 * these constants.
 */
package com.beltera.tvapp.presentation.safemode;

public final class R$id {
    public static final int full_screen_container = 2131363062;
    public static final int progress_bar = 2131364328;
    public static final int tv_safe_mode_nav_host_fragment = 2131365285;
    public static final int web_view_container = 2131365528;
}
