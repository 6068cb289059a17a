package com.beltera.tvapp.signup;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TVBindSignUpModule_BindsAppCompatActivityFactory implements Factory<AppCompatActivity> {
  /**
   * Supplies the plain activity as an AppCompatActivity; a null return throws at provision.
   */
  public static AppCompatActivity bindsAppCompatActivity(TVBindSignUpModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.bindsAppCompatActivity(activity));
  }
}
