/*
 * Callback that writes the picked country code, null included, straight into the view model's
 * countryState.
 */
package sellatec.feature.onboarding.presentation

import sellatec.core.common.api.models.CountryCode

class CountrySelectHandler(
    val viewModel: OnboardingViewModel,
    val kind: Int
) : Function1<CountryCode?, Unit> {

    // Every kind selects the given country.
    override fun invoke(code: CountryCode?) {
        viewModel.countryState.value = code
    }
}
