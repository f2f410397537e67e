/*
 * Empty final class that declares no fields or methods and cannot be subclassed.
 */
package app.picker.di;

public final class ReportSettingsStubFour {
}
