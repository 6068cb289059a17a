/*
 * Integer ids of four drawables: a gradient and a selector background, each for the current and
 * the target payment plan card.
 */
package com.beltera.tieredpricing.api;

public final class R$drawable {
    
    public static final int tv_current_card_gradient = 2131232478;
    public static final int tv_selector_payment_plan_card_current_background = 2131232488;
    public static final int tv_selector_payment_plan_card_target_background = 2131232489;
    public static final int tv_target_card_gradient = 2131232494;
}
