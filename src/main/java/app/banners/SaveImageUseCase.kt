package app.banners

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveImageUseCase
    @Inject
    constructor(private val saveImageRepository: SaveImageRepository) {
        // The download and the write block, so they run off the main thread (Glide refuses to
        // wait for a download there).
        suspend fun saveImage(
            filePath: String,
            mediaName: String,
        ): String = withContext(Dispatchers.IO) {
            // Named arguments keep the two same-typed strings from being swapped.
            saveImageRepository.saveImage(filePath = filePath, mediaName = mediaName)
        }
    }
