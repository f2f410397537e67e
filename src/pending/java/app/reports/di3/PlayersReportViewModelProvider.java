/*
 * Adapts a PlayersReportViewModelDelegateFactory to the PlayersReportViewModelFactory interface:
 * create(SavedStateHandle) passes the handle straight to the delegate's get. The static create
 * wraps one new adapter in an InstanceFactory, so that provider returns the same adapter on every
 * get.
 */
package app.reports.di3;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.reports.impl.presentation.players_report.PlayersReportViewModel;
import com.dordenex.reports.impl.presentation.players_report.PlayersReportViewModelDelegateFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class PlayersReportViewModelProvider implements PlayersReportViewModelFactory {
  private final PlayersReportViewModelDelegateFactory module;

  PlayersReportViewModelProvider(PlayersReportViewModelDelegateFactory module) {
    this.module = module;
  }

  public static Provider<PlayersReportViewModelFactory> create(
      PlayersReportViewModelDelegateFactory module) {
    return InstanceFactory.create(new PlayersReportViewModelProvider(module));
  }

  @Override
  public PlayersReportViewModel create(SavedStateHandle savedStateHandle) {
    return module.get(savedStateHandle);
  }
}
