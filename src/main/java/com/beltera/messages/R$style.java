/*
 * One integer style resource ID constant for the actionable error dialog style.
 */
package com.beltera.messages;

public final class R$style {
    public static final int DAZN_ActionableErrorDialog = 2132017460;
}
