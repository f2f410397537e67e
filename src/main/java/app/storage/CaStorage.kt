package app.storage

/**
 * Persistent store handed to the secret-keys library through DependenciesProvider.getCaStorage().
 */
interface CaStorage
