/*
 * Hilt entry point installed in the fragment component, with TvDiagnosticsFragment marked as its
 * originating element; injectTvDiagnosticsFragment performs member injection on the fragment it is
 * given.
 */
package com.beltera.tvapp.presentation.diagnostictool.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvDiagnosticsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TvDiagnosticsFragment_GeneratedInjector {
  void injectTvDiagnosticsFragment(TvDiagnosticsFragment tvDiagnosticsFragment);
}
