/*
 * Stores three captured values and a case index, and when invoked with one argument, casts the
 * captured values and that argument to the types the chosen case expects, then runs that case. The
 * cases cover scroll animation steps, drag-end velocity, link semantics and link clicks, a
 * gradient draw, a WebView factory, lazy list content for several screens, analytics and settings
 * callbacks, a lifecycle observer, and two SQLite statements. The cases share no state beyond the
 * three fields. If the argument or a captured value does not match the chosen case, the cast fails
 * with a ClassCastException. Only the WebView, lifecycle and transaction query cases return
 * something other than Unit.
 */
package androidx.compose.foundation.gestures

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.input.internal.t
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.Colors
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt
import androidx.compose.ui.internal.InlineClassHelperKt
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Velocity
import androidx.lifecycle.LifecycleOwner
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.chuckerteam.chucker.internal.data.entity.HttpTransactionTuple
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlin.collections.MapsKt
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import sellatec.core.common.presentation.CommonComposableLambda
import sellatec.core.common.presentation.web.BaseWebViewClient
import sellatec.core.common.presentation.web.DefaultWebViewClient
import sellatec.core.common.presentation.web.DownloadListenerImpl
import sellatec.core.common.presentation.web.WebViewBackKeyListener
import sellatec.core.data_store.api.db.dao.ViewedItemsDao_Impl
import sellatec.core.data_store.api.db.entities.ViewedItemType
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens
import sellatec.feature.cards.impl.presentation.forecast.BurningPointsViewModel
import sellatec.feature.cards.impl.presentation.forecast.`ComposableSingletons$BurningPointsScreenKt`
import sellatec.feature.cards.impl.presentation.forecast.ForecastComposableLambda
import sellatec.feature.dictionary.api.domain.models.QA
import sellatec.feature.help.impl.presentation.QAViewModel
import sellatec.feature.mts.impl.presentation.PresentationLambda
import sellatec.feature.news.impl.presentation.details.`ComposableSingletons$NewsDetailsScreenKt`
import sellatec.feature.news.impl.presentation.details.NewsDetailsItemData
import sellatec.feature.news.impl.presentation.details.`NewsDetailsScreenKt$NewsDetailsScreen$lambda$2$0$0$0$$inlined$items$default$3`
import sellatec.feature.news.impl.presentation.details.`NewsDetailsScreenKt$NewsDetailsScreen$lambda$2$0$0$0$$inlined$items$default$4`
import sellatec.feature.partners_impl.presentation.`PartnersScreenKt$PartnersScreen$lambda$3$2$1$0$0$0$0$$inlined$items$default$3`
import sellatec.feature.partners_impl.presentation.`PartnersScreenKt$PartnersScreen$lambda$3$2$1$0$0$0$0$$inlined$items$default$4`
import sellatec.feature.partners_impl.presentation.PartnersViewModel
import sellatec.feature.payment.impl.presentation.`PaymentScreenKt$PaymentScreen$lambda$2$0$$inlined$onDispose$1`
import sellatec.feature.payment.impl.presentation.PaymentResumeObserver
import sellatec.feature.payment.impl.presentation.PaymentViewModel
import sellatec.feature.settings.impl.presentation.loyalty_cards.`LoyaltyCardsScreenKt$LoyaltyCardsScreen$lambda$1$1$0$0$0$$inlined$itemsIndexed$default$1`
import sellatec.feature.settings.impl.presentation.loyalty_cards.`LoyaltyCardsScreenKt$LoyaltyCardsScreen$lambda$1$1$0$0$0$$inlined$itemsIndexed$default$2`
import sellatec.feature.settings.impl.presentation.loyalty_cards.`LoyaltyCardsScreenKt$LoyaltyCardsScreen$lambda$1$1$0$0$0$$inlined$itemsIndexed$default$3`
import sellatec.feature.settings.impl.presentation.loyalty_cards.LoyaltyCardsViewModel
import sellatec.feature.settings.impl.presentation.loyalty_cards.UiData
import sellatec.feature.settings.impl.presentation.notifications.NotificationSettingsViewModel

