/*
 * Declares the entry point through which the fragment component injects a
 * TVSignUpScrollableDialog. OriginatingElement ties this interface to the dialog class it serves.
 */
package com.beltera.tvapp.signup.scrollabledialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVSignUpScrollableDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TVSignUpScrollableDialog_GeneratedInjector {
  /**
   * Call this with the dialog instance before it uses its injected fields, such as its presenter.
   */
  void injectTVSignUpScrollableDialog(TVSignUpScrollableDialog tvSignUpScrollableDialog);
}
