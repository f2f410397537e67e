/*
 * Supplies the ticket status component through create(), which returns a
 * TicketStatusComponent2.Factory. That factory takes no arguments, and each create() call returns
 * a new implementation whose only field is a reference to itself.
 */
package app.reports.di3;

import com.dordenex.reports.impl.presentation.payment_history.ticketstatus.TicketStatusFragment;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TicketStatusComponent {
  public static TicketStatusComponent2.Factory create() {
    return new TicketStatusComponentFactory();
  }

  /**
   * Holds no state, so one factory can produce any number of independent components.
   */
  private static final class TicketStatusComponentFactory implements TicketStatusComponent2.Factory {
    @Override
    public TicketStatusComponent2 create() {
      return new TicketStatusComponentImpl();
    }
  }

  private static final class TicketStatusComponentImpl implements TicketStatusComponent2 {
    private final TicketStatusComponentImpl self = this;

    private TicketStatusComponentImpl(
          ) {
      
    }

    
    @Override
    public void inject(final TicketStatusFragment fragment) {
      
    }
  }
}
