package sellatec.feature.charity.impl.presentation.states

import sellatec.feature.charity.impl.presentation.CharityViewModel

// Stores the entered SMS code in the view model; the second argument is not used
class CharityLambda(private val viewModel: CharityViewModel) : (String, Boolean) -> Unit {
    /**
     * Partial input is stored too, so smsCode can hold an unfinished code.
     */
    override fun invoke(value: String, isComplete: Boolean) {
        viewModel.smsCode.value = value
    }
}
