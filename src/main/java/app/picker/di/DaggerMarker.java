/*
 * Declares an empty, final class with no fields, constructors or methods in the app.picker.di
 * package.
 */
package app.picker.di;

public final class DaggerMarker {
}
