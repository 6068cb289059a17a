/*
 * Integer resource ids for the three layouts that the binding classes inflate.
 */
package com.beltera.fixturepage;

public final class R$layout {
  public static final int collapsable_text_view = 2131558476;

  public static final int fragment_fixture_metadata_variant_a = 2131558659;

  public static final int fragment_fixture_metadata_variant_downloads = 2131558660;
}
