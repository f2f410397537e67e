package app.reports.di3;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.reports.impl.presentation.players_report.PelbeMexViewModel;
import com.dordenex.reports.impl.presentation.players_report.PelbeMexViewModelDelegateFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts the delegate to PelbeMexViewModelFactory. create wraps one adapter instance, so
 * every get() on the returned Provider yields that same adapter.
 */
@DaggerGenerated
public final class PelbeMexViewModelProvider implements PelbeMexViewModelFactory {
  private final PelbeMexViewModelDelegateFactory module;

  PelbeMexViewModelProvider(PelbeMexViewModelDelegateFactory module) {
    this.module = module;
  }

  public static Provider<PelbeMexViewModelFactory> create(
      PelbeMexViewModelDelegateFactory module) {
    return InstanceFactory.create(new PelbeMexViewModelProvider(module));
  }

  /**
   * Each call forwards the caller's handle to the delegate unchanged.
   */
  @Override
  public PelbeMexViewModel create(SavedStateHandle savedStateHandle) {
    return module.get(savedStateHandle);
  }
}
