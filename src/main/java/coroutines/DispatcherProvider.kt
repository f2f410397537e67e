package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher background work (network, disk) runs on.
 */
object DispatcherProvider {

    fun background(): CoroutineDispatcher = Dispatchers.IO
}
