/*
 * Compose callback that calls ProcessingScreen again with a stored text and click action, taking
 * the Composer from its first argument.
 */
package sellatec.feature.payment.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProcessingScreenContent implements Function2 {
  public final String text;
  public final Function0<Unit> onClick;

  public ProcessingScreenContent(final int changed, final String text, final Function0<Unit> onClick) {
    this.text = text;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(final Object composerArg, final Object changedArg) {
    Composer composer = (Composer) composerArg;
    // The constructor's changed value and the second invoke argument are both unused, and the mask
    // passed on is always updateChangedFlags(1).
    ProcessingScreenKt.ProcessingScreen(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
