/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.dordenex.settings_update.impl.presentation.appupdate;

public final class AppUpdateDeps {  }
