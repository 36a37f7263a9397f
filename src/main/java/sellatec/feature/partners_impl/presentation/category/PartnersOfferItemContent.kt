/*
 * Draws one padded offer card in a lazy list, picking the item by index. Tapping the card runs a
 * PartnerOfferClickAction, which logs the tap and then calls onItemClick. The favourite button
 * toggles the partner through a PartnerQueryHandler.
 */
package sellatec.feature.partners_impl.presentation.category

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.feature.partners_impl.presentation.common.PartnersOfferItem
import sellatec.feature.partners_impl.presentation.common.PartnersOfferItemData

@Composable
fun LazyItemScope.PartnersOfferItemContent(
	index: Int,
	items: List<PartnersOfferItemData>,
	viewModel: PartnersCategoryViewModel,
	onItemClick: (partnerId: String, partnerName: String) -> Unit
) {
	// index must lie within items; otherwise this throws IndexOutOfBoundsException.
	val offerItem = items[index]

	Box(
		modifier         = Modifier
			.padding(
				horizontal = 16.dp,
				vertical = 8.dp
			),
		contentAlignment = Alignment.TopStart
	) {
		PartnersOfferItem(
			modifier = Modifier
				.fillMaxWidth(1f)
				.clickableNonIndication(
					onClick = remember(viewModel, offerItem, onItemClick) {
						PartnerOfferClickAction(
							viewModel = viewModel,
							offerItem = offerItem,
							onClick = onItemClick
						)
					}
				),
			itemData = offerItem,
			clickFavoriteButton = remember(viewModel) {
				PartnerQueryHandler(viewModel)
			}.let { handler -> { item: PartnersOfferItemData -> handler(item.id) } }
		)
	}
}
