/*
 * Holds the integer resource id of a single style resource.
 */
package com.beltera.safemode;

public final class R$style {
    public static final int DAZN_ActionableErrorDialog = 2132017460;
}
