/*
 * Bundles many unrelated one-argument callbacks into one class, and the integer tag chooses which
 * branch invoke runs. The branches cover database reads and inserts on an SQLiteConnection,
 * Compose drawing and lazy-list blocks, sheet and lifecycle effects, a card forecast mapper, and
 * navigation graph setup. Each instance holds two captured values fixed at construction, and the
 * branch casts them and the call argument to the types it expects. Nothing is shared between
 * instances beyond the captured objects. Callers must pair each tag with values of matching types,
 * because a mismatch fails at a cast, or later for unchecked generic casts.
 */
package app.db.callbacks

import android.app.Activity
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Colors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import java.io.Serializable
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import sellatec.core.common.utils.formatCardPoints
import sellatec.core.common.utils.formatDate
import sellatec.core.common.utils.getRussianLocale
import sellatec.core.data_store.api.db.dao.FavoritesDao_Impl
import sellatec.core.data_store.api.db.dao.LevelsDao_Impl
import sellatec.core.data_store.api.db.dao.LoyaltyProgramDao_Impl
import sellatec.core.data_store.api.db.dao.QrOfflineDao_Impl
import sellatec.core.data_store.api.db.dao.RatingTagsDao_Impl
import sellatec.core.data_store.api.db.dao.RegionsDao_Impl
import sellatec.core.data_store.api.db.dao.ViewedItemsDao_Impl
import sellatec.core.data_store.api.db.entities.FavoritesEntity
import sellatec.core.data_store.api.db.entities.HelpInfoEntity
import sellatec.core.data_store.api.db.entities.LevelEntity
import sellatec.core.data_store.api.db.entities.LoyaltyProgramEntity
import sellatec.core.data_store.api.db.entities.QrEntity
import sellatec.core.data_store.api.db.entities.RatingTagEntity
import sellatec.core.data_store.api.db.entities.RegionsEntity
import sellatec.core.data_store.api.db.entities.ViewedItemEntity
import sellatec.core.data_store.api.db.entities.ViewedItemType
import sellatec.core.data_store.impl.room.converters.HelpInfoEntityConverters
import sellatec.core.network.api.cards.models.response.CardForecastResponse
import sellatec.feature.card_details.impl.presentation.LoyaltyProgramLambda
import sellatec.feature.cards.api.domain.models.BurningPoints
import sellatec.feature.cards.api.domain.models.CardForecast
import sellatec.feature.cards.impl.data.CardRepositoryImpl
import sellatec.feature.charity.impl.presentation.CharityCardsBottomSheet
import sellatec.feature.charity.impl.presentation.CharityViewModel
import sellatec.feature.help.impl.presentation.AppealViewModel
import sellatec.feature.help.impl.presentation.CardsBottomSheet
import sellatec.feature.main_card.impl.presentation.StarForm
import sellatec.feature.main_card.impl.presentation.SuperMainCardViewModel
import sellatec.feature.map.presentation.common.SearchItem
import sellatec.feature.map.presentation.map_search.UiData
import sellatec.feature.partners_impl.presentation.common.CategoryItem
import sellatec.feature.partners_impl.presentation.common.CategoryItemData
import sellatec.feature.partners_impl.presentation.services_snippet.ServicesSnippetViewModel
import sellatec.feature.partners_impl.presentation.services_snippet.servicesSnippetItem
import sellatec.feature.partners_impl.presentation.services_snippet.UiData as ServicesUiData
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.feature.promocodes.impl.presentation.PromoCodesViewModel
import sellatec.feature.qr.impl.presentation.QrViewModel
import ru.sellatec.b2c.navigation.BottomNavigationNavGraph
import ru.sellatec.b2c.navigation.BottomNavigationViewModel
import ru.sellatec.b2c.navigation.NavBuilderConfigurator
import ru.sellatec.b2c.navigation.NavGraphScreenContent
import ru.sellatec.b2c.navigation.NavOptionsConfigurator
import ru.sellatec.b2c.navigation.NavigationActionHandler

