package navigation

import com.github.terrakok.cicerone.Screen
import results.ResultKey

/**
 * The app's router: Cicerone's Router with the names the screens call it by.
 */
open class Router : com.github.terrakok.cicerone.Router() {

    fun navigate(screen: Screen) = navigateTo(screen)

    /**
     * Opens the screens one after another, the last on top.
     */
    fun navigateTo(vararg screens: Screen) = newChain(*screens)

    fun replace(screen: Screen) = replaceScreen(screen)

    fun back() = exit()

    fun goBack() = exit()

    fun finish() = exit()

    fun close() = exit()

    fun finishApp() = finishChain()

    // Takes the place of the screen that calls it (the PIN check hands over to the new-PIN entry).
    fun openScreen(screen: Screen) = replaceScreen(screen)

    // Results: a screen waits for a result under a key and another screen sends it under the same
    // key. The key's class names the channel; a request key (a dialog's tag) narrows it further.
    // A listener stays registered after a result, until another one is set for the same channel.

    private fun channel(key: Any): String = key.javaClass.name

    private fun channel(requestKey: String, key: Any): String = requestKey + "/" + key.javaClass.name

    @Suppress("UNCHECKED_CAST")
    private fun <T> listen(channel: String, callback: (T) -> Unit) {
        setResultListener(channel) { data ->
            listen(channel, callback)
            callback(data as T)
        }
    }

    private fun send(channel: String, result: Any?) {
        if (result != null) sendResult(channel, result)
    }

    fun <T> navigateForResult(key: ResultKey<T>, callback: ResultCallback<T>) =
        listen(channel(key), callback::onResult)

    fun <T> setResultListener(key: ResultKey<T>, listener: ResultCallback<T>) =
        listen(channel(key), listener::onResult)

    fun <T> registerResult(requestKey: ResultKey<T>, callback: ResultCallback<T>) =
        listen(channel(requestKey), callback::onResult)

    fun <T> openForResult(key: ResultKey<T>, callback: ResultCallback<T>) =
        listen(channel(key), callback::onResult)

    fun <T> startForResult(requestData: ResultKey<T>, resultCallback: ResultCallback<T>) =
        listen(channel(requestData), resultCallback::onResult)

    fun <T> setResultCallback(key: Any, callback: ResultCallback<T>) =
        listen(channel(key), callback::onResult)

    fun <T> registerResultCallback(key: Any, callback: ResultCallback<T>) =
        listen(channel(key), callback::onResult)

    fun <T> setResult(request: ResultKey<T>, result: T) = send(channel(request), result)

    fun <T> sendResult(key: ResultKey<T>, result: T) = send(channel(key), result)

    fun <T> setFragmentResult(key: ResultKey<T>, result: T) = send(channel(key), result)

    fun <T> sendStreamResult(resultKey: ResultKey<T>, streamResult: T) = send(channel(resultKey), streamResult)

    fun <T> navigateWithParams(key: ResultKey<T>, result: T) = send(channel(key), result)

    fun <T> setResultListenerWithExcludeScreen(key: Any, result: T) = send(channel(key), result)

    // Results of dialogs shown under a request key (the dialog's tag).

    fun <T> setResultListener(requestKey: String, initialResult: ResultKey<T>, listener: (T) -> Unit) =
        listen(channel(requestKey, initialResult), listener)

    fun <T> observeResult(requestKey: String, key: ResultKey<T>, listener: (T) -> Unit) =
        listen(channel(requestKey, key), listener)

    fun <T> registerResultListener(resultKey: String, key: ResultKey<T>, listener: (T) -> Unit) =
        listen(channel(resultKey, key), listener)

    fun <T> registerResultByKey(requestKey: String, key: ResultKey<T>, listener: (T) -> Unit) =
        listen(channel(requestKey, key), listener)

    fun <T> subscribe(requestKey: String, key: ResultKey<T>, listener: (T) -> Unit) =
        listen(channel(requestKey, key), listener)

    fun <T> sendResult(requestKey: String, key: ResultKey<T>, result: T) =
        send(channel(requestKey, key), result)
}
