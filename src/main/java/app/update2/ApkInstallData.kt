package app.update2

import java.io.InputStream

/**
 * The update package as it is downloaded: its stream and the number of bytes still to come.
 */
class ApkInstallData(
    val stream: InputStream,
    val size: Long
)
