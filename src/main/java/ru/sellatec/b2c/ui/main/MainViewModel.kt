/*
 * Holds the state of a main screen: flags for optional sections, a load status for each of five
 * snippets, app-update info, the selected card holder, a card's e-agreement banner data and the
 * offline QR codes of the current card. The init block starts separate coroutines on the IO
 * dispatcher. Each collects a repository flow and writes its results into Compose state on the
 * main dispatcher, so the UI reads consistent values. The UI reports snippet results through
 * changeSnippetStatus, and resetUiData and updateCardListAfterOffline emit app events that ask
 * other parts to reload.
 */
package ru.sellatec.b2c.ui.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.api.models.SnippetStatus
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.MainCardEvent
import sellatec.feature.app_events.api.NeedUpdateCardListEvent
import sellatec.feature.cards.api.domain.CardRepository
import sellatec.feature.check_app_version.api.domain.CheckAppVersionRepository
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository
import sellatec.feature.dictionary.api.domain.DictionaryRepository
import sellatec.feature.e_agreement.api.domain.EAgreementRepository
import sellatec.feature.qr.api.domain.QrRepository

@HiltViewModel
internal class MainViewModel @Inject constructor(
  val appEvents: AppEventsDataSource,
  private val countryToggle: CountryToggleRepository,
  private val dictionary: DictionaryRepository,
  private val appVersion: CheckAppVersionRepository,
  private val qr: QrRepository,
  private val card: CardRepository,
  private val eAgreement: EAgreementRepository,
  private val dispatchers: DispatchersProvider,
) : ViewModel() {

  /**
   * Every snippet starts as Loading and every flag starts false, so snippetStatus is null until
   * all five snippets report an error.
   */
  private val _uiData = mutableStateOf(
    UiData(
      isShowServices = false,
      isShowSaveForest = false,
      ratingAllow = false,
      coffeeBottomSheetAllow = false,
      mainBannerSnippetStatus = SnippetStatus.Loading,
      mainCardSnippetStatus = SnippetStatus.Loading,
      promoSnippetStatus = SnippetStatus.Loading,
      coffeeSnippetStatus = SnippetStatus.Loading,
      partnersSnippetStatus = SnippetStatus.Loading,
    )
  )
  val uiData: State<UiData> = _uiData
  /**
   * Returns the same backing state as uiData, so writes through it are seen by every reader of
   * uiData.
   */
  val uiDataState: MutableState<UiData> get() = _uiData

  /**
   * Idle, no update required, skip allowed and no URL; the failure branch of the version check
   * writes this same value back.
   */
  private val _updateApp = mutableStateOf(UpdateApp(UpdateApp.Status.Idle, false, true, null))
  val updateApp: State<UpdateApp> = _updateApp
  val updateAppState: MutableState<UpdateApp> get() = _updateApp

  private val _cardHolder = mutableStateOf("")
  val cardHolder: State<String> = _cardHolder

  /**
   * "NONE" and empty strings are also the values the failure branch of the agreement request
   * restores.
   */
  private val _cardEAgreement = mutableStateOf(CardEAgreement(CardEAgreement.Status.Idle, "NONE", "", ""))
  val cardEAgreement: State<CardEAgreement> = _cardEAgreement
  val cardEAgreementState: MutableState<CardEAgreement> get() = _cardEAgreement

  private val _qrOfflineList = mutableStateOf(listOf<String>())
  val qrOfflineList: State<List<String>> = _qrOfflineList

  /**
   * Card numbers loaded from the stored agreement cards; a card listed here never triggers an
   * agreements request.
   */
  private val seenCardAgreements = mutableStateListOf<String>()

  init {
    viewModelScope.launch(dispatchers.ioDispatcher) {
      countryToggle.observeCountryToggles().collect { country ->
        withContext(dispatchers.mainDispatcher) {
          _uiData.value = _uiData.value.copy(
            isShowServices = when (country.country) {
              // Only Russia hides services; any other country code shows them.
              CountryCode.RU -> false
              else -> true
            },
            isShowSaveForest = country.saveForest,
          )
        }
      }
    }

    viewModelScope.launch(dispatchers.ioDispatcher) {
      // The flow is collected with no action, so it runs only for its own effects and its values
      // are dropped.
      dictionary.fetchHashesByTableName().collect()
    }

    viewModelScope.launch(dispatchers.ioDispatcher) {
      appVersion.checkAppVersion().collect { result ->
        withContext(dispatchers.mainDispatcher) {
          if (result is ApiResult.Success) {
            // Rating is enabled only when no update is required, and the coffee bottom sheet is
            // kept off in that case.
            if (result.data.updateRequired.not()) {
              _uiData.value = _uiData.value.copy(
                ratingAllow = true,
                coffeeBottomSheetAllow = false,
              )
            }

            // A null skipAvailable from the server defaults to true, so skipping is allowed unless
            // the server says otherwise.
            _updateApp.value = UpdateApp(
              status = UpdateApp.Status.Success,
              updateRequired = result.data.updateRequired,
              skipAvailable = result.data.skipAvailable ?: true,
              url = result.data.url,
            )
          } else {
            _updateApp.value = UpdateApp(UpdateApp.Status.Idle, false, true, null)
          }
        }
      }
    }

    viewModelScope.launch(dispatchers.ioDispatcher) {
      // Holds the inner collection for the current card; each new distinct card number cancels it
      // before starting another, so only one runs at a time.
      var offlineQrsJob: Job? = null
      qr.observeCardNumber().distinctUntilChanged().collect {
        offlineQrsJob?.cancel()
        offlineQrsJob = viewModelScope.launch(dispatchers.ioDispatcher) {
          // Each emitted list is filtered against a fresh first() read of the card number, not the
          // collected value; e.g. entries for cards A and B with current card A give only A's qr
          // strings.
          qr.observeOfflineQrs()
            .map { list -> list.filter { it.cardId == qr.observeCardNumber().first() }.map { it.qr } }
            .collect { qrList ->
              withContext(dispatchers.mainDispatcher) {
                _qrOfflineList.value = qrList
              }
            }
        }
      }
    }

    viewModelScope.launch(dispatchers.ioDispatcher) {
      // Takes a single snapshot of the seen cards, so agreement cards stored later are not added
      // here.
      val seenCards = eAgreement.agreementCards.first()
      withContext(dispatchers.mainDispatcher) {
        if (seenCards.isNotEmpty()) seenCardAgreements.addAll(seenCards)
      }

      // Cards are synced first; spaces are removed, so "1234 5678" becomes "12345678", and a null
      // entity gives an empty number that skips the request.
      val cardEntity = card.syncCards()
      val cardNumber = cardEntity?.cardNumber?.filter { it.isWhitespace().not() }.orEmpty()

      if (cardNumber.isNotEmpty() && cardNumber !in seenCardAgreements) {
        eAgreement.getAgreements(cardNumber).collect { result ->
          withContext(dispatchers.mainDispatcher) {
            // On success the banner type's enum name goes into agreementRequired; any other result
            // resets the fields to the idle defaults.
            _cardEAgreement.value = if (result is ApiResult.Success) {
              _cardEAgreement.value.copy(
                status = CardEAgreement.Status.Success,
                agreementRequired = result.data.bannerType.name,
                phone = result.data.phone,
                url = result.data.url,
              )
            } else {
              _cardEAgreement.value.copy(CardEAgreement.Status.Idle, "NONE", "", "")
            }
          }
        }
      }
    }

    viewModelScope.launch(dispatchers.ioDispatcher) {
      // The holder string is copied as is on every emission, without deduplication.
      card.observeSelectedCards().collect { holder ->
        withContext(dispatchers.mainDispatcher) {
          _cardHolder.value = holder
        }
      }
    }
  }

  /**
   * Runs on the main dispatcher and changes only the field that belongs to the given snippet.
   */
  fun changeSnippetStatus(snippet: Snippet, status: SnippetStatus) {
    viewModelScope.launch(dispatchers.mainDispatcher) {
      _uiData.value = when (snippet) {
        Snippet.Coffee -> _uiData.value.copy(coffeeSnippetStatus = status)
        Snippet.MainBanner -> _uiData.value.copy(mainBannerSnippetStatus = status)
        Snippet.MainCard -> _uiData.value.copy(mainCardSnippetStatus = status)
        Snippet.Partners -> _uiData.value.copy(partnersSnippetStatus = status)
        Snippet.Promo -> _uiData.value.copy(promoSnippetStatus = status)
      }
    }
  }

  /**
   * Runs on the caller's thread with two separate writes, so a reader between them could see reset
   * snippets while rating is still allowed.
   */
  fun resetUiData() {
    _uiData.value = _uiData.value.copy(
      mainBannerSnippetStatus = SnippetStatus.Loading,
      mainCardSnippetStatus = SnippetStatus.Loading,
      promoSnippetStatus = SnippetStatus.Loading,
      coffeeSnippetStatus = SnippetStatus.Loading,
      partnersSnippetStatus = SnippetStatus.Loading,
    )
    _uiData.value = _uiData.value.copy(
      ratingAllow = false,
      coffeeBottomSheetAllow = false,
    )

    // Emitted after the state reset, so listeners that reload the card list start from Loading
    // snippets.
    appEvents.emitEvent(NeedUpdateCardListEvent)
  }

  /**
   * viewModelScope uses the main dispatcher by default; the card list event is emitted before the
   * main card event.
   */
  fun updateCardListAfterOffline() {
    viewModelScope.launch {
      appEvents.emitEvent(NeedUpdateCardListEvent)
      appEvents.emitEvent(MainCardEvent)
    }
  }

  /**
   * Example of snippetStatus: four ServiceError plus one NetworkError gives NetworkError; five
   * ServiceError give ServiceError; any Loading snippet gives null.
   */
  data class UiData(
    val isShowServices: Boolean,
    val isShowSaveForest: Boolean,
    val ratingAllow: Boolean,
    val coffeeBottomSheetAllow: Boolean,
    val mainBannerSnippetStatus: SnippetStatus,
    val mainCardSnippetStatus: SnippetStatus,
    val promoSnippetStatus: SnippetStatus,
    val coffeeSnippetStatus: SnippetStatus,
    val partnersSnippetStatus: SnippetStatus,
  ) {
    /** The screen-wide error: set only when every snippet failed, network errors first. */
    val snippetStatus: SnippetStatus?
      get() = listOf(mainBannerSnippetStatus, mainCardSnippetStatus, promoSnippetStatus, coffeeSnippetStatus, partnersSnippetStatus)
        .takeIf { all -> all.all { isError(it) } }
        ?.let { if (SnippetStatus.NetworkError in it) SnippetStatus.NetworkError else SnippetStatus.ServiceError }

    companion object {
      /**
       * Loading and every other status count as not an error.
       */
      fun isError(status: SnippetStatus): Boolean =
        status is SnippetStatus.ServiceError || status is SnippetStatus.NetworkError
    }
  }

  data class UpdateApp(
    val status: Status,
    val updateRequired: Boolean,
    val skipAvailable: Boolean,
    val url: String?,
  ) {
    /**
     * Success means a version result was received; Idle means none was received yet or the check
     * failed.
     */
    sealed class Status {
      data object Idle : Status()
      data object Success : Status()
    }
  }

  /**
   * Card eAgreement status data class.
   *
   * Contains status, URL and phone fields received from the agreement rules request.
   *
   * [agreementRequired] holds the name of the agreement rules enum value, "NONE" by default.
   */
  data class CardEAgreement(
    val status: Status,
    val agreementRequired: String,
    val phone: String,
    val url: String,
  ) {
    /**
     * Success is set only after a successful agreements response.
     */
    sealed class Status {
      data object Idle : Status()
      data object Success : Status()
    }
  }

  /**
   * Each object selects exactly one status field in changeSnippetStatus.
   */
  sealed class Snippet {
    data object MainBanner : Snippet()
    data object MainCard : Snippet()
    data object Promo : Snippet()
    data object Coffee : Snippet()
    data object Partners : Snippet()
  }
}
