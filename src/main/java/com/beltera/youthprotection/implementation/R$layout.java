/*
 * Holds the layout ids that the four youth protection bindings inflate straight into a given
 * parent before binding that parent.
 */
package com.beltera.youthprotection.implementation;

public final class R$layout {
  public static final int age_verification_bottom_fragment;

  public static final int pin_entry_bottom_fragment;

  public static final int pin_optional_bottom_fragment;

  public static final int step_view;

  static {
    age_verification_bottom_fragment = 2131558453;
    pin_entry_bottom_fragment = 2131559112;
    pin_optional_bottom_fragment = 2131559113;
    step_view = 2131559165;
  }
}
