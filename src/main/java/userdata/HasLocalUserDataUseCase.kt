package userdata

/**
 * Marks the provider of the locally kept user data.
 */
interface HasLocalUserDataUseCase
