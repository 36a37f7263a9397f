/*
 * Holds the cold-start state: first-init status, onboarding flag and optional alert text.
 */
package sellatec.feature.cold_start.impl.presentation

data class UiData(
    val firstInitStatus: FirstInitStatus,
    val onBoardingRequire: Boolean,
    val alertMessage: String?,
) {
    /**
     * Loading and Success show a spinner; the two errors offer retry.
     */
    sealed class FirstInitStatus {
        data object Loading : FirstInitStatus()
        data object Success : FirstInitStatus()
        data object ServiceError : FirstInitStatus()
        data object NetworkError : FirstInitStatus()
    }
}
