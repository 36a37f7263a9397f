/*
 * Holds one shared composable lambda for the block-card bottom sheet, created on first access of
 * the object.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.material3.internal.a_2
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsBlockCardBottomSheet {
    @JvmField
    val blockCardBottomSheetLambda = composableLambdaInstance(736932376, false, a_2(12))
}
