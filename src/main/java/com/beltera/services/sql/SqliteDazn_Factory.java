/*
 * Builds SqliteDazn instances for dependency injection by reading a base path from the injected
 * provider and handing it to the constructor through newInstance.
 */
package com.beltera.services.sql;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SqliteDazn_Factory implements Factory<SqliteDazn> {
  private final Provider<String> basePathProvider;

  public SqliteDazn_Factory(Provider<String> basePathProvider) {
    this.basePathProvider = basePathProvider;
  }

  @Override
  public SqliteDazn get() {
    // The provider is asked on every call, so each get builds a new SqliteDazn.
    return newInstance(basePathProvider.get());
  }

  public static SqliteDazn_Factory create(Provider<String> basePathProvider) {
    return new SqliteDazn_Factory(basePathProvider);
  }

  public static SqliteDazn newInstance(String basePath) {
    return new SqliteDazn(basePath);
  }
}
