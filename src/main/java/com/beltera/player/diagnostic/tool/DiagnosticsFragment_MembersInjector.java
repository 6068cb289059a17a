/*
 * Dagger members injector for DiagnosticsFragment; its static injectPresenter writes the given
 * presenter straight into the fragment's presenter field.
 */
package com.beltera.player.diagnostic.tool;

import dagger.MembersInjector;

public final class DiagnosticsFragment_MembersInjector implements MembersInjector<DiagnosticsFragment> {
  @Override
  public void injectMembers(DiagnosticsFragment instance) {
  }

  public static void injectPresenter(DiagnosticsFragment instance,
      DiagnosticsContract$Presenter presenter) {
    instance.presenter = presenter;
  }
}
