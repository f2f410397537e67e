/*
 * Holds one process-wide ThrowableUtilsImpl instance for shared use.
 */
package util.suppress

import platform.ThrowableUtilsImpl

public object SharedThrowableUtils {
    @JvmField
    public val shared: ThrowableUtils = ThrowableUtilsImpl()
}
