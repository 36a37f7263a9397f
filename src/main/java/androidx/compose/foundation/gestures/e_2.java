/*
 * Holds three captured objects and an int selector, and runs one of thirteen unrelated actions
 * when invoked, chosen by that selector. The constructor only stores its arguments; invoke casts
 * b, c and d to the types the chosen branch expects, so each selector must be paired with matching
 * objects or a ClassCastException follows. Branches cover bring-into-view queue upkeep,
 * WorkManager progress storage, Compose stack-trace assembly, OkHttp certificate cleaning, and
 * several click handlers, many of which start with haptic feedback before opening links,
 * scheduling work, sending analytics or handling a back press. The result is Unit, null or a
 * computed value, depending on the branch.
 */
package androidx.compose.foundation.gestures;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt;
import androidx.compose.runtime.tooling.ComposeStackTraceFrame;
import androidx.compose.runtime.tooling.SourceInformation;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.platform.UriHandler;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.Logger;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.WorkProgressUpdater;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableSharedFlow;
import sellatec.core.common.utils.ActionUtilsKt;
import sellatec.feature.app_events.api.domain.analytics.HelpMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent;
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent;
import sellatec.feature.check_app_version.impl.presentation.UpdateAppViewModel;
import sellatec.feature.e_agreement.impl.data.EAgreementWorker;
import sellatec.feature.help.impl.presentation.HelpViewModel;
import sellatec.feature.mts.impl.presentation.MtsViewModel;
import sellatec.feature.payment.impl.presentation.PaymentViewModel;
import sellatec.feature.payment.impl.presentation.UiData;
import sellatec.feature.payments.impl.presentation.bank_card_list.BankCardItemUiData;
import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.tls.CertificateChainCleaner;
import ru.sellatec.b2c.ui.main.MainViewModel;

