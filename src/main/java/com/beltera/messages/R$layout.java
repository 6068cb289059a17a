/*
 * Layout resource ID constants; actionable_error_view, custom_snackbar and view_bottom_banner are
 * the ones the message bindings inflate.
 */
package com.beltera.messages;

public final class R$layout {
    public static final int actionable_error_view = 2131558431;
    public static final int custom_snackbar = 2131558486;
    public static final int layout_bottom_banner = 2131558942;
    public static final int layout_custom_snackabar = 2131558945;
    public static final int view_bottom_banner = 2131559241;
}
