/*
 * Captures every argument of the PartnersSnippet composable so it can be called again later
 * through a two-argument Compose callback. The constructor stores the modifier, the navigation and
 * click callbacks, the update flow, the view model and the caller's changed mask. invoke takes the
 * Composer from its first argument, ignores the second, and repeats the call with the stored
 * values.
 */
package sellatec.feature.partners_impl.presentation.snippet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class PartnersSnippetContent implements Function2 {
  public final Modifier $modifier;
  public final Function0<Unit> navigationAuth;
  public final Function2<String, String, Unit> onItemClick;
  public final Flow $updateFlow;
  public final Function0<Unit> onShowAllButtonClick;
  public final Function1 onChangeStatus;
  public final PartnersSnippetViewModel viewModel;
  public final int $changed;

  public PartnersSnippetContent(final Modifier modifier, final Function0<Unit> navigationAuth,
      final Function2<String, String, Unit> onItemClick, final Flow
      updateFlow, final Function0<Unit> onShowAllButtonClick, final Function1 onChangeStatus,
      final PartnersSnippetViewModel viewModel, int $changed) {
    $modifier = modifier;
    this.navigationAuth = navigationAuth;
    this.onItemClick = onItemClick;
    $updateFlow = updateFlow;
    this.onShowAllButtonClick = onShowAllButtonClick;
    this.onChangeStatus = onChangeStatus;
    this.viewModel = viewModel;
    this.$changed = $changed;
  }

  @Override
  public final Object invoke(final Object composerArg, final Object changedArg) {
    Composer $composer = (Composer) composerArg;
    // Bit 1 is ORed into the stored mask before updateChangedFlags runs, so a stored $changed of 6
    // becomes 7; the adjusted value becomes the changed mask of the repeated PartnersSnippet call.
    int flags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
    PartnersSnippetKt.PartnersSnippet($modifier, navigationAuth, onItemClick,
        $updateFlow, onShowAllButtonClick, onChangeStatus, viewModel, $composer, flags, 0);
    return Unit.INSTANCE;
  }
}
