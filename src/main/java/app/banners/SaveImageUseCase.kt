package app.banners

import javax.inject.Inject

class SaveImageUseCase
    @Inject
    constructor(private val saveImageRepository: SaveImageRepository) {
        fun saveImage(
            filePath: String,
            mediaName: String,
        ): String {
            // Named arguments keep the two same-typed strings from being swapped.
            return saveImageRepository.saveImage(filePath = filePath, mediaName = mediaName)
        }
    }
