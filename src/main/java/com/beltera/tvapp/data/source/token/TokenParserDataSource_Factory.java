/*
 * Creates TokenParserDataSource objects, which have no constructor dependencies, so create hands
 * back one shared factory held in InstanceHolder and each get still returns a newly constructed
 * parser data source.
 */
package com.beltera.tvapp.data.source.token;

import dagger.internal.Factory;

public final class TokenParserDataSource_Factory implements Factory<TokenParserDataSource> {
  @Override
  public TokenParserDataSource get() {
    return newInstance();
  }

  public static TokenParserDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenParserDataSource newInstance() {
    return new TokenParserDataSource();
  }

  public static final class InstanceHolder {
    private static final TokenParserDataSource_Factory INSTANCE = new TokenParserDataSource_Factory();

    private InstanceHolder() {}
  }
}
