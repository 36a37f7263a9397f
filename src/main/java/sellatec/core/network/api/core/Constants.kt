package sellatec.core.network.api.core

/**
 * Declares no members, so it carries no values to depend on.
 */
class Constants
