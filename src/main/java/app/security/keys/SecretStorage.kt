package app.security.keys

/**
 * Holds the app's key pair; SecureStorageImpl sets it up when it is built.
 */
internal interface SecretStorage
