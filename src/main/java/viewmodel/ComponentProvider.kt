package viewmodel

/**
 * Marker for the objects kept in the application's creators map; each one builds the DI component
 * of its screen or service.
 */
interface ComponentProvider
