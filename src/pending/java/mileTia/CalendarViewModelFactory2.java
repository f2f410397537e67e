/*
 * Adapts the reports CalendarViewModelFactory to the mileTia CalendarViewModelFactory interface:
 * create forwards the K_2 handle to the wrapped factory's get and returns the CalendarViewModel it
 * yields. provider builds a new adapter on each call and returns it through Fa.c_2.a as an Fa.e_2,
 * and CalendarDialogComponentFactory obtains it that way.
 */
package mileTia;

import androidx.lifecycle.K_2;
import com.dordenex.reports.impl.presentation.common.calendar.CalendarViewModel;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CalendarViewModelFactory2 implements CalendarViewModelFactory {
  private final com.dordenex.reports.impl.presentation.common.calendar.CalendarViewModelFactory calendarViewModelFactory;

  CalendarViewModelFactory2(
      com.dordenex.reports.impl.presentation.common.calendar.CalendarViewModelFactory calendarViewModelFactory) {
    this.calendarViewModelFactory = calendarViewModelFactory;
  }

  public static Fa.e_2<CalendarViewModelFactory> provider(
      com.dordenex.reports.impl.presentation.common.calendar.CalendarViewModelFactory calendarViewModelFactory) {
    return Fa.c_2.a(new CalendarViewModelFactory2(calendarViewModelFactory));
  }

  @Override
  public CalendarViewModel create(K_2 handle) {
    return calendarViewModelFactory.get(handle);
  }
}
