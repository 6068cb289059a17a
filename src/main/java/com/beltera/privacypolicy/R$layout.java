/*
 * Holds one int constant, dialog_privacy_policy, inlined by the compiler into readers.
 */
package com.beltera.privacypolicy;

public final class R$layout {
  public static final int dialog_privacy_policy = 2131558524;
}