public final class e_2 implements Function0 {
    /**
     * Selects the branch invoke runs: 0 to 11 pick a case, and any other value falls to the
     * back-press branch.
     */
    public final int a;
    /**
     * b, c and d hold the constructor's first, second and third arguments; the types they must
     * have depend on a.
     */
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * The selector comes last in the parameter list but is stored in a.
     */
    public e_2(Object first, Object second, Object third, int type) {
        this.a = type;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // e_2 changes none of its own fields, so each call rereads the captured objects and the
        // same instance can run repeatedly.
        switch (this.a) {
            case 0: {
                final ContentInViewNode contentInViewNode = (ContentInViewNode) this.b;
                final UpdatableAnimationState updatableAnimationState = (UpdatableAnimationState) this.c;
                final BringIntoViewSpec bringIntoViewSpec = (BringIntoViewSpec) this.d;
                // The queue is worked from its tail, at index c minus one, one request per pass.
                BringIntoViewRequestPriorityQueue queue = contentInViewNode.s;
                // Resume requests from the end of the queue until one is found that is not yet visible
                while (true) {
                    MutableVector mutableVector = queue.a;
                    int size = mutableVector.c;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    // The request's a_3 provider supplies its bounds; a null result does not stop
                    // the loop, so such a request is removed and resumed like one that passes the
                    // z2 check.
                    Rect rect = (Rect) ((ContentInViewNode.Request) mutableVector.a[size - 1]).a_3.invoke();
                    if (rect != null && !contentInViewNode.z2(rect, contentInViewNode.w)) {
                        break;
                    }
                    // Removes the last element via p and hands Unit to its b through h; each pass
                    // shrinks the queue by one, so the loop ends at the latest when the vector is
                    // empty.
                    MutableVector requests = queue.a;
                    ((ContentInViewNode.Request) requests.p(requests.c - 1)).b.h(Unit.INSTANCE);
                }
                // The u flag is cleared only when y2 yields non-null bounds that pass z2 against
                // w; otherwise it stays set for a later call.
                if (contentInViewNode.u) {
                    Rect bounds = contentInViewNode.y2();
                    if (bounds != null && contentInViewNode.z2(bounds, contentInViewNode.w)) {
                        contentInViewNode.u = false;
                    }
                }
                // o_2's first branch reads e as its start value and writes the new value back, so
                // this replaces the value the next frame animates from.
                updatableAnimationState.e = ContentInViewNode.x2(contentInViewNode, bringIntoViewSpec);
                return Unit.INSTANCE;
            }
            case 1: {
                BringIntoViewResponderNode node = (BringIntoViewResponderNode) this.b;
                NodeCoordinator coordinates = (NodeCoordinator) this.c;
                Function0 boundsProvider = (Function0) this.d;
                // A null rect from x2 yields null without calling u1 on o.
                Rect rect = BringIntoViewResponderNode.x2(node, coordinates, boundsProvider);
                if (rect != null) {
                    return node.o.u1(rect);
                }
                return null;
            }
            case 2: {
                WorkProgressUpdater updater = (WorkProgressUpdater) this.b;
                UUID uuid = (UUID) this.c;
                Data data = (Data) this.d;
                String tag = WorkProgressUpdater.c;
                // The string form of the id is the key for both the spec lookup and the stored
                // progress row.
                String id = uuid.toString();
                Logger logger = Logger.e();
                StringBuilder sb = new StringBuilder("Updating progress for ");
                sb.append(uuid);
                sb.append(" (");
                sb.append(data);
                sb.append(")");
                logger.a(tag, sb.toString());
                WorkDatabase workDatabase = updater.a;
                // b opens a unit that every exit closes with f: the success path calls r and then
                // f, while a thrown error is logged, rethrown, and still reaches f through the
                // finally block.
                workDatabase.b();
                try {
                    WorkSpec workSpec = workDatabase.y().j(id);
                    // A missing spec throws; the catch below logs the exception, rethrows it and
                    // still runs f.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only while the spec's state b is RUNNING; for any other
                    // state the update is logged and dropped, yet r still runs so the unit ends
                    // normally.
                    if (workSpec.b == WorkInfo.State.RUNNING) {
                        WorkProgress workProgress = new WorkProgress(id, data);
                        workDatabase.x().c(workProgress);
                    } else {
                        Logger.e().h(tag, "Ignoring setProgressAsync(...). WorkSpec (" + id + ") is not in a RUNNING state.");
                    }
                    workDatabase.r();
                } catch (Throwable th) {
                    try {
                        Logger.e().d(tag, "Error updating Worker progress", th);
                        throw th;
                    } finally {
                        workDatabase.f();
                    }
                }
                workDatabase.f();
                // This branch's result is null on every path that returns; callers learn
                // completion, not data.
                return null;
            }
            case 3: {
                Anchor anchor = (Anchor) this.b;
                SlotWriter slots = (SlotWriter) this.c;
                OperationErrorContext errorContext = (OperationErrorContext) this.d;
                // Without an anchor the writer is not moved; with one, a receives the anchor's
                // position from c minus the current t, an offset from the present location.
                if (anchor != null) {
                    slots.a(slots.c(anchor) - slots.t);
                }
                // Frames are gathered from the writer at t, after the optional move above.
                List frames = ComposeStackTraceBuilderKt.a(slots, null, slots.t, null);
                ComposeStackTraceFrame frame = (ComposeStackTraceFrame) CollectionsKt.M(frames);
                // When M gives no frame, groupOffset is null and the error frames are used just as
                // e returns them.
                Integer groupOffset = frame != null ? frame.b : null;
                List errorFrames = errorContext.e(groupOffset);
                // Only with both an offset and at least one error frame is the list rebuilt: a new
                // frame keeps errorFrame's source information but carries groupOffset, and
                // otherFrames follow it.
                if (groupOffset != null && !errorFrames.isEmpty()) {
                    ComposeStackTraceFrame errorFrame = (ComposeStackTraceFrame) CollectionsKt.A(errorFrames);
                    List otherFrames = CollectionsKt.v(errorFrames);
                    SourceInformation sourceInformation = errorFrame.a;
                    errorFrames = CollectionsKt.Y(CollectionsKt.N(new ComposeStackTraceFrame(sourceInformation, groupOffset)), otherFrames);
                }
                // The slot frames and the error frames are combined through Y, slot frames passed
                // first.
                return CollectionsKt.Y(frames, errorFrames);
            }
            case 4: {
                View view = (View) this.b;
                final Context context = (Context) this.c;
                final UpdateAppViewModel viewModel = (UpdateAppViewModel) this.d;
                // Haptic feedback comes first, so it fires even when no activity can be started.
                view.performHapticFeedback(0);
                // The package name is read at click time, so later changes to the view model's
                // state are picked up.
                final String packageName = (String) ((SnapshotMutableStateImpl) viewModel.packageName).getValue();
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(packageName))));
                } catch (ActivityNotFoundException unused) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName))));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final View view2 = (View) this.b;
                final Context context2 = (Context) this.c;
                final Function0 onScheduled = (Function0) this.d;
                view2.performHapticFeedback(0);
                // A one-time request for EAgreementWorker, configured through d with a span of
                // seven days.
                OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(EAgreementWorker.class).d(7L, TimeUnit.DAYS).a();
                WorkManager workManager = WorkManager.Companion.a(context2);
                // Enqueued as unique work named EAgreementWorker with REPLACE, so a repeated click
                // replaces the earlier request under that name instead of adding a second one.
                ListenableFuture result = workManager.b("EAgreementWorker", ExistingWorkPolicy.REPLACE, workRequest).getResult();
                result.addListener(new androidx.media3.ui.j(), new androidx.arch.core.executor.a_2(6));
                // onScheduled runs right after enqueueing, without waiting for the future above,
                // so it reports the request as submitted rather than finished.
                onScheduled.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                View view3 = (View) this.b;
                HelpViewModel viewModel2 = (HelpViewModel) this.c;
                Function0 onClick = (Function0) this.d;
                view3.performHapticFeedback(0);
                // The analytics event is sent before onClick runs, so an exception from onClick
                // cannot suppress it.
                viewModel2.appEvents.send(new LogAnalyticsEvent((AnalyticsEvent) HelpMarkingKt.helpClickEvent.getValue()));
                onClick.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                View view4 = (View) this.b;
                Context context3 = (Context) this.c;
                final State state = (State) this.d;
                view4.performHapticFeedback(0);
                // The link is read from the state's value when clicked, not when this object was
                // built.
                ActionUtilsKt.openLink(context3, ((MtsViewModel.UiState) state.getValue()).link);
                return Unit.INSTANCE;
            }
            case 8: {
                PaymentViewModel viewModel3 = (PaymentViewModel) this.b;
                final State paymentUiData = (State) this.c;
                UriHandler uriHandler = (UriHandler) this.d;
                // onLinkClick runs before the null check, so it is called even when no link is
                // opened.
                viewModel3.onLinkClick();
                String link = ((UiData) paymentUiData.getValue()).link;
                if (link != null) {
                    // A null link opens nothing; otherwise the link goes to the UriHandler's a.
                    uriHandler.a(link);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 onItemAction = (Function1) this.b;
                BankCardItemUiData item = (BankCardItemUiData) this.c;
                ((MutableFloatState) this.d).r(0.0f);
                // The float state was already set to zero via r above, so it resets even when
                // onItemAction is null; only the item's id is passed on.
                if (onItemAction != null) {
                    onItemAction.invoke(item.id);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                View view5 = (View) this.b;
                final Context context4 = (Context) this.c;
                final String link = (String) this.d;
                view5.performHapticFeedback(0);
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", link);
                intent.setType("text/plain");
                // The share sheet carries the link as plain text, and the chooser gets a null
                // title.
                context4.startActivity(Intent.createChooser(intent, null));
                return Unit.INSTANCE;
            }
            case 11: {
                CertificatePinner certificatePinner = (CertificatePinner) this.b;
                final Handshake handshake = (Handshake) this.c;
                final Address address = (Address) this.d;
                CertificateChainCleaner certificateChainCleaner = certificatePinner.b;
                // Certificates come from the handshake's a and the host from the address's h.d;
                // both feed the pinner's cleaner, whose result is returned as is.
                final List certificates = handshake.a();
                final String hostname = address.h.d;
                return certificateChainCleaner.a(hostname, certificates);
            }
            default: {
                final MutableSharedFlow mutableSharedFlow = (MutableSharedFlow) this.b;
                final MainViewModel mainViewModel = (MainViewModel) this.c;
                MutableLongState lastPlanetsBackPressInMs = (MutableLongState) this.d;
                // Order matters for observers: the flow emission via f comes first, then the
                // current time in milliseconds is stored, and only then is onBackPressed called.
                mutableSharedFlow.f(Unit.INSTANCE);
                lastPlanetsBackPressInMs.s(System.currentTimeMillis());
                mainViewModel.onBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
