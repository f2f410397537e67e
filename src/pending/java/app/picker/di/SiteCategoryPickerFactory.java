/*
 * Adapts a SiteCategoryPresenter to the SiteCategoryViewModelFactory interface: create(owner)
 * forwards the owner to the presenter's createViewModel and returns its result. The static create
 * builds an adapter around the given presenter and passes it to Fa.c_2.a. Code outside this
 * package must use it, since the constructor is package-private.
 */
package app.picker.di;

import androidx.lifecycle.K_2;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.site_category.SiteCategoryPresenter;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.site_category.SiteCategoryViewModel;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SiteCategoryPickerFactory implements SiteCategoryViewModelFactory {
  private final SiteCategoryPresenter siteCategoryPresenterProvider;

  SiteCategoryPickerFactory(SiteCategoryPresenter siteCategoryPresenterProvider) {
    this.siteCategoryPresenterProvider = siteCategoryPresenterProvider;
  }

  @Override
  public SiteCategoryViewModel create(K_2 owner) {
    return siteCategoryPresenterProvider.createViewModel(owner);
  }

  public static Fa.e_2<SiteCategoryViewModelFactory> create(
      SiteCategoryPresenter siteCategoryPresenterProvider) {
    return Fa.c_2.a(new SiteCategoryPickerFactory(siteCategoryPresenterProvider));
  }
}
