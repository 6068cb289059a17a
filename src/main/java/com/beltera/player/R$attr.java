/*
 * Integer identifiers for two theme attributes, used with Android's styling APIs.
 */
package com.beltera.player;

public final class R$attr {
    public static final int daznMainPlayerViewStyle = 2130969013;
    public static final int fixtureDaznLiveIndicatorStyle = 2130969151;
}