// Runs one of several merged lambdas, selected by [caseIndex], over the captured values.
class d(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {

    // The second argument is not kept.
    constructor(
        first: Any?,
        ignored: Any?,
        second: Any?,
        third: Any?,
        caseIndex: Int,
    ) : this(first, second, third, caseIndex)

    /**
     * Builds an instance for the decay-fling case. The behavior argument is dropped, and the index
     * is fixed at 1, so the first reference holds the last applied offset and the third receives
     * the latest velocity.
     */
    constructor(
        lastValue: Ref.FloatRef,
        scrollScope: ScrollScope,
        velocityLeft: Ref.FloatRef,
        behavior: DefaultFlingBehavior,
    ) : this(lastValue, scrollScope, velocityLeft, 1)

    /**
     * The caller must pass an argument that matches the case: a Float, an animation scope, a
     * pointer change, an Offset, a connection, a semantics receiver, a draw scope, a Context, a
     * lazy list scope, a String, a Boolean or a disposable effect scope. Any index outside 0 to 17
     * falls through to the transaction query.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val contentInViewNode = this.first as ContentInViewNode
                val resume = this.second as Job
                val nestedScrollScope = this.third as NestedScrollScope

                // The delta arrives as an untyped value, so a non-Float argument fails here before
                // any scrolling happens.
                val delta = p1 as Float
                // A boolean on the node picks the direction. The delta is flipped before it is
                // scrolled and flipped back afterwards, so the comparison below uses the caller's
                // own sign.
                val sign = if (contentInViewNode.q) 1f else -1f
                val scrollingLogic = contentInViewNode.p
                // scroll by the signed delta and turn the consumed offset back into a signed float
                val consumedBeyondClose = scrollingLogic.i(
                    scrollingLogic.g(
                        nestedScrollScope.a(
                            scrollingLogic.g(scrollingLogic.j(delta * sign))
                        )
                    )
                ) * sign
                // The job is cancelled when less than the full delta was used. For example, asking
                // for 10 and getting back 4 cancels it, with the message showing both values.
                // Asking for -10 and getting back -10 leaves the job running.
                if (abs(consumedBeyondClose) < abs(delta)) {
                    resume.cancel(
                        CancellationException(
                            "Scroll animation cancelled because scroll was not consumed " +
                                    "($consumedBeyondClose < $delta)", null
                        )
                    )
                }
            }

            1 -> {
                val remainingOffset = this.first as Ref.FloatRef
                val scrollScope = this.second as ScrollScope
                val lastDelta = this.third as Ref.FloatRef
                val animateDecay = p1 as AnimationScope<Float, AnimationVector1D>

                // The animation reports an absolute value, so the step to scroll is its distance
                // from the last applied value. For example, a value of 30 after 10 gives a step of
                // 20.
                val delta = animateDecay.value - remainingOffset.element
                val consumed = scrollScope.scrollBy(delta)
                // The whole animated value is stored, not the consumed amount, so the next frame's
                // step is measured from the animation's own position. Any unconsumed part is not
                // carried forward.
                remainingOffset.element = animateDecay.value
                // The last velocity is written back through the shared reference, so the caller
                // can read it after the decay ends or is cancelled.
                lastDelta.element = animateDecay.velocity
                // stop the decay when the scroll was not fully consumed
                if (abs(delta - consumed) > 0.5f) animateDecay.cancelAnimation()
            }

            2 -> {
                val gVelocity = this.first as VelocityTracker
                val y = gVelocity.b
                val x = gVelocity.a
                val pointerInputScope = this.second as PointerInputScope
                val gDragGestureNode = this.third as DragGestureNode
                // The final pointer change is added to the tracker before the velocity is read, so
                // the lift event counts toward the fling speed.
                VelocityTrackerKt.a(gVelocity, p1 as PointerInputChange, Offset.Zero)

                val maxFling = pointerInputScope.viewConfiguration.maximumFlingVelocity
                val maximumVelocity = Velocity(maxFling, maxFling)
                // The check fires when either axis is zero, negative or NaN, because the negated
                // greater-than test is also true for NaN.
                if (!(maximumVelocity.x > 0f) || !(maximumVelocity.y > 0f)) {
                    InlineClassHelperKt.c("maximumVelocity should be a positive value. You specified=$maximumVelocity")
                }
                // Each axis is computed against the same maximum taken from the view
                // configuration, which caps both components at the platform fling limit.
                val velocity = Velocity(
                    x.calculateVelocity(maximumVelocity.x),
                    y.calculateVelocity(maximumVelocity.y)
                )
                // The tracking is reset and the stored time is zeroed after the read, so the next
                // gesture starts from an empty history.
                x.resetTracking()
                y.resetTracking()
                gVelocity.c = 0L
                val channel = gDragGestureNode.u
                // With no channel, the stop is dropped silently. With a channel, trySend does not
                // suspend; if the channel cannot take the event, the send fails without throwing.
                if (channel != null) {
                    // NaN components are sent as zero
                    val mouseEvent = DragEvent.DragStopped(
                        Velocity(
                            if (velocity.x.isNaN()) 0f else velocity.x,
                            if (velocity.y.isNaN()) 0f else velocity.y
                        )
                    )
                    channel.trySend(mouseEvent)
                }
            }

            3 -> {
                val dispatchAction = this.first as t
                // The tap position is cast but not used; only the captured action runs.
                p1 as Offset
                dispatchAction.invoke()
            }

            4 -> {
                val state = this.second as TextFieldSelectionState
                p1 as Offset
                throw NullPointerException()
            }

            5 -> {
                val sql = this.first as String
                val type = this.second as ViewedItemType
                val ids = this.third as List<String>
                val connection = p1 as SQLiteConnection

                // The statement needs exactly one placeholder for the type plus one for each id.
                // The type is bound at position 1 and the ids from position 2 onward, so three ids
                // fill positions 2, 3 and 4.
                val _stmt: SQLiteStatement = connection.prepare(sql)
                try {
                    _stmt.bindText(1, ViewedItemsDao_Impl.viewedItemTypeToString(type))
                    var _argIndex = 2
                    for (id in ids) {
                        _stmt.bindText(_argIndex, id)
                        _argIndex++
                    }
                    // A single step runs the write. With an empty id list, only the type is bound.
                    _stmt.step()
                } finally {
                    // The statement is closed in the finally block, so a bind or step failure
                    // still releases it before the exception propagates.
                    _stmt.close()
                }
            }

            6 -> {
                val urls = this.first as List<AnnotatedString.Range<String>>
                val text = this.second as AnnotatedString
                val uriHandler = this.third as UriHandler
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                // A single link becomes the element's default click action. Any other count,
                // including zero, goes to the branch below, and zero links give an empty custom
                // action list.
                if (urls.size == 1) {
                    SemanticsPropertiesKt.i(semanticsPropertyReceiver, 0)
                    // The label is built from the text that the link's range covers in the
                    // annotated string, so the range bounds must lie within that text.
                    val label = androidx.compose.foundation.text.input.internal.a_2.j(
                        "Link (",
                        text.subSequence(urls[0].start, urls[0].end).text
                    )
                    val action = t(
                        17,
                        uriHandler,
                        urls,
                    )
                    semanticsPropertyReceiver[SemanticsActions.b] =
                        AccessibilityAction(label, action)
                } else {
                    // Each link gets its own custom action, labelled with its covered text. Each
                    // action captures only its own range together with the shared URI handler.
                    val actions = urls.map { url ->
                        CustomAccessibilityAction(
                            "Link (${text.subSequence(url.start, url.end).text})",
                            t(
                                18,
                                uriHandler,
                                url,
                            )
                        )
                    }
                    semanticsPropertyReceiver[SemanticsActions.w] = actions
                }
            }

            7 -> {
                val layoutResult = this.first as MutableState<TextLayoutResult?>
                val text = this.second as AnnotatedString
                val uriHandler = this.third as UriHandler
                val position = p1 as Offset
                // Before the first layout, the state is null and the click does nothing.
                layoutResult.value?.let { layoutResult ->
                    val offset = layoutResult.multiParagraph.getOffsetForPosition(position)
                    text
                        .getStringAnnotations(offset, offset)
                        .firstOrNull()
                        ?.let {
                            // Only the first annotation at that offset is considered. If it
                            // carries any other tag, the click is ignored, even when a url
                            // annotation overlaps it.
                            if (it.tag == "url") {
                                uriHandler.openUri(it.item)
                            }
                        }
                }
            }

            8 -> {
                val shouldAddAnimation = this.first as MutableState<Boolean>
                val angle = this.second as MutableFloatState
                val startPoint = this.third as MutableState<Offset>
                p1 as PointerInputChange
                // The pointer change is ignored; each call sets the same three values: the flag
                // on, the angle at 1, and the start point at the origin.
                shouldAddAnimation.value = true
                angle.floatValue = 1f
                startPoint.value = Offset.Zero
            }

            9 -> {
                val colors = this.first as List<Color>
                val center = this.second as State<Float>
                val alpha = this.third as State<Float>
                val scope = p1 as DrawScope

                // Both start coordinates are 500 below the animated value and both end coordinates
                // are 100 above it, so the gradient runs diagonally. For example, a value of 600
                // gives a start of (100, 100) and an end of (700, 700).
                val angles = listOf(
                    center.value - 500f,
                    center.value - 500f,
                    center.value + 100f,
                    center.value + 100f,
                )

                val (x0, y0, x1, y1) = angles
                scope.E1(
                    brush = Brush.linearGradient(
                        colors = colors,
                        start = Offset(x0, y0),
                        end = Offset(x1, y1)
                    ),
                    alpha = alpha.value
                )
            }

            10 -> {
                val client = this.first as BaseWebViewClient?
                val url = this.second as String
                val needHtmlUi = this.third as MutableState<Boolean>
                val context: Context = p1 as Context
                // A fresh container and WebView are built on each call. The WebView is added to
                // the container at full size.
                return FrameLayout(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    WebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        settings.apply {
                            // JavaScript and DOM storage are switched on for the loaded page, and
                            // zoom is allowed.
                            javaScriptEnabled = true
                            domStorageEnabled = true
                            canGoBack()
                            setSupportZoom(true)
                        }
                        // A client supplied by the caller is used as given. Without one, a default
                        // client is created from the WebView's context. Either way, its
                        // page-finished callback is replaced here.
                        val webViewClient = client ?: DefaultWebViewClient(this.context)
                        webViewClient.pageFinishedCallback =
                            androidx.compose.foundation.text.contextmenu.provider.b_2(needHtmlUi, 4)
                        // The client, download listener and key listener are set before loadUrl,
                        // so the first page load already goes through them.
                        setWebViewClient(webViewClient)
                        setDownloadListener(DownloadListenerImpl(this))
                        this.setOnKeyListener(WebViewBackKeyListener(this))
                        loadUrl(url)
                    }.let(::addView)
                }
            }

            11 -> {
                val viewModel = this.first as BurningPointsViewModel
                val listDataState = this.second as State<BurningPointsViewModel.UiState>
                val colors = this.third as Colors
                val scope = p1 as LazyListScope

                // Network and service errors share one fallback item. Success shows content. Any
                // other status adds no items at all.
                if (listDataState.value.status != BurningPointsViewModel.UiState.Status.NetworkError &&
                    listDataState.value.status != BurningPointsViewModel.UiState.Status.ServiceError
                ) {
                    val status = listDataState.value.status
                    val success = BurningPointsViewModel.UiState.Status.Success
                    if (status == success && listDataState.value.burningPoints.isEmpty()) {
                        scope.item(content = `ComposableSingletons$BurningPointsScreenKt`.b)
                    } else if (listDataState.value.status == success &&
                        !listDataState.value.burningPoints.isEmpty()
                    ) {
                        // A successful, non-empty state gets one forecast item first. Then each
                        // date key in the map adds a header item followed by a content item for
                        // that date, in the map's key order.
                        val forecastContent = ForecastComposableLambda(colors, listDataState, 0)
                        scope.item(content = ComposableLambdaImpl(-598815540, forecastContent, true))
                        // The groups come from the view model at call time rather than from the
                        // state read above, so the two can differ if one updates before the other.
                        val groups = viewModel.burningPointGroups.value as Map<String, *>
                        for (date in groups.keys) {
                            val header = CommonComposableLambda(colors, date, 1)
                            scope.item(content = ComposableLambdaImpl(-1953198022, header, true))
                            val points = MapsKt.c(date, groups) as List<*>
                            val pointsContent = androidx.compose.material3.carousel.a_2(5, colors, points)
                            scope.item(content = ComposableLambdaImpl(-486316829, pointsContent, true))
                        }
                    }
                } else {
                    scope.item(content = `ComposableSingletons$BurningPointsScreenKt`.a)
                }
            }

            12 -> {
                val viewModel = this.first as QAViewModel
                val qa = this.second as QA
                val onItemClick = this.third as (String) -> Unit
                val selected = p1 as String

                // The analytics event records the selected question's text with a fixed item type.
                val parameters = listOf(
                    Parameters.Item(qa.question),
                    Parameters.ItemType("\u0412\u043e\u043f\u0440\u043e\u0441-\u043e\u0442\u0432\u0435\u0442"),
                )
                val event = AnalyticsEvent(
                    EventMarking.Help,
                    Screens.QA,
                    Actions.SelectedItem,
                    parameters,
                )
                // The event is emitted before the click callback runs, so it is logged even if the
                // callback navigates away or throws.
                viewModel.appEventsDataSource.emitEvent(LogAnalyticsEvent(event))
                onItemClick(selected)
            }

            13 -> {
                val newsDetailsState = this.first as State<NewsDetailsItemData?>
                val colors = this.second as Colors
                val linkClick = this.third as (String) -> Unit
                val scope = p1 as LazyListScope

                // While the details are null, the list gets no items.
                newsDetailsState.value?.let { item ->
                    val header = androidx.compose.material3.carousel.a_2(12, item, colors)
                    scope.item(content = ComposableLambdaImpl(-2050347987, header, true))
                    val sections = item.sections
                    val contentType =
                        `NewsDetailsScreenKt$NewsDetailsScreen$lambda$2$0$0$0$$inlined$items$default$3`(sections)
                    val itemContent =
                        `NewsDetailsScreenKt$NewsDetailsScreen$lambda$2$0$0$0$$inlined$items$default$4`(
                            sections,
                            colors,
                            linkClick
                        )
                    scope.items(sections.size, null, contentType, ComposableLambdaImpl(802480018, itemContent, true))
                    scope.item(content = `ComposableSingletons$NewsDetailsScreenKt`.a)
                    val footer = androidx.compose.material3.carousel.a_2(13, item, linkClick)
                    scope.item(content = ComposableLambdaImpl(-65140891, footer, true))
                }
            }

            14 -> {
                val status = this.first as PartnersViewModel.UiData.PromotedOfferStatus
                val viewModel = this.second as PartnersViewModel
                val showDialog = this.third as Function2<*, *, *>
                val scope = p1 as LazyListScope

                // This case assumes the status is already the success variant. Any other variant
                // fails at this cast.
                val items = (status as PartnersViewModel.UiData.PromotedOfferStatus.Success).items
                val contentType =
                    `PartnersScreenKt$PartnersScreen$lambda$3$2$1$0$0$0$0$$inlined$items$default$3`(items)
                val itemContent =
                    `PartnersScreenKt$PartnersScreen$lambda$3$2$1$0$0$0$0$$inlined$items$default$4`(
                        items,
                        viewModel,
                        showDialog
                    )
                scope.items(items.size, null, contentType, ComposableLambdaImpl(802480018, itemContent, true))
            }

            15 -> {
                val lifecycleOwner = this.first as LifecycleOwner
                val viewModel = this.second as PaymentViewModel
                val context = this.third as State<*>
                p1 as DisposableEffectScope
                // The observer is registered as soon as the effect starts. The returned object is
                // the effect's dispose result and is built from the same owner, observer and view
                // model.
                val observer = PaymentResumeObserver(viewModel, context)
                with(lifecycleOwner) {
                    lifecycle.addObserver(observer)
                }
                return `PaymentScreenKt$PaymentScreen$lambda$2$0$$inlined$onDispose$1`(
                    lifecycleOwner,
                    observer,
                    viewModel
                )
            }

            16 -> {
                val currentBack = this.first as State<UiData>
                val contentViewModel = this.second as LoyaltyCardsViewModel
                val colors = this.third as Colors
                val scope = p1 as LazyListScope

                // The cards are read once when the list content is built. Each row gets a key from
                // the selector and a content type, so rows keep their identity when the list
                // changes.
                val items = currentBack.value.cards
                val keySelector = PresentationLambda(17)
                val key =
                    `LoyaltyCardsScreenKt$LoyaltyCardsScreen$lambda$1$1$0$0$0$$inlined$itemsIndexed$default$1`(
                        keySelector,
                        items
                    )
                val contentType =
                    `LoyaltyCardsScreenKt$LoyaltyCardsScreen$lambda$1$1$0$0$0$$inlined$itemsIndexed$default$2`(items)
                val itemContent =
                    `LoyaltyCardsScreenKt$LoyaltyCardsScreen$lambda$1$1$0$0$0$$inlined$itemsIndexed$default$3`(
                        items,
                        contentViewModel,
                        currentBack,
                        colors
                    )
                scope.items(items.size, key, contentType, ComposableLambdaImpl(2039820996, itemContent, true))
            }

            17 -> {
                val viewModel = this.first as NotificationSettingsViewModel
                val setting = this.second as Pair<*, *>
                val state =
                    this.third as State<sellatec.feature.settings.impl.presentation.notifications.UiData>
                val selected = p1 as Boolean
                // Toggles made while the settings are still loading are ignored. Otherwise, the
                // first element of the pair is passed as the setting to update, along with the new
                // value.
                if (state.value.status !=
                    sellatec.feature.settings.impl.presentation.notifications.UiData.Status.Loading
                ) {
                    viewModel.updateSetting(
                        setting.first as sellatec.feature.settings.impl.presentation.notifications.UiData.Setting,
                        selected
                    )
                }
            }

            else -> {
                val startQuery = this.first as String
                val urlQuery = this.second as String
                val graphQLQuery = this.third as String
                val connection = p1 as SQLiteConnection

                // All three bound values are LIKE patterns. A row matches when its response code
                // fits the first pattern and either its path or its operation name fits the second
                // or third, and rows come back newest first.
                val _stmt: SQLiteStatement =
                    connection.prepare("SELECT id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, requestPayloadSize, responsePayloadSize, error, graphQLDetected, graphQlOperationName FROM transactions WHERE responseCode LIKE ? AND (path LIKE ? OR graphQlOperationName LIKE ?) ORDER BY requestDate DESC")
                val _result: MutableList<HttpTransactionTuple> = ArrayList()
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, startQuery)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, urlQuery)
                    _argIndex = 3
                    _stmt.bindText(_argIndex, graphQLQuery)
                    // Each step reads one row into a tuple. Nullable columns become null, the
                    // response code is narrowed from Long to Int, and the GraphQL flag is true for
                    // any nonzero value, with no null check on that column.
                    while (_stmt.step()) {
                        val _item: HttpTransactionTuple
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(0)
                        val _tmpRequestDate: Long?
                        if (_stmt.isNull(1)) {
                            _tmpRequestDate = null
                        } else {
                            _tmpRequestDate = _stmt.getLong(1)
                        }
                        val _tmpTookMs: Long?
                        if (_stmt.isNull(2)) {
                            _tmpTookMs = null
                        } else {
                            _tmpTookMs = _stmt.getLong(2)
                        }
                        val _tmpProtocol: String?
                        if (_stmt.isNull(3)) {
                            _tmpProtocol = null
                        } else {
                            _tmpProtocol = _stmt.getText(3)
                        }
                        val _tmpMethod: String?
                        if (_stmt.isNull(4)) {
                            _tmpMethod = null
                        } else {
                            _tmpMethod = _stmt.getText(4)
                        }
                        val _tmpHost: String?
                        if (_stmt.isNull(5)) {
                            _tmpHost = null
                        } else {
                            _tmpHost = _stmt.getText(5)
                        }
                        val _tmpPath: String?
                        if (_stmt.isNull(6)) {
                            _tmpPath = null
                        } else {
                            _tmpPath = _stmt.getText(6)
                        }
                        val _tmpScheme: String?
                        if (_stmt.isNull(7)) {
                            _tmpScheme = null
                        } else {
                            _tmpScheme = _stmt.getText(7)
                        }
                        val _tmpResponseCode: Int?
                        if (_stmt.isNull(8)) {
                            _tmpResponseCode = null
                        } else {
                            _tmpResponseCode = _stmt.getLong(8).toInt()
                        }
                        val _tmpRequestPayloadSize: Long?
                        if (_stmt.isNull(9)) {
                            _tmpRequestPayloadSize = null
                        } else {
                            _tmpRequestPayloadSize = _stmt.getLong(9)
                        }
                        val _tmpResponsePayloadSize: Long?
                        if (_stmt.isNull(10)) {
                            _tmpResponsePayloadSize = null
                        } else {
                            _tmpResponsePayloadSize = _stmt.getLong(10)
                        }
                        val _tmpError: String?
                        if (_stmt.isNull(11)) {
                            _tmpError = null
                        } else {
                            _tmpError = _stmt.getText(11)
                        }
                        val _tmpIsGraphQl: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(12).toInt()
                        _tmpIsGraphQl = _tmp != 0
                        val _tmpGraphQlOperationName: String?
                        if (_stmt.isNull(13)) {
                            _tmpGraphQlOperationName = null
                        } else {
                            _tmpGraphQlOperationName = _stmt.getText(13)
                        }
                        _item = HttpTransactionTuple(
                            _tmpId,
                            _tmpRequestDate,
                            _tmpTookMs,
                            _tmpProtocol,
                            _tmpMethod,
                            _tmpHost,
                            _tmpPath,
                            _tmpScheme,
                            _tmpResponseCode,
                            _tmpRequestPayloadSize,
                            _tmpResponsePayloadSize,
                            _tmpError,
                            _tmpIsGraphQl,
                            _tmpGraphQlOperationName,
                        )
                        _result.add(_item)
                    }
                } finally {
                    _stmt.close()
                }
                // The list is empty when no row matches. The statement is closed in the finally
                // block before the list is returned or an error propagates.
                return _result
            }
        }
        // Every case without its own return value gives Unit.
        return Unit
    }

}
