/*
 * Maps dimension resource names to int identifiers; the int is only a key, so the actual size
 * comes from resolving it against the app's resources at runtime.
 */
package com.beltera.signup.implementation;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131165293;
    public static final int competition_image_size = 2131165381;
    public static final int size_12 = 2131166378;
    public static final int size_16 = 2131166388;
    public static final int size_4 = 2131166421;
    public static final int size_6 = 2131166436;
    public static final int size_8 = 2131166447;
    public static final int text_size_12sp = 2131166513;
    public static final int text_size_20sp = 2131166521;
}
