/*
 * Holds two attribute resource identifiers, with adjacent values, as int constants.
 */
package com.beltera.watchparty.implementation;

public final class R$attr {
 public static final int state_option_most_popular = 2130969875;
 public static final int state_option_voted = 2130969876;
}
