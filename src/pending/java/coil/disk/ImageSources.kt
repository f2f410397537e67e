package coil.disk

import android.content.Context
import coil.annotation.ExperimentalCoilApi
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import util.cacheDirectory
import java.io.Closeable

/** Creates an [ImageSource] that reads from [source] and caches to the directory of [context]. */
@JvmName("create")
fun createImageSource(
    source: BufferedSource,
    context: Context
): ImageSource = FileSnapshot(source, { context.cacheDirectory() }, null)

/** Creates an [ImageSource] that reads from [source] and carries [metadata]. */
@ExperimentalCoilApi
@JvmName("create")
fun createImageSource(
    source: BufferedSource,
    context: Context,
    metadata: ImageSource.Metadata?
): ImageSource = FileSnapshot(source, { context.cacheDirectory() }, metadata)

/** Creates an [ImageSource] backed by [file] on [fileSystem]. */
@JvmName("create")
fun createImageSource(
    file: Path,
    fileSystem: FileSystem = FileSystem.SYSTEM,
    diskCacheKey: String? = null,
    closeable: Closeable? = null
): ImageSource = FileImageSource(file, fileSystem, diskCacheKey, closeable, null)
