/*
 * Names two color resources by integer identifier, so code can fetch each color through Android
 * resources.
 */
package com.beltera.signup.implementation;

public final class R$color {
    public static final int colorChalk = 2131099797;
    public static final int colorTarmac20 = 2131099906;
}
