/*
 * Exposes the loyalty program screen's content as Compose state built from a repository stream. On
 * creation it collects getLoyaltyProgramFromDb on the IO dispatcher. For each emitted list it
 * switches to the main dispatcher and replaces the single UiData held in mutableUiState. Only the
 * first element of a non-empty emission is read and mapped into display models, while an empty
 * emission only flips the status to Error.
 */
package sellatec.feature.card_details.impl.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sellatec.core.common.utils.getCardIconRes
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.feature.card_details.api.domain.CardDetailsRepository
import sellatec.feature.card_details.api.domain.models.Discount
import sellatec.feature.card_details.api.domain.models.LevelPointsInfo
import sellatec.feature.card_details.api.domain.models.LevelUpInfo
import sellatec.feature.card_details.api.domain.models.Links

/**
 * Hilt supplies the repository and the dispatcher provider. The class exposes only uiState, so all
 * work is driven from init and stops when viewModelScope is cancelled on clearing.
 */
@HiltViewModel
class LoyaltyProgramViewModel @Inject constructor(
	private val cardDetailsRepository: CardDetailsRepository,
	private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {


	/**
	 * Immutable snapshot of everything the screen shows; every change produces a new instance
	 * through copy. Many properties share the type String and init passes copy arguments by
	 * position, so reordering or inserting a property here would silently move texts into the
	 * wrong fields rather than fail to compile.
	 */
	data class UiData(val status: Status,
	                  val levelUpList: List<LevelUpInfo>,
	                  val levelPoints: List<LevelPointsInfo>,
	                  val discounts: List<Discount>,
	                  val welcomeToLoyaltyProgram: String,
	                  val descriptionLoyaltyProgram: String,
	                  val discountsTitle: String,
	                  val additionalBonusTitle: String,
	                  val additionalBonusDescription: String,
	                  val spendTitle: String,
	                  val spendConditionTitle: String,
	                  val spendCondition: String,
	                  val howToLevelUpTitle: String,
	                  val howToLevelUpDescription: String,
	                  val links: List<Links>,
	) {
		/**
		 * Success means the latest emission had data; Error means it was empty, while the rest of
		 * UiData keeps whatever it held before.
		 */
		sealed class Status {
			data object Success : Status()
			data object Error : Status()
		}
	}

	/**
	 * Backing state written only from the collector in init. Its default is Success with empty
	 * lists and texts, so before the first emission the screen renders empty content without an
	 * error state.
	 */
	private val mutableUiState =
		mutableStateOf(UiData(UiData.Status.Success,
		                      emptyList(),
		                      emptyList(),
		                      emptyList(),
		                      "",
		                      "",
		                      "",
		                      "",
		                      "",
		                      "",
		                      "",
		                      "",
		                      "",
		                      "",
		                      emptyList()))
	/**
	 * Read-only view of the same object, so consumers can observe but not replace the state.
	 */
	val uiState: State<UiData> = mutableUiState

	init {
		// Collection runs off the main thread and lasts as long as the ViewModel, since
		// viewModelScope is cancelled when it is cleared.
		viewModelScope.launch(dispatchersProvider.ioDispatcher) {
			// Each emission is a list, and every later emission overwrites the state produced by
			// earlier ones.
			cardDetailsRepository.getLoyaltyProgramFromDb()
					.collect { it ->
						withContext(dispatchersProvider.mainDispatcher) {
							// The withContext above moves writes to the main dispatcher so the
							// state changes on the UI thread. A non-empty list counts as data even
							// if its first item's nested lists are empty.
							if (it.isNotEmpty()) {

								// Builds the full state from the first element only and ignores
								// any further elements. Nested repository items are mapped
								// one-to-one into display models, and LevelPointsInfo also gets an
								// image derived from the level through getCardIconRes. For
								// example, an emission of two entries whose first has three
								// discounts yields three discounts, and the second entry is
								// dropped.
								mutableUiState.value = mutableUiState.value.copy(UiData.Status.Success,
								                                     it.first().howToLevelUp.levelUpCondition.map { item ->
									                                     LevelUpInfo(currentLevel = item.currentLevel,
									                                                 nextLevel = item.nextLevel,
									                                                 fuelTitle = item.fuelTitle,
									                                                 fuelToNextLevel = item.fuelToNextLevel,
									                                                 purchaseTitle = item.purchaseTitle,
									                                                 purchaseToNextLevel = item.purchaseToNextLevel)
								                                     },
								                                     it.first().additionalBlock.bonus.map { item ->
									                                     LevelPointsInfo(image = getCardIconRes(item.level),
									                                                     status = item.level,
									                                                     bonusTitle = item.bonuses.title,
									                                                     fuelTitle = item.bonuses.fuelCondition,
									                                                     fuelPurchases = item.bonuses.fuelBonus,
									                                                     storeTitle = item.bonuses.purchaseCondition,
									                                                     storePurchases = item.bonuses.purchaseBonus,
									                                                     extraBonusTitle = item.extraBonuses.title,
									                                                     invitingFriendCondition = item.extraBonuses.friendsCondition,
									                                                     invitingFriendBonus = item.extraBonuses.friendsBonus,
									                                                     socialNetworksCondition = item.extraBonuses.socialNetworkCondition,
									                                                     socialNetworksBonus = item.extraBonuses.socialNetworkBonus)
								                                     },
								                                     it.first().discounts.map { item ->
									                                     Discount(percent = item.percent,
									                                              text = item.text,
									                                              type = item.type)
								                                     },
								                                     it.first().welcomeBlock.welcomeTitle,
								                                     it.first().welcomeBlock.description,
								                                     it.first().welcomeBlock.discountsTitle,
								                                     it.first().additionalBlock.additionalBonusTitle,
								                                     it.first().additionalBlock.additionalBonusDescription,
								                                     it.first().spend.title,
								                                     it.first().spend.conditionTitle,
								                                     it.first().spend.condition,
								                                     it.first().howToLevelUp.howToLevelUpTitle,
								                                     it.first().howToLevelUp.howToLevelUpDescription,
								                                     it.first().links.map { item ->
									                                     Links(title = item.title, url = item.url)
								                                     })
							} else {
								// Only the status changes; every other argument re-passes the
								// current value, so content from an earlier successful emission
								// stays visible. For example, emissions [A] then [] leave A's
								// texts and lists in place with Status.Error.
								mutableUiState.value = mutableUiState.value.copy(UiData.Status.Error,
								                                     mutableUiState.value.levelUpList,
								                                     mutableUiState.value.levelPoints,
								                                     mutableUiState.value.discounts,
								                                     mutableUiState.value.welcomeToLoyaltyProgram,
								                                     mutableUiState.value.descriptionLoyaltyProgram,
								                                     mutableUiState.value.discountsTitle,
								                                     mutableUiState.value.additionalBonusTitle,
								                                     mutableUiState.value.additionalBonusDescription,
								                                     mutableUiState.value.spendTitle,
								                                     mutableUiState.value.spendConditionTitle,
								                                     mutableUiState.value.spendCondition,
								                                     mutableUiState.value.howToLevelUpTitle,
								                                     mutableUiState.value.howToLevelUpDescription,
								                                     mutableUiState.value.links)
							}
						}
					}

		}

	}
}
