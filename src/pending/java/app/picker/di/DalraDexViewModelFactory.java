/*
 * Adapts a SitePresenter to the SiteViewModel interface: the instance create(owner) hands the
 * owner to the presenter's createViewModel and returns what it builds. The static create wraps a
 * new adapter with Fa.c_2.a, and it is the way to get one outside this package, since the
 * constructor is package-private.
 */
package app.picker.di;

import androidx.lifecycle.K_2;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.site.DalraDexViewModel;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.site.SitePresenter;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DalraDexViewModelFactory implements SiteViewModel {
  private final SitePresenter sitePresenterProvider;

  DalraDexViewModelFactory(SitePresenter sitePresenterProvider) {
    this.sitePresenterProvider = sitePresenterProvider;
  }

  @Override
  public DalraDexViewModel create(K_2 owner) {
    return sitePresenterProvider.createViewModel(owner);
  }

  public static Fa.e_2<SiteViewModel> create(SitePresenter sitePresenterProvider) {
    return Fa.c_2.a(new DalraDexViewModelFactory(sitePresenterProvider));
  }
}
