/*
 * Holds three dimension resource identifiers; each names a resource, not a pixel size.
 */
package com.beltera.watchparty.implementation;

public final class R$dimen {
 public static final int size_12 = 2131166378;
 public static final int size_16 = 2131166388;
 public static final int size_4 = 2131166421;
}
