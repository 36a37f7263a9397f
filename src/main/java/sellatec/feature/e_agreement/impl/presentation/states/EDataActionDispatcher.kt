package sellatec.feature.e_agreement.impl.presentation.states

import sellatec.feature.e_agreement.impl.presentation.EDataViewModel

// Text input callback of the SMS code fields; the action selects the field to update.
internal class EDataActionDispatcher(
    private val viewModel: EDataViewModel,
    private val action: Int,
) : (String, Boolean) -> Unit {

    /**
     * flags is discarded, and the result depends only on action.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: EDataViewModel, flags: Int, action: Int) : this(viewModel, action)

    override fun invoke(value: String, isComplete: Boolean) {
        // Only actions 0 and 3 write a value. Any other action is ignored, and isComplete never
        // affects the result.
        when (action) {
            0 -> viewModel.code.value = value
            3 -> viewModel.code.value = value
        }
    }
}
