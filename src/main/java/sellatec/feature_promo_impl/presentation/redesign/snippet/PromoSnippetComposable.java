package sellatec.feature_promo_impl.presentation.redesign.snippet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls PromoSnippetKt.PromoSnippet again with the arguments captured at
 * construction.
 */
public final class PromoSnippetComposable implements Function2 {
   public final Modifier modifier;
   public final String text;
   public final Function0 onClick;
   public final Function2 content;
   public final long backgroundColor;
   public final Function0 onSecondaryClick;
   public final Function1 onItemSelected;
   public final PromoSnippetViewModel viewModel;
   public final int changedFlags;

   public PromoSnippetComposable(Modifier modifier, String text, Function0 onClick, Function2 content, long backgroundColor, Function0 onSecondaryClick, Function1 onItemSelected, PromoSnippetViewModel viewModel, int changedFlags) {
      this.modifier = modifier;
      this.text = text;
      this.onClick = onClick;
      this.content = content;
      this.backgroundColor = backgroundColor;
      this.onSecondaryClick = onSecondaryClick;
      this.onItemSelected = onItemSelected;
      this.viewModel = viewModel;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      // The low bit is always ORed into the stored flags. For example, 6 becomes 7, and 7 stays 7.
      // composer must be a Composer or the cast fails.
      PromoSnippetKt.PromoSnippet(this.modifier, this.text, this.onClick, this.content, this.backgroundColor, this.onSecondaryClick, this.onItemSelected, this.viewModel, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
      return Unit.INSTANCE;
   }
}
