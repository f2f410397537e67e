/*
 * Creates PeriodViewModel instances from a Router source and a PeriodParamsModel source held by
 * the factory, plus a SavedStateHandle given at call time. get(handle) resolves both sources and
 * calls newInstance, which invokes the PeriodViewModel constructor.
 */
package com.dordenex.reports.impl.presentation.common.period;

import Ia.a_2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeriodViewModelFactory {
  private final a_2<Router> userProvider;

  private final a_2<PeriodParamsModel> optionsProvider;

  public PeriodViewModelFactory(a_2<Router> userProvider,
      a_2<PeriodParamsModel> optionsProvider) {
    this.userProvider = userProvider;
    this.optionsProvider = optionsProvider;
  }

  public static PeriodViewModelFactory create(a_2<Router> userProvider,
      a_2<PeriodParamsModel> optionsProvider) {
    return new PeriodViewModelFactory(userProvider, optionsProvider);
  }

  /**
   * Unlike the other dialog factories, this one takes the handle second, between the Router and
   * the options, which matches the PeriodViewModel constructor.
   */
  public static PeriodViewModel newInstance(Router user, SavedStateHandle state,
      PeriodParamsModel options) {
    return new PeriodViewModel(user, state, options);
  }

  /**
   * Each call resolves both sources again and builds a new view model.
   */
  public PeriodViewModel get(SavedStateHandle handle) {
    return newInstance(userProvider.get(), handle, optionsProvider.get());
  }
}
