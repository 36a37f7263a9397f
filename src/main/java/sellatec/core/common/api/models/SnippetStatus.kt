/*
 * Snippet load state: loading, loaded, or failed through network or service.
 */
package sellatec.core.common.api.models

sealed class SnippetStatus {
    data object Loading : SnippetStatus()
    data object Loaded : SnippetStatus()
    data object NetworkError : SnippetStatus()
    data object ServiceError : SnippetStatus()
}
