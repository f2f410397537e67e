/*
 * Builds the object graph for CalendarDialog from a Router and a filters flag. factory() returns a
 * Factory whose create passes both values to CalendarDialogComponentImpl, and that constructor
 * runs initialize straight away. initialize wraps the two values with Fa.c_2.a and feeds them to
 * the reports CalendarViewModelFactory, then wraps that factory in the CalendarViewModelFactory2
 * adapter. inject later reads the adapter from its provider and hands it to the dialog, so
 * initialize must have finished before any inject call.
 */
package mileTia;

import com.dordenex.reports.impl.presentation.common.calendar.CalendarDialog;
import com.dordenex.reports.impl.presentation.common.calendar.CalendarDialogMembersInjector;
import dagger.internal.DaggerGenerated;
import navigation.Router;

@DaggerGenerated
public final class CalendarDialogComponentFactory {
  public static CalendarDialogComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CalendarDialogComponent.Factory {
    @Override
    public CalendarDialogComponent create(Router router,
        boolean isFilters) {
      Fa.d_2.a(router);
      Fa.d_2.a(isFilters);
      return new CalendarDialogComponentImpl(router, isFilters);
    }
  }

  private static final class CalendarDialogComponentImpl implements CalendarDialogComponent {
    private final CalendarDialogComponentImpl self = this;

    private Fa.e_2<Router> routerProvider;

    private Fa.e_2<Boolean> isFiltersProvider;

    private com.dordenex.reports.impl.presentation.common.calendar.CalendarViewModelFactory calendarViewModelFactory;

    private Fa.e_2<CalendarViewModelFactory> viewModelFactoryProvider;

    private CalendarDialogComponentImpl(Router routerParam, Boolean isFiltersParam) {

      initialize(routerParam, isFiltersParam);

    }

    private void initialize(final Router routerParam, final Boolean isFiltersParam) {
      this.routerProvider = Fa.c_2.a(routerParam);
      this.isFiltersProvider = Fa.c_2.a(isFiltersParam);
      // The full package name is needed because mileTia has its own CalendarViewModelFactory, the
      // interface that CalendarViewModelFactory2 implements. This line reads routerProvider and
      // isFiltersProvider, so it must stay below the two assignments above it.
      this.calendarViewModelFactory = com.dordenex.reports.impl.presentation.common.calendar.CalendarViewModelFactory.create(routerProvider, (Fa.b_2) isFiltersProvider);
      this.viewModelFactoryProvider = CalendarViewModelFactory2.provider(calendarViewModelFactory);
    }

    @Override
    public void inject(CalendarDialog dialog) {
      injectCalendarDialog(dialog);
    }

    private CalendarDialog injectCalendarDialog(CalendarDialog instance) {
      CalendarDialogMembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
