/*
 * Sets a CalendarDialog's factory field from a CalendarViewModelProviderFactory. The annotation's
 * string names that field, and the direct assignment means the field must stay non-private.
 */
package com.dordenex.reports.impl.presentation.common.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import mileTia.CalendarViewModelProviderFactory;

@DaggerGenerated
@QualifierMetadata
public final class CalendarDialogMembersInjector {
  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.common.calendar.CalendarDialog.factory")
  public static void injectFactory(CalendarDialog instance, CalendarViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
