/*
 * Runs one of many small two-argument bodies, picked by a byte tag, against a target object
 * captured at construction. The constructors only store the target and tag, and i switches on the
 * tag and casts the target, p1 and p2 to the types that branch expects. A dispatcher whose target
 * does not match its tag therefore fails with a ClassCastException on its first call, not at
 * construction. Many branches emit text or layout through a Composer and return UnitValue.a. The
 * others compare rectangles, filter a value, fold modifiers, release slots, check that list items
 * can be saved, or notify waiters after a snapshot change.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.graphics.RectF;

import com.valnevel.ham.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each instance is fixed to one branch for its whole life, because both fields are final and set
 * only in the constructors.
 */
public final class LambdaDispatcher implements TwoArgFunction {

    /**
     * The object the selected branch reads. Most branches cast it, but branch 12 never reads it.
     */
    public final Object target;

    /**
     * Selects the branch in i. Values 0 to 28 match the explicit cases, and every other byte
     * value, negatives included, falls to the default branch.
     */
    public final byte tag;

    /**
     * Stores the pair without checking that the target's type suits the tag. The check happens
     * only later, as a cast inside i.
     */
    public LambdaDispatcher(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Behaves exactly like the two-argument constructor, because the int parameter is never stored
     * or read.
     */
    public LambdaDispatcher(Object target, int ignored, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Runs the lambda body selected by {@code tag} against {@code target}.
     */
    @Override
    public final Object i(Object p1, Object p2) {
        // The tag is read once, and each case returns directly, so no branch falls through into
        // the next.
        byte v = this.tag;
        Object r;
        switch (v) {
            /* 0 */ case 0: { ContentSlot o = (ContentSlot) this.target;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2);
                // composer.changed receives the low flag bit and whether the two low bits differ
                // from 2. For flags 2 that is (0, false), and for flags 3 it is (1, true). Content
                // renders only when changed returns true, and otherwise the group is skipped so
                // the composer keeps its previous output.
                int changeMask = 1; if (composer.changed(flags & changeMask, (flags & 3) != 2)) { o.render(0, composer); } else { composer.skipToGroupEnd(); }
                return UnitValue.a;
            }
            /* 1 */ case 1: { Coordinator o = (Coordinator) this.target;
                float f0 = (Float) p1;
                float f1 = (Float) p2;
                // Starts a MoveTask carrying both floats in the coordinator's scope. The branch
                // returns TRUE right away, without waiting for the task.
                CoroutineLauncher.launch(o.scope(), null, null, new MoveTask(o, f0, f1, null), 3);
                return Boolean.TRUE;
            }
            /* 2 */ case 2: { ErrorLogger o = (ErrorLogger) this.target;
                // Both RectF arguments are converted first, so the mode check below compares two
                // PositionerResult values.
                PositionerResult first = RectConversions.fromRectF((RectF) p1);
                PositionerResult a2 = RectConversions.fromRectF((RectF) p2);
                // Mode 0 asks whether the two rectangles overlap. Any other mode asks whether the
                // second contains the center of the first, so a small rectangle inside a big one
                // passes either way, but two rectangles that only touch at an edge can differ by
                // mode.
                switch (o.mode) { case 0: r = Boolean.valueOf(first.overlaps(a2)); break; default: r = Boolean.valueOf(a2.contains(first.center())); }
                return r;
            }
            /* 3 */ case 3: { StreamController o = (StreamController) this.target;
                SaveScope receiverObj = (SaveScope) p1;
                Long value = (Long) p2;
                // Returns the boxed Long unchanged when BoundsChecker accepts it for this
                // controller, and null when it does not. p2 must be a non-null Long, or unboxing
                // fails.
                r = BoundsChecker.accepts(o, value.longValue()) ? value : null;
                return r;
            }
            /* 4 */ case 4: { Modifier o = (Modifier) this.target;
                Composer composer = (Composer) p1;
                // The int argument p2 is not used here. The flags are always built from 1.
                ModifierContent.render(o, composer, Integers.updateChangedFlags(1));
                return UnitValue.a;
            }
            /* 5 */ case 5: { ListSection o = (ListSection) this.target;
                Composer composer = (Composer) p1;
                o.render(Integers.updateChangedFlags(1), composer);
                return UnitValue.a;
            }
            /* 6 */ case 6: { Composer merged = (Composer) this.target;
                Modifier current = (Modifier) p1;
                Modifier incoming = (Modifier) p2;
                // A FunctionWrapper is first turned into a real modifier. Its three-argument
                // factory is checked for arity 3, called with Colors.INSTANCE, the composer and 0,
                // and the result is composed with the composer before it is appended.
                if (incoming instanceof FunctionWrapper) { FunctionWrapper w = (FunctionWrapper) incoming; Renderer nextRenderer = w.factory; SlotTableWriter.ensureArity(3, nextRenderer); Object factory = nextRenderer.apply(Colors.INSTANCE, merged, 0); incoming = ListUtils.composeModifier(merged, (Modifier) factory); }
                // Appending keeps order: current comes first and incoming second.
                return current.then(incoming);
            }
            /* 7 */ case 7: { SlotReleaser merged = (SlotReleaser) this.target;
                if (p2 instanceof ReusableEntry) {
                    ReusableEntry entry = (ReusableEntry) p2;
                    // The released set is created lazily on the first ReusableEntry. Later entries
                    // reuse the stored set, so all of them collect in one EntrySet held by the
                    // releaser.
                    EntrySet released = merged.released;
                    if (released == null) { EntrySet empty = EntrySets.EMPTY; released = new EntrySet(); merged.released = released; }
                    released.add(entry);
                    // Listeners are told about the entry only after it has been added to the
                    // released set.
                    merged.listeners.onRelease(entry);
                }
                // These instanceof checks are independent, not else-if. An object that is several
                // of these types at once is handled by each matching step, in this order.
                if (p2 instanceof TokenBinding) { TokenBinding binding = (TokenBinding) p2; merged.deactivate(binding); }
                if (p2 instanceof RecomposeScope) { RecomposeScope holder = (RecomposeScope) p2; holder.release(); }
                return UnitValue.a;
            }
            /* 8 */ case 8: { Modifier merged = (Modifier) this.target;
                Composer composer = (Composer) p1;
                EffectUtils.render(merged, composer, Integers.updateChangedFlags(1));
                return UnitValue.a;
            }
            /* 9 */ case 9: { LabelSource merged = (LabelSource) this.target;
                Composer composer = (Composer) p1;
                // The label read is wrapped in a replace group with a fixed key. Unlike most
                // branches, this one returns the label string itself.
                composer.startReplaceGroup(666084174);
                String result = merged.label;
                composer.endGroup(false);
                return result;
            }
            /* 10 */ case 10: { DialogContent merged = (DialogContent) this.target;
                Composer composer = (Composer) p1;
                merged.render(Integers.updateChangedFlags(1), composer);
                return UnitValue.a;
            }
            /* 11 */ case 11: { DragFraction merged = (DragFraction) this.target;
                Pointer composer = (Pointer) p1;
                float value = ((Float) p2).floatValue();
                // The pointer event is consumed before the fraction is stored, so the new value of
                // fraction comes from p2 as given.
                composer.consume();
                merged.fraction = value;
                return UnitValue.a;
            }
            /* 12 */ case 12: { Composer composer = (Composer) p1;
                int flags = ((Integer) p2);
                // Running this content throws a NullPointerException.
                if (composer.changed(flags & 1, (flags & 3) != 2)) { throw null; }
                composer.skipToGroupEnd();
                return UnitValue.a;
            }
            /* 13 */ case 13: { TransitionEffectHolder merged = (TransitionEffectHolder) this.target;
                Composer composer = (Composer) p1;
                merged.render(Integers.updateChangedFlags(1), composer);
                return UnitValue.a;
            }
            /* 14 */ case 14: { TwoArgFunction o = (TwoArgFunction) this.target;
                SaveScope receiverObj = (SaveScope) p1;
                // The nested function's result must be a List. Anything else fails the cast on the
                // next line, before any item is checked.
                Object value = o.i(receiverObj, p2);
                List result = (List) value; int iIdx = 0; int size = result.size();
                while (iIdx < size) {
                    Object item = result.get(iIdx);
                    if (item != null) {
                        SaveRegistry codec = receiverObj.registry;
                        // Items are checked only when the scope has a registry, and null items are
                        // never checked. The first item the registry refuses ends the loop with an
                        // exception. For example, with [a, null, b] where b is refused, the
                        // message reads "item at index 2 can't be saved: b".
                        if (codec != null && !codec.canBeSaved(item)) {
                            String msg = "item at index " + iIdx + " can't be saved: " + item;
                            throw new IllegalArgumentException(msg.toString());
                        }
                    }
                    iIdx++;
                }
                // An empty list yields null, not an empty copy. A non-empty list is copied into a
                // new ArrayList, so later changes to the source list do not reach the returned
                // one.
                r = !result.isEmpty() ? new ArrayList<Object>(result) : null;
                return r;
            }
            /* 15 */ case 15: { DragHandler ctx = (DragHandler) this.target;
                Pointer p = (Pointer) p1;
                uh1 pt = (uh1) p2;
                // Only field a of the uh1 value goes to onDrag. The Pointer argument is cast but
                // not used.
                ctx.onDrag(pt.a);
                return UnitValue.a;
            }
            /* 16 */ case 16: { MainActivity activity = (MainActivity) this.target;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2);
                int changedMask = MainActivity.initialFlag;
                r = null;
                if (composer.changed(flags & 1, (flags & 3) != 2)) {
                    // The store owner comes from the composer's local. When it is absent,
                    // Failures.o is called with the message and the branch returns null, not
                    // UnitValue.a.
                    StoreOwner owner = (StoreOwner) composer.consume(LocalOwners.STORE_OWNER);
                    if (owner == null) { Failures.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"); return null; }
                    CreationData extra = Integers.defaultExtras(owner);
                    ClassRef cls = ClassRef.of(CalendarViewModel2.class);
                    ModelFactory factory;
                    // An owner that is a DefaultsProvider supplies its own factory. Any other
                    // owner gets DefaultFactories.INSTANCE. Both this line and the next cast the
                    // owner to AppActivity, so any other owner type fails here.
                    if (owner instanceof DefaultsProvider) { factory = (ModelFactory) ((AppActivity) (DefaultsProvider) owner).factoryHolder.getValue(); } else { factory = DefaultFactories.INSTANCE; }
                    ModelStore store = ((AppActivity) owner).getModelStore();
                    ModelProvider fm = new ModelProvider(store, factory, extra);
                    String key = cls.qualifiedName();
                    // The model key is the fixed prefix plus the class's qualified name. When
                    // there is no qualified name, Failures.i is called and r stays null, so vm
                    // below is null as well.
                    if (key != null) { r = fm.get(cls, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key)); } else { Failures.i("Local and anonymous classes can not be ViewModels"); }
                    CalendarViewModel2 vm = (CalendarViewModel2) r;
                    composer.startReplaceGroup(129945719); composer.endGroup(false);
                    // The screen content is wrapped in a keyed composable lambda that builds a
                    // ScreenLambda with tag 18, carrying the model and the activity.
                    FloatAnimationScope.render(CoroutineLauncher.composableLambda(-821268499, new ScreenLambda(vm, activity, (byte) 18), composer), composer, 6);
                } else { composer.skipToGroupEnd(); }
                r = UnitValue.a;
                return r;
            }
            /* 17 */ case 17: { ReminderFormField formField = (ReminderFormField) this.target;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2);
                int changedBit = 1; if (composer.changed(flags & changedBit, (flags & 3) != 2)) {
                    String ver = formField.availableVersion;
                    String notes = formField.notes;
                    // When StringUtils.m0 holds for the notes, they are dropped, so no line break
                    // or notes follow the available version.
                    if (StringUtils.m0(notes)) { notes = null; }
                    String detail = notes != null ? "\n".concat(notes) : null;
                    if (detail == null) { detail = ""; }
                    // The fixed installed-version text, the available version and the optional
                    // notes line go to join3 in that order. When there are no notes, the detail
                    // part is an empty string, never null.
                    String body = CanvasUtils.join3("Installed 0.3.30 · Available ", ver, detail);
                    Text.text(body, null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                } else { composer.skipToGroupEnd(); }
                return UnitValue.a;
            }
            /* 18 */ case 18: { EventTemplate tpl = (EventTemplate) this.target;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2);
                String label = null; int changedBit = 1; if (composer.changed(flags & changedBit, (flags & 3) != 2)) {
                    // A null template, or one with a null name, falls back to the words "this
                    // template" in the removal prompt.
                    if (tpl != null) { label = tpl.name; }
                    if (label == null) { label = "this template"; }
                    String removeMsg = CanvasUtils.join3("Remove ", label, " from this device? Calendar events are unchanged.");
                    Text.text(removeMsg, null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                } else { composer.skipToGroupEnd(); }
                return UnitValue.a;
            }
            /* 19 */ case 19: { ClickHandler merged = (ClickHandler) this.target;
                Composer composer = (Composer) p1;
                // Flags are built from 7, not 1 as in the other render-delegating branches, and p2
                // is ignored.
                CalendarScreens.render(merged, composer, Integers.updateChangedFlags(7));
                return UnitValue.a;
            }
            /* 20 */ case 20: { ConflictDetails merged = (ConflictDetails) this.target;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2);
                int changedMask = 1; if (composer.changed(flags & changedMask, (flags & 3) != 2)) {
                    // Builds a column with 8 spacing and start alignment. The node must be created
                    // or reused before the Updates.set calls, because those write to the current
                    // node. endGroup(true) at the end closes it.
                    SpacedArrangement spacer = new SpacedArrangement(8.0F, new Logger((byte) 0));
                    Modifier modifier = Colors.INSTANCE;
                    MeasurePolicy policy = Columns.measurePolicy(spacer, ComposeKeys.START, composer, 6);
                    // The composer's compound key hash is folded to an int and stored on the node
                    // with SET_HASH below.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier materialized = ListUtils.materializeModifier(composer, modifier);
                    Function0 constructor = NodeFactories.CONSTRUCTOR;
                    composer.startReusableNode();
                    // On first composition a new node is built through the constructor. On
                    // recomposition the existing node is reused, so the same setters run either
                    // way.
                    if (composer.inserting) { composer.createNode(constructor); } else { composer.useNode(); }
                    Updates.set(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
                    Updates.set(ComposeKeys.SET_LOCALS, composer, locals);
                    Integer hash = hashCode;
                    Updates.set(ComposeKeys.SET_HASH, composer, hash);
                    Updates.applyDefaults(composer);
                    Updates.set(ComposeKeys.SET_MODIFIER, composer, materialized);
                    // The texts are emitted in reading order inside the column: heading, then the
                    // original, server and local titles, then the fixed question.
                    Text.text(merged.heading, null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                    Text.text(StringConcat.join("Original: ", merged.originalTitle), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                    Text.text(StringConcat.join("Server now: ", merged.serverTitle), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                    Text.text(StringConcat.join("Your title: ", merged.localTitle), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                    // Literal-only texts pass 6 as their flags argument, while texts built from
                    // fields pass 0.
                    Text.text("Apply your title to the current server event? HAM will retain its other current details and will only write if it has not changed since this review.",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    composer.endGroup(true);
                } else { composer.skipToGroupEnd(); }
                return UnitValue.a;
            }
            /* 21 */ case 21: { ConflictDetails merged = (ConflictDetails) this.target;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2);
                // The same placeholder is also written inline on the lines below. Changing it here
                // alone leaves the other lines with the old text.
                String emptyLabel = "(empty)";
                if (composer.changed(flags & 1, (flags & 3) != 2)) {
                    // The column's height is limited to between 0 and 420 before vertical
                    // scrolling is added, so long descriptions scroll inside that limit.
                    Modifier scrolled = SlotTableWriter.verticalScroll(Sizing.heightIn(Colors.INSTANCE, 0.0F, 420.0F, 1), SlotTableWriter.rememberScroll(composer));
                    MeasurePolicy policy = Columns.measurePolicy(new SpacedArrangement(8.0F, new Logger((byte) 0)), ComposeKeys.START, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier materialized = ListUtils.materializeModifier(composer, scrolled);
                    Function0 constructor = NodeFactories.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) { composer.createNode(constructor); } else { composer.useNode(); }
                    Updates.set(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
                    Updates.set(ComposeKeys.SET_LOCALS, composer, locals);
                    Integer hash = hashCode;
                    Updates.set(ComposeKeys.SET_HASH, composer, hash);
                    Updates.applyDefaults(composer);
                    Updates.set(ComposeKeys.SET_MODIFIER, composer, materialized);
                    Text.text(merged.timeLabel + " \u00b7 " + merged.summary, null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                    String originalLocation = merged.originalLocation;
                    // Each location and description shows "(empty)" instead of its value whenever
                    // StringUtils.m0 holds for it. Otherwise the field value itself is shown.
                    Text.text("Original location: " + String.valueOf(StringUtils.m0(originalLocation) ? "(empty)" : originalLocation), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                    String serverLocation = merged.serverLocation;
                    Text.text("Server location: " + String.valueOf(StringUtils.m0(serverLocation) ? "(empty)" : serverLocation), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                    String localLocation = merged.localLocation;
                    Text.text("Your location: " + String.valueOf(StringUtils.m0(localLocation) ? "(empty)" : localLocation), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                    String originalDescription = merged.originalDescription;
                    Text.text("Original description: " + String.valueOf(StringUtils.m0(originalDescription) ? "(empty)" : originalDescription), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                    String serverDescription = merged.serverDescription;
                    Text.text("Server description: " + String.valueOf(StringUtils.m0(serverDescription) ? "(empty)" : serverDescription), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                    String localDescription = merged.localDescription;
                    Text.text("Your description: " + (!StringUtils.m0(localDescription) ? localDescription : emptyLabel), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                    Text.text("Apply your location and description to the current server event? HAM will retain its other current fields and write only if the resource has not changed since this review.",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    composer.endGroup(true);
                } else { composer.skipToGroupEnd(); }
                return UnitValue.a;
            }
            /* 22 */ case 22: { RemovalReview merged = (RemovalReview) this.target;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2);
                if (composer.changed(flags & 1, (flags & 3) != 2)) {
                    // The same column layout as branch 20. Here the children are the review's
                    // title and details, followed by the fixed explanation of the conditional
                    // removal.
                    SpacedArrangement spacer = new SpacedArrangement(8.0F, new Logger((byte) 0));
                    Modifier modifier = Colors.INSTANCE;
                    MeasurePolicy policy = Columns.measurePolicy(spacer, ComposeKeys.START, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier materialized = ListUtils.materializeModifier(composer, modifier);
                    Function0 constructor = NodeFactories.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) { composer.createNode(constructor); } else { composer.useNode(); }
                    Updates.set(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
                    Updates.set(ComposeKeys.SET_LOCALS, composer, locals);
                    Integer hash = hashCode;
                    Updates.set(ComposeKeys.SET_HASH, composer, hash);
                    Updates.applyDefaults(composer);
                    Updates.set(ComposeKeys.SET_MODIFIER, composer, materialized);
                    Text.text(merged.title, null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                    Text.text(merged.details, null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                    Text.text("The server's event content still matches the copy HAM saved when you requested removal, but its ETag changed. Remove this exact item now? HAM will check it again and use a conditional request. If its content changes, the removal stays pending.",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    composer.endGroup(true);
                } else { composer.skipToGroupEnd(); }
                return UnitValue.a;
            }
            /* 23 */ case 23: { ConnectConsent merged = (ConnectConsent) this.target;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2);
                if (composer.changed(flags & 1, (flags & 3) != 2)) {
                    // The scroll state is remembered through the composer, so the scroll position
                    // survives recomposition of this column.
                    Modifier scrolled = SlotTableWriter.verticalScroll(Colors.INSTANCE, SlotTableWriter.rememberScroll(composer));
                    MeasurePolicy policy = Columns.measurePolicy(new SpacedArrangement(8.0F, new Logger((byte) 0)), ComposeKeys.START, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier materialized = ListUtils.materializeModifier(composer, scrolled);
                    Function0 constructor = NodeFactories.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) { composer.createNode(constructor); } else { composer.useNode(); }
                    Updates.set(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
                    Updates.set(ComposeKeys.SET_LOCALS, composer, locals);
                    Integer hash = hashCode;
                    Updates.set(ComposeKeys.SET_HASH, composer, hash);
                    Updates.applyDefaults(composer);
                    Updates.set(ComposeKeys.SET_MODIFIER, composer, materialized);
                    Text.text("You're about to allow Home Agenda Manager to connect to your Home Assistant instance.",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    Text.text("HAM communicates directly with Home Assistant. Authorization tokens and cached calendar data are encrypted in HAM's private storage on this device.",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    Text.text("Your password is entered on Home Assistant's own sign-in page. HAM does not store your password or send your Home Assistant credentials or calendar data to ValneVel.",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // The two branches open replace groups with different keys, so their contents
                    // are tracked as separate groups. The extra caution text appears only when
                    // challengeMethod is null.
                    if (merged.challengeMethod != null) {
                        composer.startReplaceGroup(475050300);
                    } else {
                        composer.startReplaceGroup(-1226213447);
                        Text.text("This Home Assistant version does not advertise PKCE S256. HAM will use its compatible sign-in flow and validate the one-time response. Your current connection stays active until sign-in succeeds.",
                            null, ((Palette) composer.consume(LocalPalettes.CURRENT)).caution, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262138);
                    }
                    // The first endGroup closes whichever replace group was opened above. The
                    // second closes the column node, so their order must not change.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else { composer.skipToGroupEnd(); }
                return UnitValue.a;
            }
            /* 24 */ case 24: { ColorOption option = (ColorOption) this.target;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2);
                if (composer.changed(flags & 1, (flags & 3) != 2)) {
                    // The option's name is followed by the word "color".
                    Text.text(option.name + " color", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                } else { composer.skipToGroupEnd(); }
                return UnitValue.a;
            }
            /* 25 */ case 25: { TaskRecord task = (TaskRecord) this.target;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2);
                if (composer.changed(flags & 1, (flags & 3) != 2)) {
                    // A null task means a new task is being added, and a non-null one means an
                    // existing task is being edited.
                    Text.text(task == null ? "Add unscheduled task" : "Edit local task", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                } else { composer.skipToGroupEnd(); }
                return UnitValue.a;
            }
            /* 26 */ case 26: { AccountKind kind = (AccountKind) this.target;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2);
                if (composer.changed(flags & 1, (flags & 3) != 2)) {
                    // Only ICLOUD gets the iCloud title. Every other kind, null included, gets the
                    // CalDAV one.
                    Text.text(kind == AccountKind.ICLOUD ? "Connect iCloud Calendar" : "Connect CalDAV calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                } else { composer.skipToGroupEnd(); }
                return UnitValue.a;
            }
            /* 27 */ case 27: { SelectionState state = (SelectionState) this.target;
                TextSelection selection = (TextSelection) p1;
                // Selects the whole text either way. For text of length 5, reversed gives
                // select(5, 0) and otherwise select(0, 5).
                return state.reversed ? selection.select(selection.layout.input.text.value.length(), 0) : selection.select(0, selection.layout.input.text.value.length());
            }
            /* 28 */ case 28: { SnapshotObserver observer = (SnapshotObserver) this.target;
                Set changed = (Set) p1;
                SnapshotState snapshot = (SnapshotState) p2;
                // A ChangeCollector with tag 11 receives each observed element. Anything it
                // gathers into collected is resumed after the scan, still inside the lock.
                ValueHolder collected = new ValueHolder();
                synchronized (observer.lock) {
                    ObservedSet observed = observer.observed;
                    ChangeCollector action = new ChangeCollector(changed, observer, collected, (byte) 11);
                    SlotTableWriter.ensureArity(1, action);
                    Object[] elements = observed.elements;
                    long[] metadata = observed.metadata;
                    // The last metadata word is never read. With 3 words, lastGroup is 1, so
                    // groups 0 and 1 are scanned.
                    int lastGroup = metadata.length - 2;
                    // Visit every occupied slot, eight metadata bytes per group.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // The mask keeps the high bit of each byte. The constant has the same
                            // bits as the mask, so the group is skipped only when every byte
                            // passes the test, and it is scanned when at least one byte does not.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // The unsigned shift yields 0 while group is below lastGroup and 1
                                // when they are equal. So every group except the last visits 8
                                // slots, and the last visits 7.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A slot counts when its low byte is below 128, meaning its
                                    // high bit is clear. Its element sits at group times 8 plus
                                    // slot, so group 1, slot 3 reads elements[11].
                                    if ((0xffL & word) < 128L) {
                                        action.accept(elements[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // Only the last group has fewer than 8 slots, so the scan ends
                                // right after that group is scanned. When it is skipped, the check
                                // below ends it instead.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    List pending = (List) collected.value;
                    // When the collector gathered nothing, collected.value stays null and no
                    // continuation is resumed.
                    if (pending != null) {
                        int size = pending.size();
                        for (int k = 0; k < size; k++) {
                            ((Resumable) pending.get(k)).resume(UnitValue.a);
                        }
                    }
                }
                return UnitValue.a;
            }
            /* 29 */ default: { PanelContent merged = (PanelContent) this.target;
                Composer composer = (Composer) p1;
                merged.render(Integers.updateChangedFlags(1), composer);
                return UnitValue.a;
            }
        }
    }
}
