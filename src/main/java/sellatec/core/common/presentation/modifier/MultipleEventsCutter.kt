package sellatec.core.common.presentation.modifier

/**
 * This interface represents an event processor that helps to prevent multiple clicks
 * on a button by ignoring events that follow each other too quickly.
 */
internal interface MultipleEventsCutter {

    /**
     * Process a click event.
     *
     * @param action The action to run unless the previous event happened too recently.
     */
    fun handleEvent(action: () -> Unit)

    /**
     * The empty companion lets extension members be declared on the interface name itself.
     */
    companion object
}
