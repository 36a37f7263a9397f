package sellatec.core.common.presentation.modifier

/**
 * This class represents a [MultipleEventsCutter] that ignores click events arriving
 * within 300 milliseconds of the previous one, to prevent multiple clicks on a button.
 */
internal class MultipleEventsCutterImpl : MultipleEventsCutter {
    /**
     * Starts at zero, so the first event always runs.
     */
    private var lastClickTime = 0L
    override fun handleEvent(action: () -> Unit) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= 300L) {
            action.invoke()
        }
        // Set even when the action was skipped, so taps every 200 ms keep being ignored after the
        // first.
        lastClickTime = System.currentTimeMillis()
    }
}
