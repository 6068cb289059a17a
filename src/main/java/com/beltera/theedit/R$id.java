/*
 * Integer view ids that the news bindings pass to findChildViewById; as static final int literals,
 * their values are inlined into any class compiled against them.
 */
package com.beltera.theedit;

public final class R$id {
    
    public static final int activity_news_toolbar = 2131361954;
    public static final int connection_error_view = 2131362500;
    public static final int navigation_separator = 2131363985;
    public static final int news_fragment_container = 2131363994;
    public static final int news_in_progress = 2131363996;
    public static final int news_web_view_container = 2131363999;
    public static final int toolbar_back_button_image_view = 2131365161;
    public static final int toolbar_title_text_view = 2131365191;
}
