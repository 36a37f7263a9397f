/*
 * Holds the card selection sheet content as a composable lambda emitting nothing.
 */
package sellatec.feature.payments.impl.presentation.bank_card_list

import androidx.compose.runtime.Composable

internal val selectBankCardsSheetContent: @Composable () -> Unit = {}
