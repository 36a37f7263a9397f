/*
 * Holds the state of a fuel prepayment form that Compose observes. Navigation arguments are copied
 * once in init into the session, dispenser, product and pricing fields. The two update functions
 * convert between the litre text and the money text at the given price, and each clears its target
 * while processing or on invalid input. Preset chips come from the repository list that matches
 * valueMode. canSubmit changes only when updateCanSubmit is called.
 */
package sellatec.feature.fueling.impl.presentation

import sellatec.feature.fueling.api.domain.models.FuelValue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import javax.inject.Inject

import sellatec.core.common.utils.commaToDot
import sellatec.core.common.utils.dotToComma
import sellatec.core.common.utils.formatDecimal
import sellatec.core.common.utils.roundToTwoDecimals
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.fuelingStep13
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.fueling.api.domain.FuelingRepository

/**
 * Every field is public state that screens read and write directly; none is derived automatically
 * from the others.
 */
@HiltViewModel
class FuelPrepaymentViewModel @Inject constructor(
    private val fuelingRepository: FuelingRepository,
    private val appEventsDataSource: AppEventsDataSource,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val sessionId = mutableStateOf("")
    val stationId = mutableStateOf("")
    val dispenserNumber = mutableLongStateOf(0)
    val dispenserId = mutableStateOf("")
    val productName = mutableStateOf("")
    val nozzleId = mutableStateOf("")
    val productId = mutableStateOf("")
    val products = mutableStateOf(listOf<FuelValue>())
    val tariffs = mutableStateOf(listOf<FuelValue>())
    val price = mutableDoubleStateOf(0.0)
    val maxLimit = mutableIntStateOf(0)
    val canSubmit = mutableStateOf(false)
    val totalCost = mutableDoubleStateOf(0.0)
    val volumeText = mutableStateOf("")
    val amountText = mutableStateOf("")
    val isEnabled = mutableStateOf(true)
    val isProcessing = mutableStateOf(false)
    val currency = mutableStateOf("")
    val priceLabel = mutableStateOf("")

    val hasError = mutableStateOf(false)
    val isAmountValid = mutableStateOf(true)
    val valueMode = mutableStateOf<FuelValueStatus>(FuelValueStatus.VOLUME)
    val isLocked = mutableStateOf<Boolean>(false)

    init {
        // The analytics event is emitted before any argument is read, once per construction of the
        // view model.
        appEventsDataSource.emitEvent(LogAnalyticsEvent(fuelingStep13.value))

        products.value = fuelingRepository.getFuelValuesLiters()
        tariffs.value = fuelingRepository.getFuelValuesRub()
        if (!savedStateHandle.get<String>("fuelSessionId").isNullOrEmpty()) {
            sessionId.value = savedStateHandle.get<String>("fuelSessionId")!!
        }
        // A non-numeric dispenserNumber makes toLong throw, so construction of the view model
        // fails.
        if (!savedStateHandle.get<String>("dispenserNumber").isNullOrEmpty()) {
            dispenserNumber.value = savedStateHandle.get<String>("dispenserNumber")!!.toLong()
        }
        if (!savedStateHandle.get<String>("dispenserId").isNullOrEmpty()) {
            dispenserId.value = savedStateHandle.get<String>("dispenserId") ?: ""
        }
        if (!savedStateHandle.get<String>("stationId").isNullOrEmpty()) {
            stationId.value = savedStateHandle.get<String>("stationId")!!
        }
        if (!savedStateHandle.get<String>("productName").isNullOrEmpty()) {
            productName.value = savedStateHandle.get<String>("productName")!!
        }
        if (!savedStateHandle.get<String>("nozzleId").isNullOrEmpty()) {
            nozzleId.value = savedStateHandle.get<String>("nozzleId")!!
        }
        if (!savedStateHandle.get<String>("productId").isNullOrEmpty()) {
            productId.value = savedStateHandle.get<String>("productId")!!
        }
        // Price, limit and currency are taken together: if any of the three is missing or empty,
        // all three keep their initial values.
        if (!savedStateHandle.get<String>("price").isNullOrEmpty()
            &&
            !savedStateHandle.get<String>("maxLimit").isNullOrEmpty()
            &&
            !savedStateHandle.get<String>("currency").isNullOrEmpty()
        ) {
            price.value = savedStateHandle.get<String>("price")!!.toDouble()
            maxLimit.value = savedStateHandle.get<String>("maxLimit")!!.toInt()
            currency.value = savedStateHandle.get<String>("currency")!!
            // For example, a maxLimit of 60 at price 50.0 gives a totalCost of 3000.0.
            totalCost.value = (maxLimit.value * price.value)
            val symbols = DecimalFormatSymbols(Locale.US).apply {
                groupingSeparator = ' '
                decimalSeparator = ','
            }
            // Formats price times 60 with spaces for grouping and a comma decimal; a price of
            // 52.345 gives 3140.7, shown as "3 140,7" followed by the currency.
            priceLabel.value = DecimalFormat("#,###.##", symbols).format(price.value * 60).dotToComma() + " " + currency.value
        }
    }

    /**
     * Recomputes amountText from volumeText at the current price, and clears it while processing,
     * for empty or non-positive input, or for any text that contains a comma.
     */
    fun updateAmountFromVolume() {
        amountText.value = if (!isProcessing.value && volumeText.value.isNotEmpty() && !volumeText.value.contains(",") && volumeText.value.commaToDot()
                .toDouble() > 0
        ) {
            // This is a string comparison with maxLimit, so "60" matches but "60.0" does not and
            // takes the rounded-up branch.
            if (volumeText.value.commaToDot() == maxLimit.value.toString()) {
                ((price.value * volumeText.value.commaToDot().roundToTwoDecimals()).toDouble()
                    .formatDecimal())
                    .dotToComma()
            } else {
                val raw = (price.value * volumeText.value.commaToDot().roundToTwoDecimals())

                // Rounding up turns a product of 549.881 into "549.89" before the comma swap, and
                // "#.##" drops trailing zeros, so 12.50 becomes "12.5".
                DecimalFormat(
                    "#.##",
                    DecimalFormatSymbols(Locale.US)
                )
                    .apply { roundingMode = RoundingMode.UP }
                    .format(raw)
                    .toString()
                    .dotToComma()
            }
        } else ""
    }

    /**
     * Works the other way from updateAmountFromVolume: it divides the amount by the price and
     * rounds down to two decimals, so 1000 at 52.37 gives 19.0949... and shows "19,09".
     */
    fun updateVolumeFromAmount() {
        volumeText.value = if (!isProcessing.value && amountText.value.isNotEmpty() && !amountText.value.contains(",") && amountText.value.commaToDot().roundToTwoDecimals() > 0) {
            val raw = (amountText.value.commaToDot().roundToTwoDecimals() / price.value)

            DecimalFormat(
                "#.##",
                DecimalFormatSymbols(Locale.US)
            )
                .apply { roundingMode = RoundingMode.DOWN }
                .format(raw)
                .toString()
                .dotToComma()
        } else ""
    }

    /** The preset chips of the current mode: litres or roubles. */
    val volumeOptions: List<String> get() = presets().map { it.label }

    /**
     * Labels with no matching preset in the current mode are ignored; a match is handed to
     * FuelValueQuickAddHandler with mode index 0 for VOLUME and 1 otherwise.
     */
    fun selectVolume(label: String) {
        presets().find { it.label == label }?.let {
            FuelValueQuickAddHandler(this, it, if (valueMode.value == FuelValueStatus.VOLUME) 0 else 1).invoke(label)
        }
    }

    private fun presets() = if (valueMode.value == FuelValueStatus.VOLUME) products.value else tariffs.value

    /**
     * Both texts must be non-empty with no processing and no error; the conversions empty a text
     * on invalid input, so this also rejects those cases after they have run.
     */
    fun updateCanSubmit() {
        canSubmit.value = amountText.value.isNotEmpty() && volumeText.value.isNotEmpty() && !isProcessing.value && !hasError.value
    }
}
