/*
 * Supplies a MonitoringApi from a MonitoringModule. get() forwards the stored module to the static
 * helper, which calls the module's provides method and passes the result through
 * checkNotNullFromProvides, so a null result fails at once instead of being injected.
 */
package com.beltera.monitoring.implementation;

import com.beltera.monitoring.api.MonitoringApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonitoringModule_ProvidesMonitoringApi$monitoring_empty_implementation_releaseFactory implements Factory<MonitoringApi> {
  private final MonitoringModule module;

  public MonitoringModule_ProvidesMonitoringApi$monitoring_empty_implementation_releaseFactory(
      MonitoringModule module) {
    this.module = module;
  }

  @Override
  public MonitoringApi get() {
    return providesMonitoringApi$monitoring_empty_implementation_release(module);
  }

  public static MonitoringApi providesMonitoringApi$monitoring_empty_implementation_release(
      MonitoringModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMonitoringApi$monitoring_empty_implementation_release());
  }
}