// One Function1 whose behaviour is chosen by [tag]; [firstArg] and [secondArg] are the captured values.
class TaggedLambda(
    @JvmField val tag: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : (Any?) -> Any? {

    /**
     * Reorders its arguments into (tag, first, second); the third parameter is accepted and then
     * dropped.
     */
    constructor(first: String, second: Serializable, ignored: Any?, tag: Int) : this(tag, first, second)

    /**
     * Returns Unit for most branches, a query result for tags 1 and 8, a CardForecast for tag 12,
     * and the onDispose result for tag 22 and the else branch. Any tag outside 0..25 falls through
     * to the brightness branch.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (tag) {
        // Inserts one captured FavoritesEntity through the DAO's insert adapter, on the connection
        // passed as the argument.
        0 -> {
            (firstArg as FavoritesDao_Impl).__insertAdapterOfFavoritesEntity.insert(arg as SQLiteConnection, secondArg as FavoritesEntity)
            Unit
        }
        // Finds the help info row for a country and language pair, where firstArg is the country
        // and secondArg is the language, matching the placeholder order.
        1 -> {
            (arg as SQLiteConnection).prepare("SELECT * FROM help_info_table WHERE country = ? AND language = ?")
                .use { _stmt ->
                    var _argIndex = 1
                    // SQLite placeholders are 1-based, so the country binds to index 1 and the
                    // language to index 2.
                    _stmt.bindText(_argIndex, firstArg as String)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, secondArg as String)
                    // Column positions are looked up by name once, before stepping, and a missing
                    // column throws instead of reading a wrong index.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfLanguage = getColumnIndexOrThrow(_stmt, "language")
                    val _columnIndexOfCountry = getColumnIndexOrThrow(_stmt, "country")
                    val _columnIndexOfCategories = getColumnIndexOrThrow(_stmt, "categories")
                    // Only the first matching row is read; with no match the branch yields null.
                    val _result: HelpInfoEntity?
                    if (_stmt.step()) {
                        // The id is stored as a 64-bit integer and narrowed to Int for the entity.
                        val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpLanguage: String = _stmt.getText(_columnIndexOfLanguage)
                        val _tmpCountry: String = _stmt.getText(_columnIndexOfCountry)
                        // The categories column holds text that HelpInfoEntityConverters turns
                        // into category items.
                        val _tmpCategories = HelpInfoEntityConverters().toCategoryItems(_stmt.getText(_columnIndexOfCategories))
                        _result = HelpInfoEntity(_tmpId,_tmpLanguage,_tmpCountry,_tmpCategories)
                    } else {
                        _result = null
                    }
                    // The value of the use block becomes the branch result, and the statement is
                    // closed after it is read.
                    _result
                }
        }
        // Inserts a captured list of LevelEntity in one adapter call on the given connection; the
        // same pattern follows for tags 3 to 6.
        2 -> {
            (firstArg as LevelsDao_Impl).__insertAdapterOfLevelEntity.insert(arg as SQLiteConnection, secondArg as ArrayList<LevelEntity>)
            Unit
        }
        3 -> {
            (firstArg as LoyaltyProgramDao_Impl).__insertAdapterOfLoyaltyProgramEntity.insert(arg as SQLiteConnection, secondArg as ArrayList<LoyaltyProgramEntity>)
            Unit
        }
        4 -> {
            (firstArg as QrOfflineDao_Impl).__insertAdapterOfQrEntity.insert(arg as SQLiteConnection, secondArg as ArrayList<QrEntity>)
            Unit
        }
        5 -> {
            (firstArg as RatingTagsDao_Impl).__insertAdapterOfRatingTagEntity.insert(arg as SQLiteConnection, secondArg as ArrayList<RatingTagEntity>)
            Unit
        }
        6 -> {
            (firstArg as RegionsDao_Impl).__insertAdapterOfRegionsEntity.insert(arg as SQLiteConnection, secondArg as Iterable<RegionsEntity>)
            Unit
        }
        7 -> {
            (firstArg as ViewedItemsDao_Impl).__insertReplaceAdapterOfViewedItemEntity.insert(arg as SQLiteConnection, secondArg as ViewedItemEntity)
            Unit
        }
        // Runs the SQL text captured in firstArg, which must have exactly one placeholder per
        // entry of the captured ViewedItemType array.
        8 -> {
            // With an empty array no placeholder is bound, so the SQL must then have none.
            val types = secondArg as Array<ViewedItemType>
            (arg as SQLiteConnection).prepare(firstArg as String)
                .use { _stmt ->
                    var _argIndex: Int = 1
                    // Each type binds by its enum name, in array order, starting at index 1.
                    for (_item in types) {
                        _stmt.bindText(_argIndex, _item.name)
                        _argIndex++
                    }
                    // The query must return the columns index, itemId, itemType and isViewed, or
                    // the lookups throw.
                    val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "itemId")
                    val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
                    val _columnIndexOfIsViewed: Int = getColumnIndexOrThrow(_stmt, "isViewed")
                    val _result: ArrayList<ViewedItemEntity> = ArrayList<ViewedItemEntity>()
                    // Every returned row becomes one entity, and the list stays empty when no row
                    // matches.
                    while (_stmt.step()) {
                        val _item_1: ViewedItemEntity
                        val _tmpIndex: Long
                        _tmpIndex = _stmt.getLong(_columnIndexOfIndex)
                        val _tmpItemId: String
                        _tmpItemId = _stmt.getText(_columnIndexOfId)
                        val _tmpItemType: ViewedItemType
                        // The stored text must be an exact enum name; any other value makes
                        // valueOf throw.
                        _tmpItemType = ViewedItemType.valueOf(_stmt.getText(_columnIndexOfItemType))
                        val _tmpIsViewed: Boolean
                        val _isViewedValue: Int
                        // Booleans come back as integers, so any non-zero value reads as true.
                        _isViewedValue = _stmt.getLong(_columnIndexOfIsViewed).toInt()
                        _tmpIsViewed = _isViewedValue != 0
                        _item_1 = ViewedItemEntity(_tmpIndex,_tmpItemId,_tmpItemType,_tmpIsViewed)
                        _result.add(_item_1)
                    }
                    // Returns the list as the branch result.
                    _result
                }
        }
        // Uses the adapter field __insertAdapterOfViewedItemEntity_1 for a list, whereas tag 7
        // uses __insertReplaceAdapterOfViewedItemEntity for a single entity.
        9 -> {
            (firstArg as ViewedItemsDao_Impl).__insertAdapterOfViewedItemEntity_1.insert(arg as SQLiteConnection, secondArg as ArrayList<ViewedItemEntity>)
            Unit
        }
        // Text layout callback that keeps the latest layout in state and then forwards it.
        10 -> {
            // The state is written before the captured callback runs, so the callback already sees
            // the new layout in the state.
            val result = arg as TextLayoutResult
            (firstArg as MutableState<TextLayoutResult?>).value = result
            (secondArg as Function1<TextLayoutResult, Unit>).invoke(result)
            Unit
        }
        11 -> {
            // Pager dot indicator: the dot of the current page is wider and changes colour.
            val pagerState = firstArg as PagerState
            // The pair of colours used for the dots depends on colors.isLight.
            val colors = secondArg as Colors
            val scope = arg as DrawScope
            // Dots are 8 dp square, with 8 dp gaps between them; the selected dot is 16 dp wide.
            val dotSize: Float = 8f
            val paddingPx: Float = scope.run { dotSize.dp.toPx() }
            val dotWidth: Float = scope.run { dotSize.dp.toPx() }
            val dotHeight: Float = scope.run { dotSize.dp.toPx() }
            val selectedWidth: Float = scope.run { 16f.dp.toPx() }
            // The row starts 50 dp left of the horizontal centre, whatever the page count, and
            // each dot is centred vertically.
            val viewportWidth: Float = scope.size.width
            var startingX: Float = viewportWidth / 2f - scope.run { 50f.dp.toPx() }
            val centerYPx: Float = scope.center.y
            val itemCount: Int = pagerState.pageCount
            var i: Int = 0
            // Worked case: currentPage 1 with offset 0.25 gives calculatedPage 1.25, highlightPage
            // 1 and offsetValue (16 − 8) × 0.25 = 2 dp in px. Dot 1 is then 14 dp, dot 2 is 10 dp
            // and the others are 8 dp.
            while (i < itemCount) {
                val pageOffset: Float = pagerState.currentPageOffsetFraction
                // The offset fraction is added to the page index, so the highlighted width shifts
                // gradually towards the next dot during a swipe.
                val calculatedPage: Float = pagerState.currentPage + pageOffset
                val highlightPage: Int = calculatedPage.toInt()
                // Only the fractional part of calculatedPage scales the extra width, and a whole
                // page gives an offset of zero.
                val offsetValue: Float = (selectedWidth - dotWidth) * (calculatedPage % 1)
                // The highlighted dot shrinks by offsetValue. The next dot, or dot 0 when
                // calculatedPage exceeds the last page index, grows by the same amount, so the
                // total row width stays constant.
                val width: Float = if (i == highlightPage) {
                    selectedWidth - offsetValue
                } else if (i - 1 != highlightPage && (i != 0 || !(calculatedPage > pagerState.pageCount - 1))) {
                    dotWidth
                } else {
                    dotWidth + offsetValue
                }
                val color: Color = if (i == highlightPage) {
                    if (colors.isLight) Color(4288256409L) else Color(4291611852L)
                } else {
                    if (colors.isLight) Color(4291611852L) else Color(4284900966L)
                }
                // Each dot is drawn as a rounded rectangle centred on centerYPx with corner radii
                // of 50 px.
                val halfHeight: Float = dotHeight / 2f
                val roundRect = RoundRect(
                    startingX,
                    centerYPx - halfHeight,
                    startingX + width,
                    centerYPx + halfHeight,
                    CornerRadius(50f, 50f),
                )
                val path: Path = Path()
                path.addRoundRect(roundRect)
                scope.drawPath(path, color)
                // startingX advances by this dot's own width plus the gap, so a wider dot pushes
                // the later dots right.
                i++
                startingX = width + paddingPx + startingX
            }
            Unit
        }
        // Maps a forecast response into a CardForecast, tagging every burning entry with the
        // captured card type.
        12 -> {
            val repository = firstArg as CardRepositoryImpl
            val cardType = secondArg as String
            val response = arg as CardForecastResponse
            // Points text is formatted through the repository's context with an empty first
            // argument, both for the total and for each entry.
            val context = repository.context
            val burningSoonText: String = context.formatCardPoints("", response.burningSoon)
            val destination = response.burningPoints.map { burningPoint ->
                val formattedPoints: String = context.formatCardPoints("", burningPoint.points)
                // The date is passed to formatDate for the normalised date text and is parsed
                // again separately to get a month name.
                val dateTimeNormalized: String = formatDate(burningPoint.date)
                // The input must match yyyy-MM-dd'T'HH:mm:ss; the formats use the locale returned
                // by getRussianLocale.
                val inputDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", getRussianLocale())
                // LLLL is the stand-alone full month name pattern.
                val monthNameFormat: SimpleDateFormat = SimpleDateFormat("LLLL", getRussianLocale())
                // When parsing fails, the string "error" is used instead; format then throws on it
                // and the catch leaves the month name empty.
                val parsedDate: Any = runCatching { inputDateFormat.parse(burningPoint.date) }.getOrElse { "error" }
                var monthName: String = runCatching { monthNameFormat.format(parsedDate) }.getOrElse { "" }
                // Capitalise the first letter of the month name.
                if (monthName.length > 0) {
                    // Only the first character is upper-cased, with Locale.ROOT, and the rest is
                    // kept as formatted; an empty name is left unchanged.
                    monthName = monthName[0].toString().uppercase(Locale.ROOT) + monthName.substring(1)
                }
                // Each response entry produces exactly one BurningPoints, in the original order.
                BurningPoints(cardType, formattedPoints, dateTimeNormalized, monthName)
            }
            // The forecast pairs the mapped entries with the formatted burning-soon total.
            CardForecast(destination, burningSoonText)
        }
        13 -> {
            // The charity screen's card list, as the cards sheet draws it.
            (arg as LazyListScope).item { CharityCardsBottomSheet(firstArg as CharityViewModel, secondArg as () -> Unit) }
            Unit
        }
        // Adds a single lazy-list item that draws CardsBottomSheet with the captured view model
        // and callback.
        14 -> {
            (arg as LazyListScope).item { CardsBottomSheet(firstArg as AppealViewModel, secondArg as () -> Unit) }
            Unit
        }
        // Launches the intent-sender request only while the captured flag is true.
        15 -> {
            val launcher = firstArg as ManagedActivityResultLauncher<IntentSenderRequest, *>
            val state = secondArg as MutableState<Boolean>
            // The request arrives as the argument, and the launcher and flag are fixed at
            // construction.
            val request = arg as IntentSenderRequest
            if (state.value) {
                launcher.launch(request)
                // The flag is cleared after launching, so repeated calls do nothing until
                // something sets it true again.
                state.value = false
            }
            Unit
        }
        // Draws the twinkling star field and records the canvas size into state on every draw
        // pass.
        16 -> {
            val viewModel = firstArg as SuperMainCardViewModel
            val sizeState = secondArg as MutableState<Size>
            val scope = arg as DrawScope
            // The size is written before drawing, so state readers get the latest canvas size.
            sizeState.value = scope.size
            val starPath: Path = Path()
            // Each star is a diamond reaching 1.5 dp from its centre in each direction.
            val starRadius: Float = scope.run { 1.5f.dp.toPx() }
            // Stars are read from the view model's current flow value at draw time.
            for (star in viewModel.starsFlow.value as Iterable<StarForm>) {
                // The star's animatable value becomes the white fill's alpha.
                val alpha: Float = (star.animatable.value as Number).toFloat()
                val starCenterX: Float = star.offset.x
                val starCenterY: Float = star.offset.y
                // One Path is reused, so it must be reset before each star or earlier shapes would
                // be drawn again.
                starPath.reset()
                starPath.moveTo(starCenterX, starCenterY - starRadius)
                starPath.lineTo(starCenterX + starRadius, starCenterY)
                starPath.lineTo(starCenterX, starCenterY + starRadius)
                starPath.lineTo(starCenterX - starRadius, starCenterY)
                starPath.close()
                scope.drawPath(starPath, Color.White.copy(alpha = alpha), style = Fill)
            }
            Unit
        }
        // Adds one search item per entry of the current UiData; a click passes that item's id to
        // the captured callback.
        17 -> {
            val onClick = secondArg as Function1<Any?, Unit>
            (arg as LazyListScope).items((firstArg as State<UiData>).value.items) { SearchItem(Modifier.clickableNonIndication { onClick(it.id) }, it) }
            Unit
        }
        // Calls the captured callback once the sheet is no longer visible, and does nothing while
        // it still shows.
        18 -> {
            if (!(firstArg as SheetState).isVisible) {
                (secondArg as Function0<Unit>).invoke()
            }
            Unit
        }
        // Adds one 104 by 84 dp category tile per entry; a click passes the item's name and id, in
        // that order.
        19 -> {
            val onClick = secondArg as Function2<Any?, Any?, Unit>
            (arg as LazyListScope).items(firstArg as List<CategoryItemData>) {
                CategoryItem(Modifier.width(104.dp).height(84.dp).clickable { onClick(it.name, it.id) }, it)
            }
            Unit
        }
        // Lists service items from a Success status; a tap is routed by the auth state of the view
        // model.
        20 -> {
            val viewModel = secondArg as ServicesSnippetViewModel
            (arg as LazyListScope).items((firstArg as ServicesUiData.Status.Success).items) { item ->
                servicesSnippetItem(item) {
                    // Signed-in users have the item emitted as an event; otherwise the current UI
                    // state is copied with authBottomSheetVisible set to true.
                    if (viewModel.uiState.value.isAuth) viewModel.mutableEvents.tryEmit(item)
                    else viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(authBottomSheetVisible = true)
                }
            }
            Unit
        }
        // When the promo codes sheet is hidden, the view model's loading flag is set to false.
        21 -> {
            if (!(firstArg as SheetState).isVisible) {
                (secondArg as PromoCodesViewModel).loadingFlow.value = false
            }
            Unit
        }
        // Disposable effect body whose result is the onDispose handle, which the effect needs to
        // remove the observer later.
        22 -> {
            // NFC is requested while the QR screen is resumed and withdrawn when it pauses.
            val owner = firstArg as LifecycleOwner
            val model = secondArg as QrViewModel
            // Only ON_RESUME and ON_PAUSE are acted on; every other lifecycle event is ignored.
            val finalObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) model.startNfcEvent()
                if (event == Lifecycle.Event.ON_PAUSE) model.stopNfcEvent()
            }
            // Adding the observer to a lifecycle that is already resumed also delivers ON_RESUME,
            // so NFC starts at once.
            owner.lifecycle.addObserver(finalObserver)
            (arg as DisposableEffectScope).onDispose { owner.lifecycle.removeObserver(finalObserver) }
        }
        // Navigates to the password creation route, with the current password as the argument and
        // the captured card type.
        23 -> {
            val cardType = secondArg as String
            // The password is passed through Uri.encode so characters such as & or ? keep the
            // query string intact.
            val currentPassword = arg as String
            (firstArg as NavController).navigate("create_password?currentPassword=${Uri.encode(currentPassword)}&cardType=$cardType", NavOptionsConfigurator(13))
            Unit
        }
        // Registers the start-up routes on the graph builder passed in; the first two share the
        // captured controller.
        24 -> {
            val controller = firstArg as NavHostController
            val flow = secondArg as Flow<*>
            val builder = arg as NavGraphBuilder
            val coldStartContent = NavGraphScreenContent(controller, 0)
            builder.composable("cold_start") { coldStartContent(this, it) }
            val onboardingContent = NavGraphScreenContent(controller, 1)
            builder.composable("onboarding") { onboardingContent(this, it) }
            // The third route is drawn by LoyaltyProgramLambda with tag 2 and the captured flow,
            // not by NavGraphScreenContent.
            val sellatecContent = LoyaltyProgramLambda(2, flow)
            builder.composable("sellatec") { sellatecContent(this, it) }
            Unit
        }
        // Builds the main graph: bottom navigation, promo, QR, refuel, map, menu, and a nested
        // about-company graph.
        25 -> {
            val controller = firstArg as NavHostController
            val viewModel = secondArg as BottomNavigationViewModel
            val builder = arg as NavGraphBuilder
            builder.composable("main") { BottomNavigationNavGraph(viewModel, controller) }
            val promoContent = NavGraphScreenContent(controller, 2)
            builder.composable("bottom_navigation_promo") { promoContent(this, it) }
            val qrContent = NavGraphScreenContent(controller, 3)
            builder.composable("qr") { qrContent(this, it) }
            // The refuel route declares one argument, nearestFueling, configured by
            // NavBuilderConfigurator(13).
            val refuelArguments = listOf(navArgument("nearestFueling", NavBuilderConfigurator(13)))
            val refuelContent = NavGraphScreenContent(controller, 4)
            builder.composable("refuel", refuelArguments) { refuelContent(this, it) }
            // The map route takes both arguments as optional query parameters, so their names must
            // match the placeholders in the route string.
            val mapArguments = listOf(
                navArgument("stationId", NavBuilderConfigurator(14)),
                navArgument("fuelingPointNumber", NavBuilderConfigurator(15)),
            )
            val mapContent = NavGraphScreenContent(controller, 5)
            builder.composable("map?stationId={stationId}&fuelingPointNumber={fuelingPointNumber}", mapArguments) { mapContent(this, it) }
            val menuContent = NavGraphScreenContent(controller, 6)
            builder.composable("menu") { menuContent(this, it) }
            // Nested graph for the about-company screens.
            val aboutCompanyHandler = NavigationActionHandler(controller, 24)
            // The first name is the start destination of the nested graph and must match a route
            // the handler adds.
            val aboutCompanyBuilder = NavGraphBuilder(builder.provider, "initial_about_company", "about_company")
            // The handler adds the nested destinations to the builder, and this must happen before
            // build.
            aboutCompanyHandler.invoke(aboutCompanyBuilder)
            // build turns the collected destinations into a NavGraph, which is then added as one
            // destination of the outer graph.
            val navGraph: NavGraph = aboutCompanyBuilder.build()
            builder.addDestination(navGraph)
            Unit
        }
        else -> {
            // Raises the window brightness to 0.6 when the given 0..255 level is below it.
            val brightnessValue = firstArg as Float
            // The captured level is on a 0 to 255 scale and is converted to a 0 to 1 fraction.
            val activity = secondArg as Activity
            val level: Float = brightnessValue / 255
            // Locale.US keeps the decimal separator a dot, so the formatted text parses back with
            // toFloat.
            val decimalFormat: DecimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
            // Rounding is always upward to two decimals: 150 gives 0.588… which becomes 0.59,
            // below 0.6, so brightness is raised to 0.6.
            decimalFormat.roundingMode = RoundingMode.UP
            val formatted: String = decimalFormat.format(level.toDouble())
            val brightness: Float = formatted.toFloat()
            // The same attributes object is changed and written back, since window changes apply
            // only when the attributes are assigned.
            val attributes = activity.window.attributes
            val window = activity.window
            // Levels at or above 0.6 keep the window's current screenBrightness.
            if (0.6f > brightness) {
                attributes.screenBrightness = 0.6f
            }
            // The attributes are written back even when nothing changed.
            window.attributes = attributes
            (arg as DisposableEffectScope).onDispose {
                // On disposal, −1 means no override, so the window goes back to the user's own
                // brightness.
                attributes.screenBrightness = -1f
                window.attributes = attributes
            }
        }
    }
}
