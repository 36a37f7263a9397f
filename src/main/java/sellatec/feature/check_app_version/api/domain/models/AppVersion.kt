/*
 * Result of a version check: whether an update is required, whether it may be skipped, and a link.
 */
package sellatec.feature.check_app_version.api.domain.models

data class AppVersion(
    val updateRequired: Boolean,
    val skipAvailable: Boolean?,
    val url: String?,
)
