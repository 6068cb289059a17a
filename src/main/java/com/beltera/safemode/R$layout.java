/*
 * Holds the layout ids that each binding's inflate method passes to LayoutInflater.
 */
package com.beltera.safemode;

public final class R$layout {
    public static final int activity_safe_mode = 2131558448;
    public static final int fragment_safe_mode_fullscreen_message = 2131558741;
    public static final int fragment_safe_mode_message = 2131558742;
    public static final int fragment_safe_mode_web_view = 2131558743;
}
