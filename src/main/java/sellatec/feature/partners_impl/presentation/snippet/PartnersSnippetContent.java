package sellatec.feature.partners_impl.presentation.snippet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/**
 * Restart lambda for PartnersSnippet. It re-invokes the composable with the same captured
 * arguments whenever its scope recomposes.
 */
public final class PartnersSnippetContent implements Function2 {
  public final Modifier $modifier;
  public final Function0<Unit> onClick;
  public final Function2<String, String, Unit> content;
  public final Flow $riskySettings;
  public final Function0<Unit> onRetry;
  public final Function1 onItemClick;
  public final PartnersSnippetViewModel viewModel;
  public final int $changed;

  public PartnersSnippetContent(final Modifier modifier, final Function0<Unit> onClick,
      final Function2<String, String, Unit> content, final Flow
      riskySettings, final Function0<Unit> onRetry, final Function1 onItemClick,
      final PartnersSnippetViewModel viewModel, int $changed) {
    $modifier = modifier;
    this.onClick = onClick;
    this.content = content;
    $riskySettings = riskySettings;
    this.onRetry = onRetry;
    this.onItemClick = onItemClick;
    this.viewModel = viewModel;
    this.$changed = $changed;
  }

  @Override
  public final Object invoke(final Object composerArg, final Object changedArg) {
    Composer $composer = (Composer) composerArg;
    // changedArg is ignored. The flags always come from the $changed captured at construction,
    // with its lowest bit forced on; for example, 6 becomes updateChangedFlags(7).
    int flags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
    PartnersSnippetKt.PartnersSnippet($modifier, onClick, content,
        $riskySettings, onRetry, onItemClick, viewModel, $composer, flags, 0);
    return Unit.INSTANCE;
  }
}
