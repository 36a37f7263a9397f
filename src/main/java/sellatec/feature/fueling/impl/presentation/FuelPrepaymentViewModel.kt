package sellatec.feature.fueling.impl.presentation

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

@HiltViewModel
class FuelPrepaymentViewModel @Inject constructor(
    private val fuelingRepository: FuelingRepository,
    private val appEventsDataSource: AppEventsDataSource,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    var sessionId by mutableStateOf("")
    var stationId by mutableStateOf("")
    var dispenserNumber by mutableLongStateOf(0)
    var dispenserId by mutableStateOf("")
    var productName by mutableStateOf("")
    var nozzleId by mutableStateOf("")
    var productId by mutableStateOf("")
    var products by mutableStateOf(listOf<FuelValueLiter>())
    var tariffs by mutableStateOf(listOf<FuelValueRub>())
    var price by mutableDoubleStateOf(0.0)
    var maxLimit by mutableIntStateOf(0)
    var canSubmit by mutableStateOf(false)
    var totalCost by mutableDoubleStateOf(0.0)
    var volumeText by mutableStateOf("")
    var amountText by mutableStateOf("")
    var isEnabled by mutableStateOf(true)
    var isProcessing by mutableStateOf(false)
    var currency by mutableStateOf("")
    var priceLabel by mutableStateOf("")

    var hasError by mutableStateOf(false)
    var isAmountValid by mutableStateOf(true)
    var valueMode by mutableStateOf<FuelValueStatus>(FuelValueStatus.VOLUME)
    var isLocked by mutableStateOf<Boolean>(false)

    init {
        // Runs once per ViewModel instance, so configuration changes that keep the ViewModel do
        // not log the step again.
        appEventsDataSource.emitEvent(LogAnalyticsEvent(analiticsEvent = fuelingStep13))

        products = fuelingRepository.getFuelValuesLiters()
        tariffs = fuelingRepository.getFuelValuesRub()
        // Empty arguments count as absent, so the field keeps its default.
        if (!savedStateHandle.get<String>("fuelSessionId").isNullOrEmpty()) {
            sessionId = savedStateHandle.get<String>("fuelSessionId")!!
        }
        if (!savedStateHandle.get<String>("dispenserNumber").isNullOrEmpty()) {
            // The argument must be a whole-number string, since toLong throws on anything else.
            dispenserNumber = savedStateHandle.get<String>("dispenserNumber")!!.toLong()
        }
        if (!savedStateHandle.get<String>("dispenserId").isNullOrEmpty()) {
            dispenserId = savedStateHandle.get<String>("dispenserId") ?: ""
        }
        if (!savedStateHandle.get<String>("stationId").isNullOrEmpty()) {
            stationId = savedStateHandle.get<String>("stationId")!!
        }
        if (!savedStateHandle.get<String>("productName").isNullOrEmpty()) {
            productName = savedStateHandle.get<String>("productName")!!
        }
        if (!savedStateHandle.get<String>("nozzleId").isNullOrEmpty()) {
            nozzleId = savedStateHandle.get<String>("nozzleId")!!
        }
        if (!savedStateHandle.get<String>("productId").isNullOrEmpty()) {
            productId = savedStateHandle.get<String>("productId")!!
        }
        // All three must be present together. Otherwise price and maxLimit stay 0, currency stays
        // empty and priceLabel is never built.
        if (!savedStateHandle.get<String>("price").isNullOrEmpty()
            &&
            !savedStateHandle.get<String>("maxLimit").isNullOrEmpty()
            &&
            !savedStateHandle.get<String>("currency").isNullOrEmpty()
        ) {
            price = savedStateHandle.get<String>("price")!!.toDouble()
            maxLimit = savedStateHandle.get<String>("maxLimit")!!.toInt()
            currency = savedStateHandle.get<String>("currency")!!
            // For example, maxLimit 40 at price 52.5 gives 2100.0.
            totalCost = (maxLimit * price)
            // Uses a space for grouping and a comma for decimals. With price 52.5, price * 60 =
            // 3150.0 formats as "3 150", followed by a space and the currency.
            val symbols = DecimalFormatSymbols(Locale.US).apply {
                groupingSeparator = ' '
                decimalSeparator = ','
            }
            priceLabel = DecimalFormat("#,###.##", symbols).format(price * 60).dotToComma() + " " + currency
        }
    }

    /**
     * Recomputes the amount from the volume. While processing, on empty, comma-containing or
     * non-positive input the amount becomes empty rather than keeping a stale value.
     */
    fun updateAmountFromVolume() {
        amountText = if (!isProcessing && volumeText.isNotEmpty() && !volumeText.contains(",") && volumeText.commaToDot()
                .toDouble() > 0
        ) {
            // This is an exact text match: maxLimit 40 matches "40" but not "40.0" or "40.5",
            // which take the rounding branch below.
            if (volumeText.commaToDot() == maxLimit.toString()) {
                ((price * volumeText.commaToDot().roundToTwoDecimals()).toDouble()
                    .formatDecimal())
                    .dotToComma()
            } else {
                // Rounds UP so the amount never falls short of the volume. With price 52.355 and
                // volume 1 the raw value is 52.355, shown as "52,36". The "#.##" pattern drops
                // trailing zeros, so 523.70 shows as "523,7".
                val raw = (price * volumeText.commaToDot().roundToTwoDecimals())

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
     * Inverse of updateAmountFromVolume, under the same empty, comma, non-positive and processing
     * rules.
     */
    fun updateVolumeFromAmount() {
        volumeText = if (!isProcessing && amountText.isNotEmpty() && !amountText.contains(",") && amountText.commaToDot().roundToTwoDecimals() > 0) {
            val raw = (amountText.commaToDot().roundToTwoDecimals() / price)

            // Rounds DOWN so the volume never exceeds what the amount pays for. For example, 1000
            // / 52.37 = 19.094… shows as "19,09".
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

    /**
     * Callers must invoke this after changing either text, isProcessing or hasError, because
     * canSubmit is not derived automatically.
     */
    fun updateCanSubmit() {
        canSubmit = amountText.isNotEmpty() && volumeText.isNotEmpty() && !isProcessing && !hasError
    }
}
