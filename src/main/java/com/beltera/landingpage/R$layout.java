/*
 * Layout resource ID for the button group that LandingPageButtonsViewBinding inflates.
 */
package com.beltera.landingpage;

public final class R$layout {
    public static final int landing_page_buttons_view = 2131558941;
}
