/*
 * Outcomes of a permission check: already granted, needing app settings, or requestable again.
 */
package sellatec.feature.permissions.api.utils

sealed class PermissionDetailStatus {
    data object Granted: PermissionDetailStatus()
    data object Revoked: PermissionDetailStatus()
    data object AllowRequest: PermissionDetailStatus()
}
