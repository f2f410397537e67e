package feature

/**
 * The app's common config, read from the local config.
 */
interface ConfigRepository : FeatureProvider
