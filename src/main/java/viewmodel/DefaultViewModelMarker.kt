/*
 * An injectable ComponentProvider implementation that declares no members of its own.
 */
package viewmodel

import javax.inject.Inject

class DefaultViewModelMarker @Inject constructor() : ComponentProvider
