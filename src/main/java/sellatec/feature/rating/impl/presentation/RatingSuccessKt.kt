/*
 * Holds one untracked composable lambda under a fixed key, with PartnersContentLambda(14) as its
 * body.
 */
package sellatec.feature.rating.impl.presentation

import androidx.compose.runtime.internal.composableLambdaInstance
import sellatec.feature.partners_impl.presentation.PartnersContentLambda

internal val ratingSuccessLambda =
    composableLambdaInstance(-1724431699, false, PartnersContentLambda(14))
