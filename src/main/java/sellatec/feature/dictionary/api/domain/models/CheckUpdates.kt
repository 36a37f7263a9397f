/*
 * Result of the dictionary hash check; it has no fields, so only success or failure carries
 * meaning.
 */
package sellatec.feature.dictionary.api.domain.models

class CheckUpdates
