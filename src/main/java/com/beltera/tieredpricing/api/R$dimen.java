/*
 * Integer ids of three dimension resources, resolved to sizes through Resources.
 */
package com.beltera.tieredpricing.api;

public final class R$dimen {
    
    public static final int size_16 = 2131166388;
    public static final int sport_logo_layout_size = 2131166460;
    public static final int sport_logo_spacing = 2131166462;
}
