/*
 * View ID constants resolved by the message bindings; the error view, snackbar and bottom banner
 * bindings each look up their own subset, and together they use every one. When a matching view is
 * missing, a binding's bind method throws with that ID's resource name in the message.
 */
package com.beltera.messages;

public final class R$id {
    public static final int alert_icon = 2131362047;
    public static final int bottom_banner_subtitle = 2131362188;
    public static final int bottom_banner_title = 2131362189;
    public static final int cta_button = 2131362600;
    public static final int error_button = 2131362806;
    public static final int error_desc = 2131362809;
    public static final int error_gradient_view = 2131362812;
    public static final int error_title = 2131362814;
    public static final int secondary_button = 2131364670;
    public static final int snack_bar_desc_textview = 2131364774;
    public static final int snack_bar_title_textview = 2131364775;
    public static final int vertical_line = 2131365409;
}
