package wrappers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ForwardingDelegate
import providers.LocalizedStringsRepositoryProvider
import providers.LocalizedStringsSink

/**
 * Wraps the activity's AppCompatDelegate so that the activity's context shows the stored strings
 * in place of the built-in ones.
 */
object DelegateWrapper {

    fun wrap(activity: Activity, delegate: AppCompatDelegate): AppCompatDelegate =
        LocalizedStringsDelegate(delegate)
}

/**
 * The activity's resources answer getString/getText of a string whose entry name has a stored
 * value with that value, and with the built-in string otherwise.
 */
private class LocalizedStringsDelegate(delegate: AppCompatDelegate) : ForwardingDelegate(delegate) {

    override fun attachBaseContext2(context: Context): Context {
        val sink = (context.applicationContext as LocalizedStringsRepositoryProvider).sink()
        return LocalizedStringsContext(super.attachBaseContext2(context), sink)
    }
}

private class LocalizedStringsContext(base: Context, sink: LocalizedStringsSink) : ContextWrapper(base) {

    private val localizedResources by lazy(LazyThreadSafetyMode.NONE) { LocalizedResources(base.resources, sink) }

    override fun getResources(): Resources = localizedResources
}

/**
 * Shares the base resources' implementation and class loader, so everything but the strings
 * answers as the base does (the public constructor would build another implementation that loads
 * drawable classes through the system class loader).
 */
private class LocalizedResources(base: Resources, private val sink: LocalizedStringsSink) :
    Resources(base.classLoader) {

    init {
        impl = base.impl
    }

    override fun getText(id: Int): CharSequence = sink[getResourceEntryName(id)] ?: super.getText(id)
}
