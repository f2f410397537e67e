/*
 * Injectable component provider that receives a snackbar controller and declares no members of its
 * own.
 */
package app.profile.di

import app.snackbar.SnackbarController
import javax.inject.Inject
import viewmodel.ComponentProvider

class ChangePasswordSnackbarHolder @Inject constructor(
    private val snackbarManager: SnackbarController,
) : ComponentProvider
