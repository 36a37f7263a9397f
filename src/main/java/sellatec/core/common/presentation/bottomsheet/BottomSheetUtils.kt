/*
 * Holds small helpers for bottom-sheet screens. The composable helpers place a Spacer of a given
 * height in the layout, then return a modifier or a resolved string. Other helpers look up string
 * resources, build analytics button-name lists and API loading results, write Moshi fields, and
 * create Retrofit services. The object has no fields, and the top-level loadingStub below calls
 * the object's version.
 */
package sellatec.core.common.presentation.bottomsheet

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import sellatec.core.common.presentation.stub.LoadingStub
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import retrofit2.Retrofit

object BottomSheetUtils {
    /**
     * Adds a Spacer of spacerHeight dp to the current composition and then returns a modifier that
     * fills that fraction of the width. For example, 8f and 0.5f give an 8 dp spacer and a
     * half-width modifier. Every call adds another Spacer, so this must be called only from
     * composable code, at the point where the gap should appear.
     */
    @Composable
    fun spacedSize(spacer: Modifier.Companion, spacerHeight: Float, modifier: Modifier.Companion, fraction: Float): Modifier {
        Spacer(spacer.height(spacerHeight.dp))
        return modifier.fillMaxWidth(fraction)
    }

    /**
     * Works like spacedSize: the spacer is added where the call sits, and then the string for
     * resId is resolved in the current composition.
     */
    @Composable
    fun spacedStringResource(spacer: Modifier.Companion, spacerHeight: Float, resId: Int): String {
        Spacer(spacer.height(spacerHeight.dp))
        return androidx.compose.ui.res.stringResource(resId)
    }

    @Composable
    fun animatedStringResource(visible: Int, anim: AnimatedVisibilityScope, id: String, resId: Int): String {
        return androidx.compose.ui.res.stringResource(resId)
    }

    @Composable
    fun stringResource(resId: Int): String {
        return androidx.compose.ui.res.stringResource(resId)
    }

    /**
     * Wraps the single action in a one-element list so it can be used where a list of button names
     * is expected.
     */
    fun buttonNameList(action: String): List<Parameters.ButtonName> {
        return listOf(Parameters.ButtonName(action))
    }

    fun writeBooleanField(value: Boolean, adapter: JsonAdapter<Boolean>, writer: JsonWriter, name: String) {
        adapter.toJson(writer, value)
        writer.name(name)
    }

    fun writeIntField(value: Int, adapter: JsonAdapter<Int>, writer: JsonWriter, name: String) {
        adapter.toJson(writer, value)
        writer.name(name)
    }

    fun writeLongField(value: Long, adapter: JsonAdapter<Long>, writer: JsonWriter, name: String) {
        adapter.toJson(writer, value)
        writer.name(name)
    }

    /**
     * The type parameter follows resId, so the Loading result carries the same type as the value
     * passed in, together with cycle.
     */
    fun <T> loading(holder: Any?, resId: T, cycle: String): ApiResult.Loading<T> {
        return ApiResult.Loading(resId, cycle)
    }

    fun checkNavEntry(layoutId: Int, index: AnimatedContentScope, name: String, backStackEntry: NavBackStackEntry, entry: String) {
        return
    }

    /**
     * Renders LoadingStub in whatever composition calls this.
     */
    @Composable
    fun loadingStub() = LoadingStub()

    /**
     * Retrofit.create accepts only interface types, so service must be an interface or the call
     * throws.
     */
    fun <T: Any> createService(holder: Any, retrofit: Retrofit, pinned: String, service: Class<T>, tag: String): T {
        return retrofit.create(service)
    }
}

/**
 * Lets callers in this package write loadingStub() without the BottomSheetUtils prefix; it renders
 * the same LoadingStub.
 */
@Composable
fun loadingStub() = BottomSheetUtils.loadingStub()
