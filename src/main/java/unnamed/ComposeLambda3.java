/*
 * Implements a three-argument function whose behavior is chosen by the kind byte, with content and
 * payload holding the captured values that branch expects. Kinds 0 to 5 act as composable bodies
 * taking a scope, the Composer and change flags: each either runs its UI or skips to the group
 * end, and returns Unit. Kind 6 and the default branch take a Modifier and the Composer, remember
 * objects across recompositions through rememberedValue and the empty sentinel, and return a new
 * Modifier. Kind 7 instead takes a span style plus a start and end index and sets a typeface span
 * on the captured Spannable.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ComposeLambda3 implements ComposeFunction3 {
    /**
     * Picks the branch in invoke; content and payload must have the types that branch casts to,
     * otherwise a ClassCastException is thrown.
     */
    public final byte kind;
    public final Object payload;
    public final Object content;

    /**
     * The parameter order is content, payload, kind, which differs from the field order.
     */
    public ComposeLambda3(Object content, Object payload, byte kind) {
        this.kind = kind;
        this.content = content;
        this.payload = payload;
    }

    /**
     * Shortcut for kind 6: the producer goes into payload and the function into content, matching
     * the casts in that branch.
     */
    public ComposeLambda3(Producer producer, Function1 function1) {
        kind = 6;
        this.payload = producer;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Value that rememberedValue returns when nothing is stored in the current slot yet; each
        // branch compares against it so its remembered object is created only once.
        EmptyMarker empty = ComposeSentinel.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Function1 function1 = (Function1) this.content;
                ContextMenuColors contextMenuColors = (ContextMenuColors) this.payload;
                ComposeBuilder scope = (ComposeBuilder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear: 16 gives false, while 0 or 17 give true. When shouldExecute answers no,
                // the whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // Created on first composition only; every later recomposition gets the
                        // same holder back.
                        remembered = new ContentHolder();
                        composer.updateRememberedValue(remembered);
                    }
                    ContentHolder holder = (ContentHolder) remembered;
                    // Cleared before function1 refills it, so slots from the previous composition
                    // do not pile up next to the new ones.
                    holder.slots.clear();
                    function1.invoke(holder);
                    holder.render(contextMenuColors, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String location = (String) this.content;
                StateHandle needsLocation = (MutableState) this.payload;
                RowBuilder scope = (RowBuilder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Label rule: if needsLocation holds true, "Hide location"; otherwise a blank
                    // location gives "Add location (optional)" and any other text gives "Edit
                    // location".
                    TextComponents.text(((Boolean) needsLocation.getValue()).booleanValue() ? "Hide location"
                            : StringUtils.isBlank(location) ? "Add location (optional)" : "Edit location", null, 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                String title = (String) this.content;
                Pair rangeEvents = (Pair) this.payload;
                ComposeBuilder scope = (ComposeBuilder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Column padded by 12, top and start aligned; kind 3 builds the same layout
                    // with 16.
                    Modifier padded = DpConverter.padding(modifierCompanion, 12.0F);
                    MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, UiConstants.START,
                            composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeLocals locals = composer.currentCompositionLocalMap();
                    Modifier modifier = ComposeHelpers.materializeModifier(composer, padded);
                    // Emits the column node: while inserting a node is created from the
                    // layout-node factory, otherwise the existing one is reused, then measure
                    // policy, locals, key hash and modifier are applied before any child is
                    // emitted.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(UiConstants.SET_MODIFIER, composer, modifier);
                    TextComponents.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TextStyles) composer.consume(LocalTextStyles.KEY)).bodyStyle, composer, 0, 0, 131070);
                    // Joins the label of the first event in each half of the pair, so "Standup"
                    // and "Review" give "Standup · Review".
                    TextComponents.text(((CalendarEvent) CollectionUtils2.first(rangeEvents.first)).label + " · "
                            + ((CalendarEvent) CollectionUtils2.first(rangeEvents.second)).label, null, 0L, 0L, null, 0L,
                            null, null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241662);
                    // Closes the node opened by startReusableNode; the texts above become its
                    // children.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                String title = (String) this.content;
                String subtitle = (String) this.payload;
                ComposeBuilder scope = (ComposeBuilder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier padded = DpConverter.padding(modifierCompanion, 16.0F);
                    MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, UiConstants.START,
                            composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeLocals locals = composer.currentCompositionLocalMap();
                    Modifier modifier = ComposeHelpers.materializeModifier(composer, padded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(UiConstants.SET_MODIFIER, composer, modifier);
                    CompositionKey stylesKey = LocalTextStyles.KEY;
                    // The title uses the heading style in bold, the subtitle the supporting style
                    // tinted with the palette's secondaryText color.
                    TextStyle headingStyle = ((TextStyles) composer.consume(stylesKey)).headingStyle;
                    TextComponents.text(title, null, 0L, 0L, FontWeight.BOLD, 0L, null, null, 0L, 0, false, 0, 0,
                            headingStyle, composer, 1572864, 0, 131006);
                    TextStyle supportingStyle = ((TextStyles) composer.consume(stylesKey)).supportingStyle;
                    TextComponents.text(subtitle, null, ((ColorPalette) composer.consume(LocalColorPalette.KEY)).secondaryText,
                            0L, null, 0L, null, null, 0L, 0, false, 0, 0, supportingStyle, composer, 0, 0, 131066);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                SavedGroupState modifyState = (SavedGroupState) this.content;
                CalendarGroup group = (CalendarGroup) this.payload;
                RowBuilder scope = (RowBuilder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // A selected group gets a check mark: name "Work" with three calendars renders
                    // "✓ Work (3)", unselected "Work (3)".
                    String prefix = ObjectUtils.areEqual(modifyState.selectedId, group.id) ? "✓ " : "";
                    TextComponents.text(prefix + group.name + " (" + group.calendars.size() + ")", null, 0L, 0L, null,
                            0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                CalendarViewModel2 uiState = (CalendarViewModel2) this.content;
                CalendarAccount account = (CalendarAccount) this.payload;
                RowBuilder scope = (RowBuilder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    boolean offline = (Boolean) uiState.offlineMode.getValue();
                    // A null account gives a null type, which matches neither CALDAV nor
                    // HOME_ASSISTANT and so yields "Create".
                    CalendarType type = account != null ? account.type : null;
                    // Trace: CALDAV or HOME_ASSISTANT while offline gives "Save on device", the
                    // same types online give "Save and sync", and any other type gives "Create"
                    // whatever the offline flag.
                    TextComponents.text(offline
                            && (type == CalendarType.CALDAV || type == CalendarType.HOME_ASSISTANT)
                            ? "Save on device"
                            : type != CalendarType.CALDAV && type != CalendarType.HOME_ASSISTANT ? "Create"
                            : "Save and sync", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                            0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Producer producer = (Producer) this.payload;
                Function1 function1 = (Function1) this.content;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                // Opens a replace group that composer.end(false) closes before returning; the
                // remembered slots below are read in this fixed order, so reordering them would
                // hand each call another slot's value.
                composer.startReplaceGroup(759876635);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // Derived state over the producer, created once and kept for the life of this
                    // group.
                    remembered = StateFactory.derived(producer);
                    composer.updateRememberedValue(remembered);
                }
                StateHandle targetState = (StateHandle) remembered;
                Object rememberedAnimation = composer.rememberedValue();
                // The animation is seeded from the target's value at first composition only; later
                // target values do not rebuild it.
                if (rememberedAnimation == empty) {
                    TimestampBox initial = (TimestampBox) targetState.getValue();
                    long initialValue = initial.value;
                    LayerPair spec = ComposeDefaults.defaultSpec;
                    long threshold = ComposeDefaults.threshold;
                    TimestampBox thresholdBox = new TimestampBox(threshold);
                    rememberedAnimation = new OffsetState(initial, spec, thresholdBox, 8);
                    composer.updateRememberedValue(rememberedAnimation);
                }
                OffsetState animation = (OffsetState) rememberedAnimation;
                boolean animationChanged = composer.changedInstance(animation);
                Object rememberedEffect = composer.rememberedValue();
                // The effect lambda is rebuilt when the animation instance differs from the one
                // recorded last time, so it captures the current animation and target.
                if (animationChanged || rememberedEffect == empty) {
                    rememberedEffect = new OffsetLambda(targetState, animation, null, (byte) 17);
                    composer.updateRememberedValue(rememberedEffect);
                }
                // Launched with unit as its key.
                ObjectUtils.launchedEffect((Function2) rememberedEffect, composer, unit);
                ValueHolder current = animation.current;
                boolean currentChanged = composer.changed(current);
                Object rememberedProducer = composer.rememberedValue();
                // Rebuilt when the animation's current holder changes, so the producer handed to
                // function1 reads from the live holder.
                if (currentChanged || rememberedProducer == empty) {
                    rememberedProducer = new OffsetProducer(current, (byte) 0);
                    composer.updateRememberedValue(rememberedProducer);
                }
                // function1 receives the producer rather than a value and returns the Modifier
                // this branch yields.
                Modifier result = (Modifier) function1.invoke((Producer) rememberedProducer);
                composer.end(false);
                return result;
            }
            case 7: {
                Spannable spannable = (Spannable) this.content;
                SpanHolder spanHolder = (SpanHolder) this.payload;
                SpanStyleHolder textStyle = (SpanStyleHolder) obj;
                int start = (Integer) obj2;
                int end = (Integer) obj3;
                FontFamily fontFamily = textStyle.fontFamily;
                FontWeight styleWeight = textStyle.fontWeight;
                // Missing style parts fall back to defaults: NORMAL weight, style value 0 and
                // synthesis value 65535.
                FontWeight fontWeight = styleWeight == null ? FontWeight.NORMAL : styleWeight;
                FontStyle fontStyle = textStyle.fontStyle;
                int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
                FontSynthesis fontSynthesis = textStyle.fontSynthesis;
                int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
                // Resolution goes through the span holder's typeface cache and its font resolver.
                TypefaceCache cache = (TypefaceCache) spanHolder.typefaceCache;
                TypefaceResult result = ((FontResolver) cache.fontResolver).resolve(fontFamily, fontWeight,
                        fontStyleValue, fontSynthesisValue);
                Typeface typeface;
                if (!(result instanceof TypefaceResult)) {
                    TypefaceEntry previous = cache.lastEntry;
                    Object cached = (cache.lastEntry = new TypefaceEntry(result, previous)).value;
                    typeface = (Typeface) cached;
                } else {
                    Object loaded = result.value;
                    typeface = (Typeface) loaded;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at start
                // or end is not covered by the span.
                spannable.setSpan(new TypefaceSpan(typeface, (byte) 1), start, end, 33);
                return unit;
            }
            // Covers every kind outside 0 to 7 and builds a pointer-input modifier.
            default: {
                PointerCallback callback = (PointerCallback) this.content;
                Elevation elevation = (Elevation) this.payload;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                composer.startReplaceGroup(-102778667);
                Object rememberedScope = composer.rememberedValue();
                if (rememberedScope == empty) {
                    // Coroutine scope tied to this composition, remembered once so the handler
                    // keeps using one scope.
                    rememberedScope = ObjectUtils.rememberScope(composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                CoroutineScope scope = (CoroutineScope) rememberedScope;
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    // Shared state, starting at null, that both the disposer and the pointer
                    // handler receive.
                    rememberedState = ComposeState.mutableStateOf(null);
                    composer.updateRememberedValue(rememberedState);
                }
                MutableState internalState = (MutableState) rememberedState;
                // Wraps the newest callback in state, so a replaced callback is visible through
                // latestCallback.
                MutableState latestCallback = ComposeState.rememberUpdatedState(callback, composer);
                boolean elevationChanged = composer.changed(elevation);
                Object rememberedDisposer = composer.rememberedValue();
                // Rebuilt whenever elevation changes; the disposable effect below is keyed on
                // elevation too.
                if (elevationChanged || rememberedDisposer == empty) {
                    rememberedDisposer = new ToggleState(internalState, elevation, (byte) 13);
                    composer.updateRememberedValue(rememberedDisposer);
                }
                ObjectUtils.disposableEffect(elevation, (Function1) rememberedDisposer, composer);
                // Uses non-short-circuit | so every changed call runs and consumes its slot; with
                // || a true first result would skip the later checks and shift the slots.
                boolean handlerChanged = composer.changedInstance(scope) | composer.changed(elevation)
                        | composer.changed(latestCallback);
                Object rememberedHandler = composer.rememberedValue();
                if (handlerChanged || rememberedHandler == empty) {
                    rememberedHandler = new PointerHandler(scope, internalState, elevation, latestCallback);
                    composer.updateRememberedValue(rememberedHandler);
                }
                // The pointer input is keyed on elevation, starts from the Modifier companion and
                // uses the remembered handler.
                Modifier result = PointerInputs.pointerInput(modifierCompanion, elevation,
                        (PointerInputEventHandler) rememberedHandler);
                composer.end(false);
                return result;
            }
        }
    }
}
