package providers

import android.content.res.Resources

/**
 * Answers getString/getText of a string whose entry name has a stored value with that value, and
 * with the built-in string otherwise. Shares the base resources' implementation and class loader,
 * so everything but the strings answers as the base does (the public constructor would build
 * another implementation that loads drawable classes through the system class loader).
 */
class LocalizedResources(base: Resources, private val sink: LocalizedStringsSink) :
    Resources(base.classLoader) {

    init {
        impl = base.impl
    }

    override fun getText(id: Int): CharSequence = sink[getResourceEntryName(id)] ?: super.getText(id)
}
