/*
 * Holds the int id of one dimension resource, which is read through Android resources.
 */
package com.beltera.tvapp.presentation.signup;

public final class R$dimen {
  public static final int size_16 = 0x7f0704b4;
}
