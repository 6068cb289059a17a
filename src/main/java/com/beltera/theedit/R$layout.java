/*
 * Layout resource ids that the three news bindings inflate, one per binding.
 */
package com.beltera.theedit;

public final class R$layout {
    
    public static final int activity_news = 2131558445;
    public static final int fragment_news = 2131558705;
    public static final int layout_news_web_view = 2131558946;
}
