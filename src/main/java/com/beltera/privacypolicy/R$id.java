/*
 * Four int id constants: close, content, content_scroll_parent and title, each a compile-time
 * literal.
 */
package com.beltera.privacypolicy;

public final class R$id {
  public static final int close = 2131362396;

  public static final int content = 2131362536;

  public static final int content_scroll_parent = 2131362545;

  public static final int title = 2131365134;
}
