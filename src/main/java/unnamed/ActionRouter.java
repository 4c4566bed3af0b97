/*
 * Runs one zero-argument action per instance: the kind byte, fixed at construction, picks the
 * branch that a() runs against the object held in f. Kinds 5 to 22 act on a CalendarState2:
 * refreshing, running pending syncs, dismissing conflict reviews, clearing the identity review
 * flag, disabling device calendars or clearing authRequest. The low kinds and the default branch
 * act on a view, focus state or a ConnectionSession. functionName and functionSignature feed the
 * first constructor, so a CalendarState2 action reports a member name and signature that match its
 * kind. Branches run only for their side effects and return kx2.a.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.valnevel.ham.HomeAssistantLoginActivity;

import java.util.ArrayList;

public final class ActionRouter extends FunctionReference implements NoArgFunction {
    /**
     * Selects the branch in a(); for the first constructor the same byte also chose the name and
     * signature passed to the superclass.
     */
    public final byte kind;

    // Name of the referenced member, as reported by the function reference
    private static java.lang.String functionName(byte b) {
        // Only kinds 11 to 15, 17, 19 and 21 have their own entry; any other byte falls through to
        // the default name.
        switch (b) {
            case 17:
                return "dismissDavDetailsConflictReview";
            case 19:
                return "dismissDavDeleteConflictReview";
            case 21:
                return "cancelAuth";
            case 14:
                return "syncDavPending";
            case 15:
                return "dismissDavConflictReview";
            case 13:
                return "syncHaPending";
            case 11:
                return "refresh";
            case 12:
                return "disableAndroidCalendars";
            default:
                return "syncGlobalSettings";
        }
    }

    /**
     * Must stay in step with functionName: each entry is that name followed by "()V", the JVM
     * descriptor of a method with no parameters and a void result.
     */
    private static java.lang.String functionSignature(byte b) {
        switch (b) {
            case 17:
                return "dismissDavDetailsConflictReview()V";
            case 19:
                return "dismissDavDeleteConflictReview()V";
            case 21:
                return "cancelAuth()V";
            case 14:
                return "syncDavPending()V";
            case 15:
                return "dismissDavConflictReview()V";
            case 13:
                return "syncHaPending()V";
            case 11:
                return "refresh()V";
            case 12:
                return "disableAndroidCalendars()V";
            default:
                return "syncGlobalSettings()V";
        }
    }

    /**
     * Builds a CalendarState2 action with arity 0 and flags 0. The byte picks both the reported
     * name and the branch a() later runs, so kind 12 reports disableAndroidCalendars and runs the
     * calendar-disabling branch.
     */
    public ActionRouter(CalendarViewModel2 calendarState2, byte b) {
        super(0, calendarState2, CalendarViewModel2.class, functionName(b), functionSignature(b), 0);
        this.kind = b;
    }

    /**
     * Passes arity, target, owner, name, signature and flags straight to the superclass and
     * records only the kind itself.
     */
    public ActionRouter(int arity, Object receiver, Class owner, java.lang.String name, java.lang.String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = b;
    }

    @Override // unnamed.ti0
    public final Object a() {
        // Each branch casts f to the type its kind expects, so a kind built with a target of
        // another type fails here with ClassCastException.
        switch (this.kind) {
            case 0: {
                View view = (View) this.f;
                // The two API checks are independent: on 30 and up p1.g(view) is called first,
                // then on 29 and up jw.a fetches a session. Below 29 the result is always null.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 30) {
                    p1.g(view);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = jw.a(view);
                    if (session != null) {
                        // The session and the view go into f and e of a fresh yu0, which becomes
                        // the result; a null session also yields null.
                        yu0 sessionCompat = new yu0();
                        sessionCompat.f = session;
                        sessionCompat.e = view;
                        return sessionCompat;
                    }
                }
                return null;
            }
            case 1:
                return ((xo2) this.f).y0();
            case 2: {
                // Marks event nodes from the current active target, calls owner.c() when needed,
                // then empties targets and eventNodes with b() and resets manager.e to false.
                fg0 manager = (fg0) this.f;
                ObservedSet targets = manager.c;
                ObservedSet eventNodes = manager.d;
                kg0 owner = manager.a;
                xg0 activeTarget = owner.f();
                sg0 inactive = sg0.Inactive;
                if (activeTarget == null) {
                    // Every pending event node becomes inactive
                    Object[] elements = eventNodes.elements;
                    long[] metadata = eventNodes.metadata;
                    // The scan reads metadata as eight control bytes per long and elements as
                    // eight slots per group, so slot s of group g is elements[g * 8 + s].
                    // lastGroup is metadata.length - 2, so a three-long metadata array has groups
                    // 0 and 1 read.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A group is skipped when the masked test over all eight bytes equals
                            // the constant. Otherwise each byte whose low eight bits are below 128
                            // marks an occupied slot.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 before the last group and 7 on it. With lastGroup 1,
                                // group 0 gives ~(-1) = 0, which shifts to 0; group 1 gives ~0 =
                                // -1, and the unsigned shift by 31 turns that into 1.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((yf0) elements[(group << 3) + slot]).Y(inactive);
                                    }
                                    // Shifting by 8 brings the next slot's control byte into the
                                    // low bits.
                                    slots >>= 8;
                                }
                                // Only the last group yields a count below 8, so this ends the
                                // scan after that group.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeTarget.attached) {
                    // W0 runs only when targets.c accepts the active target, and it runs before
                    // the target's state is read with V0.
                    if (targets.c(activeTarget)) {
                        activeTarget.W0();
                    }
                    sg0 targetState = activeTarget.V0();
                    if (!activeTarget.node.attached) {
                        pu0.b("visitAncestors called on an unattached node");
                    }
                    ModifierNode node = activeTarget.node;
                    LayoutNode layoutNode = kn1.W(activeTarget);
                    // activeCount counts the nodes carrying bit 0x400 met so far, walking outward
                    // from the target's own node e. An event node met while the count is at most 1
                    // gets targetState, any later one gets ActiveParent. Example: the target's
                    // node carries 0x400, so the count is 1 and its event node gets targetState; a
                    // parent with 0x400 raises it to 2, so event nodes from there up get
                    // ActiveParent.
                    int activeCount = 0;
                    // Walk the ancestors of the focused node and update their event nodes
                    while (layoutNode != null) {
                        // A layout node whose J.f.h has neither bit of 0x1400 is passed over
                        // without visiting its nodes.
                        if ((layoutNode.nodes.head.aggregateChildKindSet & 0x1400) != 0) {
                            for (; node != null; node = node.parent) {
                                int kindSet = node.kindSet;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        activeCount++;
                                    }
                                    // c(node) gates the update, so a node not accepted by
                                    // eventNodes is left unchanged; each updated node is then
                                    // passed to l before the second scan.
                                    if (node instanceof yf0 && eventNodes.c(node)) {
                                        if (activeCount <= 1) {
                                            ((yf0) node).Y(targetState);
                                        } else {
                                            ((yf0) node).Y(sg0.ActiveParent);
                                        }
                                        eventNodes.l(node);
                                    }
                                }
                            }
                        }
                        // Climbs to the parent with u() and restarts from that parent's J.e. With
                        // no parent, node is cleared and the while loop ends.
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            NodeChain nodes = layoutNode.nodes;
                            if (nodes != null) {
                                node = nodes.tail;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // The event nodes left over are no longer on the focus path
                    Object[] elements = eventNodes.elements;
                    long[] metadata = eventNodes.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((yf0) elements[(group << 3) + slot]).Y(inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // Checked after all marking, so owner.c() runs when there is no active target or
                // when owner.c.V0() reports Inactive.
                if (owner.f() == null || owner.c.V0() == inactive) {
                    owner.c();
                }
                // Both collections are cleared on every path, including when the target's r was
                // false and nothing was marked.
                targets.b();
                eventNodes.b();
                manager.e = false;
                return UnitValue.a;
            }
            case 3:
                return xg0.Y0(((ch0) this.f).z);
            case 4:
                ((HomeAssistantLoginActivity) this.f).finish();
                return UnitValue.a;
            case 5:
                ((CalendarViewModel2) this.f).refresh();
                return UnitValue.a;
            case 6:
                ((CalendarViewModel2) this.f).refresh();
                return UnitValue.a;
            case 7:
                ((CalendarViewModel2) this.f).refresh();
                return UnitValue.a;
            case 8:
                CalendarViewModel2 calendarState2 = (CalendarViewModel2) this.f;
                // commit's boolean result gates the in-memory update, so identityReviewNeeded
                // becomes false only when the write reports success.
                if (calendarState2.prefs.edit().putBoolean("identity_review_needed", false).commit()) {
                    calendarState2.identityReviewNeeded.setValue(false);
                }
                return UnitValue.a;
            case 9:
                ((CalendarViewModel2) this.f).refresh();
                return UnitValue.a;
            case 10:
                ((CalendarViewModel2) this.f).onCodePreviewDismissed();
                return UnitValue.a;
            case 11:
                ((CalendarViewModel2) this.f).refresh();
                return UnitValue.a;
            case 12:
                CalendarViewModel2 calendarState22 = (CalendarViewModel2) this.f;
                // The UI flag and the status are cleared first, then enabled = false is stored
                // with apply, whose outcome is not checked.
                calendarState22.androidCalendarsEnabled.setValue(false);
                calendarState22.androidCalendarStatus.setValue(null);
                calendarState22.prefs.edit().putBoolean("enabled", false).apply();
                // calendars and events are each replaced by a new list holding only entries whose
                // provider is not ANDROID. For example, three calendars with one ANDROID entry
                // leave a two-item list.
                MutableState observableValue = calendarState22.calendars;
                Iterable iterable = (Iterable) observableValue.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object calendar : iterable) {
                    if (((CalendarSource2) calendar).provider != CalendarType.ANDROID) {
                        arrayList.add(calendar);
                    }
                }
                observableValue.setValue(arrayList);
                MutableState observableValue2 = calendarState22.events;
                Iterable iterable2 = (Iterable) observableValue2.getValue();
                ArrayList arrayList2 = new ArrayList();
                for (Object next : iterable2) {
                    if (((CalendarEvent) next).provider != CalendarType.ANDROID) {
                        arrayList2.add(next);
                    }
                }
                observableValue2.setValue(arrayList2);
                // With other sync sources left, a refresh follows; with none, the data is cleared
                // instead. onCalendarsChanged runs in both cases.
                if (calendarState22.hasSyncSources()) {
                    calendarState22.refresh();
                } else {
                    calendarState22.clearCalendarData();
                }
                calendarState22.onCalendarsChanged();
                return UnitValue.a;
            case 13:
                ((CalendarViewModel2) this.f).syncHaPending(true);
                return UnitValue.a;
            case 14:
                ((CalendarViewModel2) this.f).syncDavPending(true);
                return UnitValue.a;
            // Kinds 15 to 22 come in pairs that make the same call, so either byte of a pair has
            // the same effect here.
            case 15:
                ((CalendarViewModel2) this.f).dismissDavConflictReview();
                return UnitValue.a;
            case 16:
                ((CalendarViewModel2) this.f).dismissDavConflictReview();
                return UnitValue.a;
            case 17:
                ((CalendarViewModel2) this.f).dismissDavDetailsConflictReview();
                return UnitValue.a;
            case 18:
                ((CalendarViewModel2) this.f).dismissDavDetailsConflictReview();
                return UnitValue.a;
            case 19:
                ((CalendarViewModel2) this.f).dismissDavDeleteConflictReview();
                return UnitValue.a;
            case 20:
                ((CalendarViewModel2) this.f).dismissDavDeleteConflictReview();
                return UnitValue.a;
            case 21:
                ((CalendarViewModel2) this.f).authRequest.setValue(null);
                return UnitValue.a;
            case 22:
                ((CalendarViewModel2) this.f).authRequest.setValue(null);
                return UnitValue.a;
            // Every kind not matched above, such as 23 or a negative byte, shuts down a
            // ConnectionSession: sw0.j is called on its coroutine scope, then stop() runs, then
            // the connection is closed.
            default:
                ConnectionSession session = (ConnectionSession) this.f;
                sw0.j(session.coroutineScope, null);
                session.stop();
                try {
                    session.connectionManager.connection.close();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
                return UnitValue.a;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates. The RuntimeException return type lets a caller write throw sneakyThrow(...)
        // so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
