/*
 * Holds integer ids for five font resources, each assigned once in the static initializer so code
 * can refer to a font by field name.
 */
package com.beltera.privacyconsent.implementation;

public final class R$font {
	public static final int oscine_bold;

	public static final int oscine_regular;

	public static final int trim_bold;

	public static final int trim_regular;

	public static final int trim_semi_bold;

	static {
		oscine_bold = 2131296280;
		oscine_regular = 2131296283;
		trim_bold = 2131296286;
		trim_regular = 2131296293;
		trim_semi_bold = 2131296294;
	}
}
