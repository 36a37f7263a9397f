/*
 * Shows the screen that explains how to get points: a toolbar, a tappable prompt, then the level
 * entries from GetPointsViewModel, all beneath a modal bottom sheet that lists social networks.
 * Tapping the prompt shows the sheet. Tapping a network hides the sheet, and once hiding finishes
 * the network's paired string goes to navigationLink. Each level entry is drawn twice: first as a
 * LevelPointCard, then, after all of those, as a LevelEntityCard for its nested level.
 */
package sellatec.feature.card_details.impl.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.scrim
import sellatec.core.common.presentation.theme.sheetBackground
import sellatec.core.data_store.api.db.entities.LevelEntity
import sellatec.feature.card_details.api.domain.models.LevelPointUiData
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import sellatec.core.common.presentation.theme.primaryText
import ru.telnotro.lukoilmobileapp.R

/**
 * The view model defaults to hiltViewModel, so callers normally pass only the navigation
 * arguments. navigationBack is wired to the toolbar's back icon.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun GetPointsScreen(
    viewModel: GetPointsViewModel = hiltViewModel(),
    networkId: String?,
    navigationBack: () -> Unit,
    navigationLink: (String) -> Unit
) {

    // The sheet's show and hide calls suspend, so click lambdas launch them in this
    // composition-bound scope.
    val scope = rememberCoroutineScope()
    val colors = MaterialTheme.colors
    val view = LocalView.current
    val context = LocalContext.current

    // With skipHalfExpanded the sheet moves only between Hidden and Expanded, so a single show()
    // opens it fully.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    ModalBottomSheetLayout(
        modifier = Modifier
            .wrapContentHeight(),
        sheetState = sheetState,
        sheetBackgroundColor = colors.sheetBackground,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        scrimColor = colors.scrim,
        sheetContent = {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                val socialNetworks = viewModel.socialNetworks

                // Each entry is a pair: first holds the network's display data and code, and
                // second is the string passed to navigationLink.
                socialNetworks.value.forEach { item ->
                    SocialNetworkCard(item.first) {
                        // Only the code is captured, and the link is looked up again after the
                        // sheet has closed.
                        val selectedId = item.first.socialNetworkCode
                        // Close the sheet, then open the link of the chosen network
                        scope.launch {
                            // hide() suspends until the sheet's animation ends, so navigation
                            // starts only after the sheet is gone.
                            sheetState.hide()
                            // The lookup uses the list as it stands after hide() returns. If
                            // duplicate codes exist, the first match wins; if there is no match,
                            // nothing opens.
                            viewModel.socialNetworks.value.firstOrNull { it.first.socialNetworkCode == selectedId }
                                ?.let { navigationLink(it.second) }
                        }
                    }
                }
            }
        }
    ) {
        Scaffold(
            topBar = {
                ToolbarWithImage(stringResource(R.string.how_get_points), onNavigationIconClick = navigationBack, onImageClick = {})
            }
        ) { paddingValues ->

            val levels = viewModel.levelPoints

            // Scaffold's paddingValues keep the list clear of the toolbar, and the second padding
            // adds a 16 dp inset on every side.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(vertical = 16.dp, horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                item {
                    // The click modifier comes before padding, so the whole padded text area opens
                    // the sheet.
                    Text(
                        stringResource(R.string.make_post_in_social),
                        Modifier.fillMaxWidth().clickableNonIndication { scope.launch { sheetState.show() } }.padding(16.dp),
                        color = colors.primaryText, fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
                    )
                }

                // The same list feeds both items blocks, so all point cards come first and the
                // entity cards follow. For 3 levels, the list holds 1 + 3 + 3 = 7 items.
                items(levels.value) { LevelPointCard(it) }

                items(levels.value) { LevelEntityCard(it.level) }
            }
        }
    }
}

/** The level's image and its first extra bonus (DetailsContentLambda variant 1). */
@Composable
fun LevelEntityCard(level: LevelEntity) {

    val colors = MaterialTheme.colors

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = colors.cardBackground,
        elevation = 0.dp
    ) {
        // DetailsContentLambda returns a composable lambda, and the trailing () invokes it at once
        // inside the card.
        DetailsContentLambda(level, colors, 1)()
    }
}

@Composable
fun LevelPointCard(uiData: LevelPointUiData) {

    val colors = MaterialTheme.colors

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = colors.cardBackground,
        elevation = 0.dp
    ) {
        // Uses the same builder as LevelEntityCard, but passes the whole ui data with 0 instead of
        // the nested level with 1.
        DetailsContentLambda(uiData, colors, 0)()
    }
}

/** One network in the share sheet: its icon and name. */
@Composable
private fun SocialNetworkCard(item: SocialNetworkUiData, onClick: () -> Unit) {
    // Clickable comes before padding, so a tap anywhere in the padded row selects the network.
    Row(Modifier.fillMaxWidth().clickableNonIndication(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(item.socialNetworkIconId), null, Modifier.size(40.dp))
        Text(stringResource(item.socialNetworkNameId), Modifier.padding(start = 12.dp), color = MaterialTheme.colors.primaryText, fontSize = 16.sp)
    }
}
