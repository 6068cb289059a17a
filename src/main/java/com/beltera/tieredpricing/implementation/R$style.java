/*
 * A single integer constant naming a dialog app theme style.
 */
package com.beltera.tieredpricing.implementation;

public final class R$style {
  public static final int DAZN_AppTheme_Dialog = 2132017464;
}
