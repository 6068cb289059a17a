/*
 * View ID constants for the three landing-page buttons that LandingPageButtonsViewBinding
 * resolves.
 */
package com.beltera.landingpage;

public final class R$id {
    public static final int landing_button_primary = 2131363513;
    public static final int landing_button_secondary = 2131363514;
    public static final int landing_button_tertiary = 2131363515;
}
