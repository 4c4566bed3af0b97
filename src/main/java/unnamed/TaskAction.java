/*
 * Packs many small callbacks into one class. n switches on kind, casts first, second and input to
 * the types that branch expects, and runs that branch. The branches cover touch dispatch, turning
 * a pending CalDAV mutation into event records, layout placement, calendar account selection, the
 * auto-update toggle, accessibility announcements, drawing, and teardown handlers. Most branches
 * return vp2.a after their side effects, and the rest return a result or holder object. The code
 * that builds an instance must give a kind whose expected types match first, second and input, or
 * the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;

public final class TaskAction implements lg0 {
    /**
     * Selects the branch in n. Values 0 to 28 have their own cases, and any other value goes to
     * the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaskAction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object n(Object input) {
        switch (this.kind) {
            // A masked action of 0 is MotionEvent.ACTION_DOWN. Only that event's tester result
            // decides whether the gesture is dispatched, and the result is stored in scope.f.
            // Later events are forwarded to the tester and their result is ignored.
            case 28: {
                MotionEvent event = (MotionEvent) input;
                if (event.getActionMasked() == 0) {
                    RenderParams scope = (RenderParams) this.first;
                    // The handler is read from the holder on each event, so a replaced handler is
                    // used right away.
                    TouchHandler tester = (TouchHandler) ((TouchHandlerHolder) this.second).f();
                    boolean hit = ((Boolean) tester.n(event)).booleanValue();
                    scope.f = hit ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    ((TouchHandler) ((TouchHandlerHolder) this.second).f()).n(event);
                }
                return vp2.a;
            }
            // Turns one pending mutation into event records. It finds the calendar whose id
            // matches update.c, parses update.g against it, keeps the events that fall in the sync
            // range, and pairs each kept event with update.h.
            case 27: {
                List<? extends CalendarSource2> accounts = (List<? extends CalendarSource2>) this.first;
                SyncSource range = (SyncSource) this.second;
                PendingDavMutation update = (PendingDavMutation) input;
                String sourceId = update.c;
                CalendarSource2 account = null;
                for (Iterator iterator = accounts.iterator(); iterator.hasNext(); ) {
                    Object obj = iterator.next();
                    if (EffectUtils.t(((CalendarSource2) obj).a, sourceId)) {
                        account = (CalendarSource2) obj;
                        break;
                    }
                }
                if (account == null) {
                    // An unknown source id gets a placeholder CalDAV calendar named "Pending
                    // calendar", so the data can still be parsed.
                    account = new CalendarSource2(sourceId, "Pending calendar", 0, null, null, CalendarType.CALDAV, 88);
                }
                CalendarSource2 sync = account;
                Object result;
                try {
                    // Unreadable CalDAV data should keep the rest of a sync usable.
                    byte[] data = update.g;
                    // Missing data and a parse result with a nonzero b both throw, so both end up
                    // in the catch below and are handled the same way.
                    if (data == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    ParseResult parsed = HomeAssistantUtils.q(data, sync, range);
                    if (parsed.b != 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    List<? extends CalendarEvent> events = parsed.a;
                    ArrayList since = new ArrayList();
                    for (Iterator iterator2 = events.iterator(); iterator2.hasNext(); ) {
                        Object event = iterator2.next();
                        CalendarEvent ev = (CalendarEvent) event;
                        boolean eventRelevant = false;
                        // An event with a null j, or with no range at all, is always kept.
                        // Otherwise it is kept if CalendarEvent.d matches any day in range.b(), so
                        // an empty day list drops it.
                        if (ev.j == null || range == null) {
                            eventRelevant = true;
                        } else {
                            List<LocalDate> days = range.b();
                            if (!days.isEmpty()) {
                                for (Iterator iterator3 = days.iterator(); iterator3.hasNext(); ) {
                                    Object day = iterator3.next();
                                    LocalDate ld = (LocalDate) day;
                                    if (CalendarEvent.d(ev, ld)) {
                                        eventRelevant = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (eventRelevant) {
                            since.add(event);
                        }
                    }
                    ArrayList records = new ArrayList(mo.d0(since));
                    for (Iterator iterator4 = since.iterator(); iterator4.hasNext(); ) {
                        Object event = iterator4.next();
                        CalendarEvent ev = (CalendarEvent) event;
                        records.add(new CalendarEventRecord(ev, update.h));
                    }
                    result = records;
                } catch (Throwable e) {
                    result = new FailureResult(e);
                }
                Object results = result;
                List<CalendarEventRecord> records;
                // A failure is swapped for c90.e, so the caller always gets a ListResult and never
                // sees the exception.
                if (results instanceof FailureResult) {
                    results = c90.e;
                }
                records = (List<CalendarEventRecord>) results;
                return new ListResult(records, (byte) 0);
            }
            case 26: {
                PlacementOffset offset = (PlacementOffset) this.first;
                kp1 placeable = (kp1) this.second;
                jp1 scope = (jp1) input;
                // Flag w chooses between jp1.k and jp1.i. Both convert offsets s and t through
                // scope.T before placing.
                if (offset.w) {
                    jp1.k(scope, placeable, scope.T(offset.s), scope.T(offset.t));
                } else {
                    jp1.i(scope, placeable, scope.T(offset.s), scope.T(offset.t));
                }
                return vp2.a;
            }
            case 25: {
                ActionTarget target = (ActionTarget) this.first;
                ResultSink sink = (ResultSink) this.second;
                ActionResult scope = (ActionResult) input;
                // The target is cleared with null before the sink receives the result.
                target.f(null);
                sink.e(scope);
                return vp2.a;
            }
            case 24: {
                CallbackQueue queue = (CallbackQueue) this.first;
                ResultHandler handler = (ResultHandler) this.second;
                // Nothing runs now: the input and its handler are queued on queue.c for later
                // processing.
                queue.c.add(new QueuedCallback(input, handler));
                return vp2.a;
            }
            case 23: {
                LocalDate currentDay = (LocalDate) this.first;
                List selectedDayEvents = (List) this.second;
                ActivityHost2 target = (ActivityHost2) input;
                // The announcement is the formatted day header followed by the size of the event
                // list. For example, three events give "<header>, 3 events".
                String dayName = currentDay.format(CalendarScreens.dayHeaderFormatter);
                int count = selectedDayEvents.size();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(dayName);
                stringBuilder.append(", ");
                stringBuilder.append(count);
                stringBuilder.append(" events");
                String announcement = stringBuilder.toString();
                AccessibilityText.d(target, announcement);
                return vp2.a;
            }
            case 22: {
                final CalendarSource2 account = (CalendarSource2) this.first;
                pe1 state = (pe1) this.second;
                boolean checked = (Boolean) input;
                // A checked box applies CollectionSizes.A to the current set with the account id,
                // and an unchecked box applies CollectionSizes.x. The new set replaces the state
                // value.
                state.setValue(checked ? CollectionSizes.A((Set) state.getValue(), account.a)
                        : CollectionSizes.x((Set) state.getValue(), account.a));
                return vp2.a;
            }
            case 21: {
                CalendarViewModel2 owner = (CalendarViewModel2) this.first;
                CalendarSource2 account = (CalendarSource2) this.second;
                boolean selected = (Boolean) input;
                BooleanStateFlow dirty = owner.dirtySelection;
                BooleanStateFlow selected2 = owner.selectedAccountIds;
                String accountId = account.a;
                Iterable currentAccounts = (Iterable) owner.calendarSources.getValue();
                // The loop is skipped when the sources are an empty Collection. A toggle for an
                // account that is no longer listed changes nothing.
                if (!(currentAccounts instanceof Collection) || !((Collection) currentAccounts).isEmpty()) {
                    for (Iterator iterator = currentAccounts.iterator(); iterator.hasNext(); ) {
                        CalendarSource2 currentAccount = (CalendarSource2) iterator.next();
                        if (EffectUtils.t(currentAccount.a, accountId)) {
                            Set current = (Set) selected2.getValue();
                            // next is the selection set for this toggle. It is built from the
                            // current selection and saved only after the native ids below are
                            // settled.
                            Set next = selected ? CollectionSizes.A(current, accountId) : CollectionSizes.x(current, accountId);
                            Map map = owner.accountConfig.j();
                            LinkedHashMap nativeIds = new LinkedHashMap(map);
                            // Android calendars also keep a mapping to a native id. Selecting
                            // stores account.g and deselecting removes the entry. Selecting one
                            // whose native id is null breaks out before anything is saved.
                            if (account.f == CalendarType.ANDROID) {
                                if (selected) {
                                    String nativeId = account.g;
                                    if (nativeId == null) {
                                        break;
                                    }
                                    nativeIds.put(accountId, nativeId);
                                } else {
                                    nativeIds.remove(accountId);
                                }
                            }
                            try {
                                AutofillOwner accountOwner = owner.accountConfig;
                                final Map ani = new LinkedHashMap();
                                // Only native ids whose account is in next are saved, so stale
                                // entries are pruned on each toggle.
                                for (Iterator iterator2 = nativeIds.entrySet().iterator(); iterator2.hasNext(); ) {
                                    Map.Entry entry = (Map.Entry) iterator2.next();
                                    String id = (String) entry.getKey();
                                    if (next.contains(id)) {
                                        ani.put(entry.getKey(), entry.getValue());
                                    }
                                }
                                // E saves first, then the selection is published, the config is
                                // marked configured, dirty is cleared and the agenda refreshes. If
                                // any step throws, dirty becomes true. A throw from E leaves
                                // selectedAccountIds unchanged.
                                accountOwner.E(next, ani);
                                selected2.setValue(next);
                                owner.accountConfigured = true;
                                dirty.setValue(Boolean.FALSE);
                                owner.refreshAgenda();
                            } catch (Exception error) {
                                dirty.setValue(Boolean.TRUE);
                            }
                            break;
                        }
                    }
                }
                return vp2.a;
            }
            case 20: {
                Context context = (Context) this.first;
                pe1 enabledState = (pe1) this.second;
                boolean enabled = (Boolean) input;
                enabledState.setValue(enabled);
                // getClass on a null context throws NullPointerException before the preferences
                // are touched.
                context.getClass();
                // The flag is saved under "enabled" in the ham_auto_update preferences, so it
                // survives restarts. enabling then goes through PointerIcons.L.
                context.getSharedPreferences("ham_auto_update", 0).edit().putBoolean("enabled", enabled).apply();
                if (enabled) {
                    PointerIcons.L(context);
                } else {
                    // Disabling cancels both named works, the periodic one and the soon one. Each
                    // is cancelled through its own WorkRegistry lookup and operation name.
                    WorkRegistry registryPeriodic = WorkRegistry.b(context);
                    SerialTaskExecutor executorPeriodic = (SerialTaskExecutor) registryPeriodic.b.g;
                    TaskRunner runnerPeriodic = (TaskRunner) registryPeriodic.d.a;
                    OperationLauncher.m(executorPeriodic, "CancelWorkByName_ham-self-update-periodic", runnerPeriodic,
                            new WorkAction("ham-self-update-periodic", registryPeriodic, (byte) 11));
                    WorkRegistry registrySoon = WorkRegistry.b(context);
                    SerialTaskExecutor executorSoon = (SerialTaskExecutor) registrySoon.b.g;
                    TaskRunner runnerSoon = (TaskRunner) registrySoon.d.a;
                    OperationLauncher.m(executorSoon, "CancelWorkByName_ham-self-update-soon", runnerSoon,
                            new WorkAction("ham-self-update-soon", registrySoon, (byte) 11));
                }
                return vp2.a;
            }
            case 19: {
                CalendarViewModel2 calendarVm = (CalendarViewModel2) this.first;
                pe1 error = (pe1) this.second;
                boolean granted = (Boolean) input;
                // The Android calendar count is re-read whether or not permission was granted. The
                // agenda refreshes only when Android calendars are both enabled and found.
                calendarVm.androidCalendarCount.setValue(calendarVm.accountStore.c());
                if ((Boolean) calendarVm.androidCalendarsEnabled.getValue()) {
                    if ((Boolean) calendarVm.androidCalendarsFound.getValue()) {
                        calendarVm.refreshAgenda();
                    }
                }
                // A denial only sets the error text and does not block the refresh above.
                if (!granted) {
                    error.setValue("Android calendar editing was not granted. Calendar reading still works.");
                }
                return vp2.a;
            }
            case 18: {
                ActivityHost event = (ActivityHost) this.first;
                TimerState reasons = (TimerState) this.second;
                // The same MotionSink is registered on event.e and carried in the returned kind-3
                // PendingAction.
                MotionSink sink = new MotionSink(reasons, event, (byte) 1);
                event.e.a(sink);
                return new PendingAction(event, sink, (byte) 3);
            }
            case 17: {
                TextHolder sideEffect = (TextHolder) this.first;
                ReaderState readerState = (ReaderState) this.second;
                Map data = (Map) input;
                return new ScopeHolder(sideEffect, data, readerState);
            }
            case 16: {
                ScopeHolder composable = (ScopeHolder) this.first;
                Object key = this.second;
                // Passes the key to composable.g.i and returns both objects in a kind-2
                // PendingAction.
                composable.g.i(key);
                return new PendingAction(composable, key, (byte) 2);
            }
            case 15: {
                LoadingHolder state = (LoadingHolder) this.first;
                EffectSpec route = (EffectSpec) this.second;
                // The route is handed to state.a before state.b is set true, and the pair is
                // returned as a kind-1 PendingAction.
                state.a.b(route);
                state.b.setValue(Boolean.TRUE);
                return new PendingAction(state, route, (byte) 1);
            }
            case 14: {
                Throwable th = (Throwable) input;
                ((ql0) this.first).g.removeCallbacks((ViewRunnable) this.second);
                return vp2.a;
            }
            case 13: {
                FrameState this$0 = (FrameState) this.second;
                Throwable th2 = (Throwable) input;
                ((Elevation) this.first).b(this$0);
                return vp2.a;
            }
            case 12: {
                ErrorRecord scope = (ErrorRecord) input;
                ((RecordHolder) this.first).b.A((ErrorRecord) input, (ItemMapper) this.second);
                return vp2.a;
            }
            case 11: {
                Element document = (Element) input;
                String str = (String) this.first;
                String localName = (String) this.second;
                ai1 local = CalDavDiscovery.CLIENT;
                // Collects the children of the element that match the two strings first and
                // second, wrapped in a kind-0 ListResult.
                ArrayList children = CalDavDiscovery.findChildren(document, str, localName);
                return new ListResult(children, (byte) 0);
            }
            case 10: {
                FlagHolder registry = (FlagHolder) this.first;
                DrawSpec spec = (DrawSpec) this.second;
                DrawTarget drawTarget = (DrawTarget) input;
                // drawTarget.a() runs first in every case. spec is drawn only while flag s or flag
                // t holds true.
                drawTarget.a();
                boolean visible = ((Boolean) registry.s.getValue()).booleanValue();
                if (visible || ((Boolean) registry.t.getValue()).booleanValue()) {
                    c70.Y(drawTarget, spec, 0L, 0L, 0.0f, null, 126);
                }
                return vp2.a;
            }
            case 9: {
                ReactiveHandle handle = (ReactiveHandle) this.first;
                ReactiveSource source = (ReactiveSource) this.second;
                Throwable th3 = (Throwable) input;
                // The throwable is ignored, and source is passed to handle.a.j.
                handle.a.j(source);
                return vp2.a;
            }
            case 8: {
                DrawSpecHolder holder = (DrawSpecHolder) this.first;
                DrawSpec spec = (DrawSpec) this.second;
                DrawTarget target = (DrawTarget) input;
                target.a();
                // Branches 8 and 7 make the same c70.u call. They differ only in where the first
                // drawing argument comes from: holder.e here, first directly in branch 7.
                c70.u(target, holder.e, spec, 0.0f, null, 60);
                return vp2.a;
            }
            case 7: {
                y7 target2 = (y7) this.first;
                DrawSpec scope2 = (DrawSpec) this.second;
                DrawTarget style2 = (DrawTarget) input;
                style2.a();
                c70.u(style2, target2, scope2, 0.0f, null, 60);
                return vp2.a;
            }
            case 6: {
                kp1 channel = (kp1) this.first;
                DrawCommand source3 = (DrawCommand) this.second;
                jp1 scope3 = (jp1) input;
                // Places the channel at source3.s within the placement scope.
                jp1.m(scope3, channel, source3.s);
                return vp2.a;
            }
            case 5: {
                LayoutRecord state2 = (LayoutRecord) this.first;
                LayoutSource action = (LayoutSource) this.second;
                PositionFrame listener = (PositionFrame) input;
                RenderParams renderParams = state2.a;
                // An existing state2.a takes action.b directly. Otherwise a HandlerWrapper is
                // added to action.a's list and registered with the back handler. If neither is
                // present, lc.o reports "Unreachable" and null is returned.
                if (renderParams != null) {
                    RenderParams.c(renderParams, action.b);
                } else {
                    li1 backHandler = state2.b;
                    if (backHandler == null) {
                        lc.o("Unreachable");
                        return null;
                    }
                    PendingKey indexedMap = action.a;
                    indexedMap.getClass();
                    HandlerStep runnable = new HandlerStep(indexedMap, null);
                    HandlerWrapper removableSet = new HandlerWrapper(indexedMap, runnable);
                    indexedMap.a.add(removableSet);
                    RenderParams.c(backHandler.a(), removableSet);
                }
                return new PendingAction(state2, action, (byte) 0);
            }
            case 4: {
                DeferredHolder handler = (DeferredHolder) this.first;
                DeferredOwner queue = (DeferredOwner) this.second;
                ZoneState started = (ZoneState) input;
                // Cancels handler.s and resumes queue.b with vp2.a, then sets both to null. A
                // repeat call finds both null and does nothing.
                FlowSubscription runnable2 = handler.s;
                if (runnable2 != null) {
                    runnable2.b();
                }
                handler.s = null;
                ResumeTarget event2 = queue.b;
                if (event2 != null) {
                    event2.X(vp2.a);
                }
                queue.b = null;
                return vp2.a;
            }
            case 3: {
                ComposeEmpty scope4 = (ComposeEmpty) this.first;
                ub1 acc = (ub1) this.second;
                ub1 element = (ub1) input;
                // The input is combined with acc through c, and the result goes to scope4.e0.
                ub1 combined = element.c(acc);
                scope4.e0(combined);
                return vp2.a;
            }
            case 2: {
                SystemGestureView frameView = (SystemGestureView) this.first;
                Accumulator listener2 = (Accumulator) this.second;
                // The provider must be set before r() is called. A fresh ProviderToken is returned
                // each time.
                frameView.setPositionProvider(listener2);
                frameView.r();
                return new ProviderToken((byte) 0);
            }
            case 1: {
                WindowHost activity = (WindowHost) this.first;
                LayoutTask layout = (LayoutTask) this.second;
                ix coroutineScope = (ix) input;
                // The coroutine scope in input is not used. The binding pairs the activity with a
                // kind-0 LayoutDispatch for the layout.
                return new ScopeBinding(activity, new LayoutDispatch(layout, (byte) 0));
            }
            case 0: {
                Elevation element = (Elevation) this.first;
                RegistrationHandle index = (RegistrationHandle) this.second;
                Throwable payload = (Throwable) input;
                // The throwable is ignored, and the registration handle is passed to the
                // Elevation's b.
                element.b(index);
                return vp2.a;
            }
            // Covers every kind that has no case above.
            default: {
                ErrorRecord response = (ErrorRecord) input;
                RecordHolder connection = (RecordHolder) this.first;
                connection.b.A((ErrorRecord) input, (MappingHolder) this.second);
                return vp2.a;
            }
        }
    }
}
