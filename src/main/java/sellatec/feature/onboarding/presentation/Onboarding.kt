/*
 * Describes the fixed onboarding pages as a closed set of six objects. Each one pairs a raw
 * resource with two string resources, redTextResId and textResId, plus its position. Because the
 * class is sealed, a when over Onboarding can be exhaustive without an else branch.
 */
package sellatec.feature.onboarding.presentation

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import ru.telnotro.lukoilmobileapp.R

/**
 * index is zero-based and follows declaration order, One at 0 through Six at 5, with no gaps or
 * repeats.
 */
internal sealed class Onboarding(
    val index: Int,
    @RawRes val rawResId: Int,
    @StringRes val redTextResId: Int,
    @StringRes val textResId: Int,
) {

    data object One : Onboarding(
        index = 0,
        rawResId = R.raw.onboarding_one,
        redTextResId = R.string.onboarding_one_red,
        textResId = R.string.onboarding_one,
    )

    data object Two : Onboarding(
        index = 1,
        rawResId = R.raw.onboarding_two,
        redTextResId = R.string.onboarding_two_red,
        textResId = R.string.onboarding_two,
    )

    data object Three : Onboarding(
        index = 2,
        rawResId = R.raw.onboarding_three,
        redTextResId = R.string.onboarding_three_red,
        textResId = R.string.onboarding_three,
    )

    data object Four : Onboarding(
        index = 3,
        rawResId = R.raw.onboarding_four,
        redTextResId = R.string.onboarding_four_red,
        textResId = R.string.onboarding_four,
    )

    data object Five : Onboarding(
        index = 4,
        rawResId = R.raw.onboarding_five,
        redTextResId = R.string.onboarding_five_red,
        textResId = R.string.onboarding_five,
    )

    /**
     * Six holds the highest index, 5, so it is the final page in index order.
     */
    data object Six : Onboarding(
        index = 5,
        rawResId = R.raw.onboarding_six,
        redTextResId = R.string.onboarding_six_red,
        textResId = R.string.onboarding_six,
    )
}
