/*
 * Layout resource ids, one per layout in this package; an inflater given one builds that layout's
 * view tree.
 */
package com.beltera.tieredpricing.api;

public final class R$layout {
    
    public static final int fragment_switch_confirmation = 2131558752;
    public static final int fragment_tier_change_confirmation = 2131558753;
    public static final int mobile_card_payment_plan = 2131558989;
    public static final int tv_card_payment_plan = 2131559203;
}
