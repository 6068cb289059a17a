/*
 * Integer identifiers for two style resources, passed where Android APIs take a style.
 */
package com.beltera.player;

public final class R$style {
    public static final int DAZN_Widget_DaznMainPlayerView = 2132017702;
    public static final int DAZN_Widget_FixtureDaznLiveIndicator = 2132017709;
}
