/*
 * Writes a supplied MediaTypeViewModelFactory into the viewModelFactory field of a
 * MediaTypeBottomDialog, and Dagger's annotations record which field it fills.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.media_type;

import app.picker.di.MediaTypeViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MediaTypeBottomDialogInjector {
  @InjectedFieldSignature
  public static void injectViewModelFactory(MediaTypeBottomDialog instance,
      MediaTypeViewModelFactory viewModelFactory) {
    // This is a direct assignment, so any value passed, null included, replaces the dialog's
    // field, and that field must stay reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
