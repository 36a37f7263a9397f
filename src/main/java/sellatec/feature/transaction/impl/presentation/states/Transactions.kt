/*
 * Builds the transaction history screen: a pull-to-refresh box that shows a period header and a
 * date-range card on success, above a lazy list whose content depends on the model's status,
 * loading flag and grouped transactions. Transactions reads its state from the view model and
 * sends refresh, reset and date-picker clicks back to it. PeriodSelector renders the two dates,
 * and transactionItems fills the list with one item per day. The saved index sets the initial
 * scroll position, and the first visible index is written back into the model as the user scrolls.
 */
package sellatec.feature.transaction.impl.presentation.states

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import android.content.Context
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.swiperefresh.PullRefreshIndicator
import sellatec.feature.transaction.impl.presentation.TransactionsViewModel
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Transactions(
  model: TransactionsViewModel,
  navigationRating: (Int) -> Unit,
) {
  val colors = MaterialTheme.colors
  val view = LocalView.current
  val context = LocalContext.current
  // The user must pull 100 dp to call model.refresh, and while isRefreshing is true the indicator
  // rests 86 dp down.
  val state = rememberPullRefreshState(
    refreshing = model.isRefreshing.value,
    onRefresh = model::refresh,
    refreshThreshold = 100.dp,
    refreshingOffset = 86.dp,
  )
  // The saved index is only used when the list state is first created, so later changes to
  // savedListIndex do not scroll the list.
  val listState = rememberLazyListState(model.savedListIndex.value)
  // Keyed on listState, so one collector runs for the life of that state; snapshotFlow emits only
  // on change, so scrolling from item 3 to item 4 writes 4 into the model.
  LaunchedEffect(listState) {
    snapshotFlow {
      listState.firstVisibleItemIndex
    }
      .collect {
        model.firstVisibleIndex.value = it
      }
  }
  // Keeps the same State object across recompositions; reading its value below still subscribes to
  // updates.
  val uiState = remember { model.uiState }
  Box(
    modifier = Modifier
      .pullRefresh(
        state = state,
        enabled = true,
      ),
    contentAlignment = Alignment.TopStart,
  ) {
    Column(
      modifier = Modifier
        .background(
          color = sellatec.core.common.presentation.theme.backgroundColor(colors),
          shape = RectangleShape,
        )
        .fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The period header and selector appear only when the status is Success, so loading and
      // error states show just the list.
      if (uiState.value.status != TransactionsViewModel.UiState.Status.NetworkError &&
        uiState.value.status == TransactionsViewModel.UiState.Status.Success
      ) {
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.SpaceBetween
        ) {
          Text(
            text = stringResource(id = R.string.period),
            modifier = Modifier
              .padding(start = 2.dp),
            color = sellatec.core.common.presentation.theme.titleColor(colors),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp,
          )
          // The reset action is composed only while the model flags it as visible; the click
          // passes the current View to the model, and a null indication means no ripple is shown.
          if (model.isResetVisible.value) {
            Text(
              text = stringResource(id = R.string.reset),
              modifier = Modifier
                .padding(end = 4.dp)
                .clickable(
                  enabled = true,
                  onClick = { model.onResetClick(view) },
                  indication = null,
                  interactionSource = remember { MutableInteractionSource() }
                ),
              color = sellatec.core.common.presentation.theme.resetColor(colors),
              fontSize = 16.sp,
              fontWeight = FontWeight.Medium,
              letterSpacing = 0.15.em,
              textAlign = TextAlign.End,
              lineHeight = 22.sp,
            )
          }
        }
        Card(
          modifier = Modifier
            .wrapContentHeight()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .wrapContentWidth(),
          shape = RoundedCornerShape(16.dp),
          backgroundColor = sellatec.core.common.presentation.theme.cardColor(colors),
          elevation = 0.dp,
        ) {
          PeriodSelector(
            model = model,
            context = context,
            colors = colors,
          )
        }
      }
      LazyColumn(
        modifier = Modifier
          .fillMaxSize()
          .padding(start = 16.dp, top = 32.dp, end = 16.dp)
          .systemBarsPadding(),
        state = listState,
      ) {
        transactionItems(model, uiState, colors, navigationRating)
      }
    }
    // Drawn after the column inside the Box, so it overlays the list at the top center.
    PullRefreshIndicator(
      model.isRefreshing.value,
      state,
      modifier = Modifier.align(Alignment.TopCenter),
    )
  }
}

/** The period of the history: start and end dates, each opening its date picker. */
@Composable
internal fun PeriodSelector(model: TransactionsViewModel, context: Context, colors: Colors) {
  Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
    // DatePickerLauncher is called during composition and its result becomes the click handler;
    // the last argument is 0 for the start date and 1 for the end date.
    Text(model.dateFromText.value, Modifier.clickable(onClick = DatePickerLauncher(model, context, colors, 0)), color = colors.textPrimary, fontSize = 16.sp)
    Text("—", color = colors.textSecondary, fontSize = 16.sp)
    Text(model.dateToText.value, Modifier.clickable(onClick = DatePickerLauncher(model, context, colors, 1)), color = colors.textPrimary, fontSize = 16.sp)
  }
}

/** The loader, the error, the empty period, or the operations grouped by day. */
internal fun LazyListScope.transactionItems(
  model: TransactionsViewModel,
  uiState: State<TransactionsViewModel.UiState>,
  colors: Colors,
  navigationRating: (Int) -> Unit,
) {
  // Each entry pairs a day label with its transactions, and each day is used as a lazy item key,
  // which LazyColumn requires to be unique.
  val groups = model.groupedTransactions.value
  // Branch order matters: a network error wins even when groups exist, the spinner shows only
  // while nothing is grouped and the loading flag is set, and an empty result with the flag
  // cleared shows the empty state.
  when {
    uiState.value.status == TransactionsViewModel.UiState.Status.NetworkError -> item { TransactionsError() }
    groups.isEmpty() && model.stateFlagLoadingScreen.value -> item {
      Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = colors.primary) }
    }
    groups.isEmpty() -> item { EmptyState() }
    else -> groups.forEach { (day, list) ->
      item(key = day) {
        Text(day, color = colors.textSecondary, fontSize = 14.sp)
        // TransactionsList returns a composable function that is invoked at once inside the same
        // item, so the day header and its rows scroll as a single item.
        TransactionsList(list, model, day, navigationRating, groups, uiState)()
      }
    }
  }
}
