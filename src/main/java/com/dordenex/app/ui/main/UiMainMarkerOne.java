/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package com.dordenex.app.ui.main;

public final class UiMainMarkerOne {
}
