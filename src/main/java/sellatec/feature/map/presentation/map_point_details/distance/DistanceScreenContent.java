/*
 * Wraps a call to DistanceToKt.DistanceTo as a two-argument Compose function object. The
 * coordinates, view model and content lambda are captured once at construction, so the composer
 * can run the same call again on each invoke.
 */
package sellatec.feature.map.presentation.map_point_details.distance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class DistanceScreenContent implements Function2<Composer, Integer, Unit> {
  public final double latitude;

  public final double longitude;

  public final DistanceViewModel viewModel;

  /**
   * Kept as a ComposableLambdaImpl and cast to Function3 only when handed to DistanceTo, which
   * takes it in that form.
   */
  public final ComposableLambdaImpl content;

  public DistanceScreenContent(double latitude, double longitude, DistanceViewModel viewModel, ComposableLambdaImpl content, int changed) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.viewModel = viewModel;
    this.content = content;
  }

  @Override
  public Unit invoke(Composer composer, Integer changed) {
    DistanceToKt.DistanceTo(latitude, longitude, viewModel, (Function3) content, composer, RecomposeScopeImplKt.updateChangedFlags(3073), 0);
    return Unit.INSTANCE;
  }
}
