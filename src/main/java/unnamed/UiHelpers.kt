/*
 * Collects unrelated static helpers in one companion object. The composable functions build a
 * text-selection container. FlowContent restores a saved view model and hands it to FlowBody.
 * FlowBody wires a remembered SelectionController to focus, pointer, key, clipboard and haptic
 * inputs. SelectionItem draws one drag handle per selection end. The other helpers are
 * self-contained: float packing, an int max-heap, calendar group merging, TLS and JSON directory
 * parsing, path hit testing, slot-table cursor skipping, SQLite schema reading and lock-free
 * removal from a shared linked state.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import okhttp3.TlsVersion
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as HostRef
import androidx.compose.ui.input.pointer.PointerEventPass as InputPass
import androidx.compose.ui.input.pointer.PointerInputChange as InputChange
import unnamed.RecomposerKey as TrackedKey
import unnamed.ClipboardProvider as ClipboardHandle
import unnamed.DatabaseConnection as Database
import unnamed.FocusTargetModifier as FocusTargets
import unnamed.InputModifiers as FocusCallbacks
import unnamed.InputModifiers as FocusRequesters
import unnamed.InputModifiers as KeyHandlers
import unnamed.InputModifiers as PlacementCallbacks
import unnamed.InputModifiers as PointerInputs
import unnamed.InputModifiers as PositionCallbacks
import unnamed.NoArgFunction as ValueInitializer
import unnamed.OneArgFunction as Callback
import unnamed.OrderedLinkSet as StateValue
import unnamed.OrderedLinks as SavedState
import unnamed.PersistentLinkMap as PersistentLinks
import unnamed.PointerInputScope as GestureHost
import unnamed.PositionerResult as CurrentSelection
import unnamed.GroupMemberEntry as CalendarEntry
import unnamed.SelectionContainerManager as SelectionController
import unnamed.StreamController as SelectionRegistry
import unnamed.SelectionSaveableInit as StateFactory
import unnamed.TableInfo.Column as Column
import unnamed.TableInfo.ForeignKey as ForeignKey
import unnamed.TableInfo.Index as TableIndex
import unnamed.TextOffsets as RangePacking
import unnamed.TextSelectionManager as SelectionState

/**
 * Subclasses only have to supply createTypeface; every other member is a static helper in the
 * companion object and needs no instance.
 */
abstract class UiHelpers {

    init {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * Builds one Typeface from the given font specs, resolving them against the context.
     */
    abstract fun createTypeface(context: Context, fonts: Array<FontSpec>): Typeface

    companion object {
        const val ICON_SIZE = 9

        const val ICON_SPACING = 6

        const val LABEL_SIZE = 10

        const val DIVIDER_WIDTH = 5

        const val MAX_LINES = 15

        @JvmStatic
        fun FlowContent(
            modifier: Modifier,
            content: ComposableContent,
            composer: Composer,
            changed: Int,
        ) {
            var currentModifier = modifier
            // Each restart group opens with a fixed key, and endRestartGroup must be called on
            // every path so the group stays balanced.
            composer.startRestartGroup(1949207773)
            val dirty = changed or 6
            // The first argument forces execution; the second is true unless every parameter slot
            // reads as unchanged, so skipToGroupEnd runs only for an unforced, unchanged call.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val saver = ReviewViewModel.SAVER
                // The factory is stored once in the slot table, so rememberSaveable sees the same
                // initializer on every recomposition and only calls it when nothing has been saved
                // yet.
                var factory = composer.rememberedValue()
                if (factory === Composer.EMPTY) {
                    factory = StateFactory(19)
                    composer.updateRememberedValue(factory)
                }
                val state = ComposeSupport.rememberSaveable(
                    arrayOf<Any>(),
                    saver,
                    factory as ValueInitializer,
                    composer,
                    384
                ) as ReviewViewModel
                val defaultModifier = NoOpModifier.INSTANCE
                FlowBody(defaultModifier, state, content, composer, 3078)
                currentModifier = defaultModifier
            } else {
                composer.skipToGroupEnd()
            }
            // A non-null scope means this group can be recomposed on its own; the restart block
            // re-enters with the same arguments and the original changed flags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = FlowContentRestart(currentModifier, content, changed, 0)
            }
        }

        @JvmStatic
        fun FlowBody(
            modifier: Modifier,
            state: ReviewViewModel,
            content: ComposableContent,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1922770793)
            // Each parameter owns a 3-bit slot in changed; when the caller left the slot empty, it
            // is filled here. For modifier, 4 marks it as changed and 2 as unchanged.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // The state slot gets 32 or 16 by the same rule, one slot higher; 0x180 fills the
            // third slot unconditionally.
            dirty = (if ((changed and 0x30) == 0) {
                dirty or (if (composer.changedInstance(state)) 32 else 16)
            } else {
                dirty
            }) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            // For example, with modifier, state and content all unchanged, dirty holds
            // 0x2|0x10|0x80|0x400 = 0x492 = 1170 under the 0x493 mask, so the body is skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                var registryFactory = composer.rememberedValue()
                val empty = Composer.EMPTY
                if (registryFactory === empty) {
                    registryFactory = StateFactory(17)
                    composer.updateRememberedValue(registryFactory)
                }
                // The registry is saveable, so registered selectables survive configuration
                // changes; the controller below is built from this same instance.
                val registry = ComposeSupport.rememberSaveable(
                    arrayOf<Any>(),
                    SelectionRegistry.SAVER,
                    registryFactory as ValueInitializer,
                    composer,
                    384
                ) as SelectionRegistry
                // The controller is remembered without keys, so it is created once per composition
                // slot and keeps the registry it was first given.
                var controllerValue = composer.rememberedValue()
                if (controllerValue === empty) {
                    controllerValue = SelectionController(registry)
                    composer.updateRememberedValue(controllerValue)
                }
                val controller = controllerValue as SelectionController
                composer.startReplaceGroup(714821931)
                composer.endGroup(false)
                val clipboard = composer.consume(CompositionLocals.clipboard) as ClipboardHandle
                // The task scope is remembered once, so copy actions and the controller share one
                // coroutine scope for the life of this slot.
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = ComposeHelpers.rememberScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CoroutineScope
                controller.haptics = composer.consume(CompositionLocals.haptics) as HapticHandle
                // The copy handler is rebuilt whenever the scope or the clipboard handle changes,
                // so it never writes to a stale clipboard.
                val copyChanged = composer.changed(scope) or composer.changed(clipboard)
                var copyHandler = composer.rememberedValue()
                if (copyChanged || copyHandler === empty) {
                    copyHandler = PairedAction(scope, clipboard, 9)
                    composer.updateRememberedValue(copyHandler)
                }
                controller.copyHandler = copyHandler as Callback
                val toolbar = composer.consume(CompositionLocals.toolbar) as ToolbarHandle
                // The state's selection is pushed into the controller on every recomposition,
                // before any callback is attached, so the controller starts from the saved
                // selection.
                controller.setSelection(state.selection())
                val syncChanged = composer.changedInstance(state) or composer.changedInstance(controller)
                var syncValue = composer.rememberedValue()
                if (syncChanged || syncValue === empty) {
                    syncValue = SelectionSync(state, controller, 0)
                    composer.updateRememberedValue(syncValue)
                }
                val syncCallback = syncValue as Callback
                // Selection changes made by the controller pass through the sync callback, which
                // is rebuilt when either the state or the controller instance changes.
                controller.onSelectionChange = PairedAction(controller, syncCallback, 10)
                composer.startReplaceGroup(715702021)
                controller.contextMenuState =
                    ContextMenuSupport.rememberMenuState(TextContextKind.StaticText, null, composer, 54)
                composer.endGroup(false)
                // The scope, context menu state and callbacks must all be in place before refresh
                // runs, because refresh reads them.
                controller.coroutineScope = scope
                controller.refresh()
                val action = ControllerAction(controller, 2)
                val gesture = ControllerGesture(controller, action, 1)
                // overlayModifier starts empty and may gain a magnifier below. The pointer inputs
                // built from it here capture the empty value, not the later one.
                var overlayModifier: Modifier = NoOpModifier.INSTANCE
                // Modifiers apply outside-in: pointer gesture, position callback, focus requester
                // and focus-change callback, then a focus target, so the container can take focus
                // and report it.
                val focusModifier = FocusCallbacks.onFocusChanged(
                    FocusRequesters.focusRequester(
                        PositionCallbacks.onPositioned(
                            PointerInputs.pointerInput(overlayModifier, Unit, gesture),
                            ControllerCallback(controller, 4)
                        ),
                        controller.focusRequester
                    ),
                    ControllerCallback(controller, 5)
                ).then(FocusTargets.INSTANCE)
                val keyCallback = ControllerCallback(controller, 6)
                // Key handling is layered over the focus chain. The first pointerInput uses a
                // fixed key, so its handler keeps running across recompositions instead of
                // restarting.
                val inputModifier = KeyHandlers.onKey(
                    PointerInputs.pointerInput(focusModifier, 8675309, InputHandlerWrapper(keyCallback, 2)),
                    ControllerKeyHandler(controller, 4)
                ).then(PointerInputs.pointerInput(overlayModifier, Unit, InputHandlerWrapper(controller, 3)))
                // The magnifier is added only when the controller has layout coordinates and holds
                // focus.
                if (controller.layoutCoordinates() != null && controller.isFocused()) {
                    val range = controller.activeSelection()
                    // The magnifier is only shown for a non-collapsed selection
                    if (range != null && !CommonOps.samePosition(range.start, range.end)) {
                        overlayModifier = ComposeHelpers.withMagnifier(
                            overlayModifier,
                            ControllerSemantics(controller, 11)
                        )
                    }
                }
                // The container gets the caller's modifier first, then input handling, the
                // optional magnifier and a placement callback. Its content lambda is remembered
                // with a fixed key so it can be reused between recompositions.
                SelectionLayouts.container(
                    modifier.then(
                        PlacementCallbacks.onPlaced(
                            inputModifier.then(overlayModifier),
                            ControllerLayoutCallback(controller, 5)
                        )
                    ),
                    ComposableLambdas.rememberLambda(
                        464404577,
                        SelectionContainerContent(controller, registry, content),
                        composer
                    ),
                    composer,
                    48
                )
                // A second sync callback, with its own variant, is remembered under the same keys
                // as the first and handed to SyncSelection to push controller updates back into
                // the state.
                val updateChanged = composer.changedInstance(state) or composer.changedInstance(controller)
                var updateValue = composer.rememberedValue()
                if (updateChanged || updateValue === empty) {
                    updateValue = SelectionSync(state, controller, 1)
                    composer.updateRememberedValue(updateValue)
                }
                ComposeHelpers.SyncSelection(state, controller, updateValue as Callback, composer)
                val controllerChanged = composer.changedInstance(controller)
                var disposeValue = composer.rememberedValue()
                // The dispose callback is rebuilt only when the controller instance changes, so
                // DisposeOnExit always cleans up the current controller.
                if (controllerChanged || disposeValue === empty) {
                    disposeValue = ControllerCallback(controller, 0)
                    composer.updateRememberedValue(disposeValue)
                }
                ComposeHelpers.DisposeOnExit(controller, disposeValue as Callback, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.restartBlock = FlowBodyRestart(modifier, state, content, changed, 12)
            }
        }

        /** Emits a layout node with an empty measure policy for [modifier]. */
        @JvmStatic
        fun emitNode(composer: Composer, modifier: Modifier) {
            val measurePolicy = EmptyMeasurePolicy.INSTANCE
            // The key hash and local map are read before the node starts, so they describe this
            // position in the composition rather than the new node's children.
            val keyHash = composer.compoundKeyHash.hashCode()
            val materialized = ComposeHelpers.materialize(composer, modifier)
            val locals = composer.currentLocalMap()
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and then updated.
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR)
            } else {
                composer.useNode()
            }
            // The setters run in a fixed order: measure policy, locals, a node refresh, then the
            // materialized modifier and the key hash.
            ComposeSupport.update(SharedRefs.SET_MEASURE_POLICY, composer, measurePolicy)
            ComposeSupport.update(SharedRefs.SET_LOCALS, composer, locals)
            ComposeSupport.refreshNode(composer)
            ComposeSupport.update(SharedRefs.SET_MODIFIER, composer, materialized)
            ComposeSupport.update(SharedRefs.SET_KEY_HASH, composer, keyHash)
            composer.endGroup(true)
        }

        /** Spacer(modifier): an empty layout node that only takes the modifier's room (see emitNode). */
        @JvmStatic
        fun spacer(composer: Composer, modifier: Modifier) {
            emitNode(composer, modifier)
        }

        /** rememberComposableLambda under the name the Java screens call (see ComposeRuntime). */
        @JvmStatic
        fun composableLambda(key: Int, block: Any, composer: Composer): Group =
            ComposeRuntime.composableLambda(key, block, composer)

        /** Compose's Image(bitmap, contentDescription, modifier) (ImageLoaderHelper's Image node). */
        @JvmStatic
        fun image(bitmap: BitmapImage, contentDescription: String?, modifier: Modifier, composer: Composer) =
            ImageLoaderHelper.image(bitmap, contentDescription, modifier, composer, 0)

        /** kotlinx's launch with defaults (mask bit 1: no context, bit 2: default start). */
        @JvmStatic
        fun launch(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?,
            block: Any, defaults: Int): kotlinx.coroutines.Job = EffectHelpers.launch(scope, context, start, block, defaults)

        /** The focus queries of the 2-D focus search (see NodeHelpers). */
        @JvmStatic
        fun activeChildOf(node: FocusTarget): FocusTarget? = NodeHelpers.activeChild(node)

        @JvmStatic
        fun focusedChildOf(node: FocusTarget): FocusTarget? = NodeHelpers.findActiveFocusNode(node)

        @JvmStatic
        fun focusBounds(node: FocusTarget): unnamed.PositionerResult = NodeHelpers.focusRect(node)

        @JvmStatic
        fun isEligibleForFocus(node: FocusTarget): Boolean = NodeHelpers.isEligibleForFocusSearch(node)

        /** isSelectionVisible under the name SelectionGestureListener calls. */
        @JvmStatic
        fun isHandleVisible(state: SelectionState, isStart: Boolean): Boolean = isSelectionVisible(state, isStart)

        /**
         * Draws one selection handle. isStart chooses which end of the packed selection range the
         * handle follows, and the handle is drawn at the line height found at that offset.
         */
        @JvmStatic
        fun SelectionItem(
            isStart: Boolean,
            direction: HandleDirection,
            state: SelectionState,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1344558920)
            // The three parameters fill slots 1 to 3 (masks 6, 0x30 and 0x180). direction is
            // compared by its ordinal, so two equal enum values count as unchanged.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedBoolean(isStart)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(direction.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(state)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // startFlags equals 4 exactly when isStart was reported as changed, which forces
                // the observer and position provider to be rebuilt.
                val startFlags = dirty and 0xe
                val observerChanged = (startFlags == 4) or composer.changed(state)
                var observerValue = composer.rememberedValue()
                val empty = Composer.EMPTY
                if (observerChanged || observerValue === empty) {
                    observerValue = HandleDragObserver(state, isStart)
                    composer.updateRememberedValue(observerValue)
                }
                val observer = observerValue as DragObserver
                val providerChanged = composer.changedInstance(state) or (startFlags == 4)
                var providerValue = composer.rememberedValue()
                if (providerChanged || providerValue === empty) {
                    providerValue = HandlePositionProvider(state, isStart)
                    composer.updateRememberedValue(providerValue)
                }
                val positionProvider = providerValue as OffsetProvider
                // reversed is read from the same packed value, so the handle direction matches the
                // offsets taken below.
                val reversed = RangePacking.isReversed(state.textValue().selection)
                // The selection packs its start in the high and its end in the low 32 bits
                val offset = (if (isStart) {
                    state.textValue().selection shr 32
                } else {
                    state.textValue().selection and 0xffffffffL
                }).toInt()
                val layoutHolder = state.layoutHolder
                val layout = layoutHolder?.layoutResult()
                // Without a laid-out text result the line height falls back to 0, so the handle is
                // drawn with no line height.
                val lineHeight = if (layout != null) {
                    TextLayoutUtils.lineHeightAt(layout.result, offset)
                } else {
                    0.0f
                }
                val handlerChanged = composer.changedInstance(observer)
                var handlerValue = composer.rememberedValue()
                // The pointer handler is keyed on the observer instance, so a new observer also
                // replaces the input handler.
                if (handlerChanged || handlerValue === empty) {
                    handlerValue = ObserverInputHandler(observer, 1)
                    composer.updateRememberedValue(handlerValue)
                }
                val handler = handlerValue as PointerInputEventHandler
                HandleViews.handle(
                    positionProvider,
                    isStart,
                    direction,
                    reversed,
                    0L,
                    lineHeight,
                    PointerInputs.pointerInput(NoOpModifier.INSTANCE, observer, handler),
                    composer,
                    (dirty shl 3) and 0x3f0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = SelectionItemRestart(isStart, direction, state, changed)
            }
        }

        /** Packs two floats into one long, the first in the high 32 bits. */
        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            val high = val1.toRawBits().toLong()
            // The mask is needed because toLong sign-extends. A negative val2, such as -1f, has
            // its sign bit set and would otherwise fill the high half. packFloats(1f, 2f) gives
            // 0x3F800000 in the high half and 0x40000000 in the low half.
            return (val2.toRawBits().toLong() and 0xFFFFFFFFL) or (high shl 32)
        }

        /** Inserts [value] into the max-heap unless it already sits at its first or last slot. */
        @JvmStatic
        fun pushHeap(heap: IntMinHeap, value: Int) {
            // A value equal to the root or the last element is not inserted again, so repeated
            // pushes of the newest or largest value leave the heap unchanged.
            if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
                return
            }
            // The value is appended to grow the list, then used as a moving hole. Parents smaller
            // than the value are shifted down, and the value is written once where the sift stops.
            var index = heap.size
            heap.add(value)
            while (index > 0) {
                // This equals (index - 1) / 2. For index 4, (5 ushr 1) - 1 = 1, and for index 2 it
                // gives 0.
                val parent = ((index + 1) ushr 1) - 1
                val parentValue = heap.get(parent)
                if (value <= parentValue) {
                    break
                }
                heap.set(index, parentValue)
                index = parent
            }
            heap.set(index, value)
        }

        /**
         * Rebuilds the calendar group set so it follows order, returning null when any check or
         * the final validation fails. Requested groups come first, in order, and get the names
         * from groupSignatures. Other existing groups follow, unless listed in
         * includedEnabledGroups. A member with a non-null group list is removed from every
         * requested group and re-added only to the groups it lists.
         */
        @JvmStatic
        fun filterAndMerge(
            source: CalendarGroupSet,
            order: List<String>?,
            groupSignatures: Map<String, String?>,
            isEdit: Boolean,
            existingGroupId: String?,
            selectedCalendars: Map<SavedGroupMember, List<String>?>,
            includedEnabledGroups: Set<String>,
        ): CalendarGroupSet? {
            val existingGroups = source.groups
            // A null order or one with a repeated id rejects the whole merge; an empty order
            // passes.
            if (order == null || order.distinct().size != order.size) return null
            // Every requested group needs an entry in the signature map
            if (order.any { !groupSignatures.containsKey(it) }) return null
            val validIds = order.toSet()
            // Selected calendars may only point at requested groups
            val allowedCalendars = selectedCalendars.values.filterNotNull()
            // Members mapped to null are ignored here and in the rebuild, so a null list leaves
            // that member's existing entries untouched.
            if (allowedCalendars.any { groupIds -> groupIds.any { it !in validIds } }) {
                return null
            }
            val calendarsById = existingGroups.associateBy { it.id }
            val groups = order.map { groupId ->
                val existingExtras = calendarsById[groupId]?.entries ?: emptyList()
                // For example, with selectedCalendars {m1: [a]} and order [a, b], m1's old entries
                // are dropped from both a and b, and a fresh m1 entry is added only to a.
                val selectedIds = selectedCalendars
                    .filterValues { it != null }
                    .keys
                    .map { it.id }
                    .toSet()
                val keptEntries = existingExtras.filter { it.id !in selectedIds }
                val addedEntries = ArrayList<CalendarEntry>()
                for ((member, groupIds) in selectedCalendars) {
                    val entry = if (groupIds != null && groupIds.contains(groupId)) {
                        // An entry that fails to build is silently skipped, leaving the group
                        // without that member. This happens when an ANDROID member has no account
                        // or validate throws.
                        runCatching {
                            val account = if (member.type == CalendarType.ANDROID) {
                                requireNotNull(member.account)
                            } else {
                                null
                            }
                            CalendarEntry(member.id, member.type, account).also { it.validate() }
                        }.getOrNull()
                    } else {
                        null
                    }
                    if (entry != null) {
                        addedEntries.add(entry)
                    }
                }
                val name = groupSignatures.getValue(groupId)
                // Kept entries come first, so distinctBy keeps the first entry seen for each id;
                // only duplicates among the added entries are collapsed.
                SavedCalendarGroup(groupId, name, (keptEntries + addedEntries).distinctBy { it.id })
            }
            // Existing groups outside the order survive only when they are not named in
            // includedEnabledGroups, so listing a group there drops it.
            val extraGroups = existingGroups.filter {
                it.id !in validIds && it.id !in includedEnabledGroups
            }
            val mergedGroups = groups + extraGroups
            val mergedIds = mergedGroups.map { it.id }.toSet()
            // In edit mode the caller's group id is used, otherwise the source's selection; either
            // becomes null if that group did not survive the merge.
            val normalizedSelection = if (isEdit) {
                existingGroupId?.takeIf { it in mergedIds }
            } else {
                source.selectedGroupId?.takeIf { it in mergedIds }
            }
            // Validation errors are turned into a null result instead of propagating.
            return runCatching { CalendarGroupSet(mergedGroups, normalizedSelection).validated() }
                .getOrNull()
        }

        /** Waits for a matching event in which every change passes the release check. */
        @JvmStatic
        suspend fun awaitFirstResult(host: HostRef): InputChange {
            // Keeps suspending on the main pass until an event's type has a bit of 0x42 set and
            // all of its changes count as released, then returns the first change.
            while (true) {
                val event = host.awaitEvent(InputPass.Main)
                val changes = event.changes
                if ((event.type and 0x42) != 0 && changes.all { ChangeChecks.isReleased(it) }) {
                    return changes[0]
                }
            }
        }

        /**
         * Edges count as inside, so a point on the right or bottom border returns true; any NaN
         * coordinate fails the comparisons and returns false.
         */
        @JvmStatic
        fun containsPoint(rect: CurrentSelection, x: Float, y: Float): Boolean {
            val left = rect.left
            if (x <= rect.right && left <= x) {
                val top = rect.top
                if (y <= rect.bottom && top <= y) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        suspend fun runWithScope(host: GestureHost, observer: DragObserver) {
            // Wraps the host and observer in a gesture task and lets CommonOps run it in its own
            // scope, suspending until it finishes.
            CommonOps.runScoped(GestureTask(host, observer, null, 10))
        }

        @JvmStatic
        fun parseTlsVersion(s: String): TlsVersion? {
            // Matching is exact and case-sensitive, so "tlsv1.2" or a padded string is reported
            // and yields null.
            return when (s) {
                "TLSv1.1" -> TlsVersion.TLS_1_1
                "TLSv1.2" -> TlsVersion.TLS_1_2
                "TLSv1.3" -> TlsVersion.TLS_1_3
                "TLSv1" -> TlsVersion.TLS_1_0
                "SSLv3" -> TlsVersion.SSL_3_0
                else -> {
                    Failures.reportInvalid("Unexpected TLS version: $s")
                    null
                }
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseDirectory(s: String): FacilityDirectory? {
            // The length cap is checked before parsing, so an input over 100000 chars is rejected
            // without building a JSONObject.
            if (s.length > 100000) {
                Failures.reportInvalid("Directory file is too large")
                return null
            }
            val obj = JSONObject(s)
            // facility is required, and getString throws JSONException when it is missing. address
            // and zone fall back to an empty string and the system default zone.
            val facility = obj.getString("facility").trim()
            val address = obj.optString("address").trim()
            val zone = obj.optString("zone", ZoneId.systemDefault().id).trim()
            // Lengths are measured after trimming. A facility of 1 or over 120 chars fails, and an
            // empty address is allowed.
            if (facility.length !in 2..120 || address.length > 250) {
                Failures.reportInvalid("Check the facility directory")
                return null
            }
            // Throws for an unknown zone id
            ZoneId.of(zone)
            val rulesArray = obj.optJSONArray("rules") ?: JSONArray()
            if (rulesArray.length() > 100) {
                Failures.reportInvalid("Too many directory rules")
                return null
            }
            // Every rule is parsed before any is checked, so a missing code or title throws
            // JSONException even if an earlier rule would fail its length check.
            val rules = ArrayList<DirectoryRule>(rulesArray.length())
            for (index in 0 until rulesArray.length()) {
                val item = rulesArray.getJSONObject(index)
                val code = item.getString("code").trim()
                val title = item.getString("title").trim()
                val detail = item.optString("detail").trim()
                val remote = item.optBoolean("remote")
                val needsConfirmation = item.optBoolean("needsConfirmation")
                rules.add(DirectoryRule(code, title, detail, remote, needsConfirmation))
            }
            for (rule in rules) {
                if (rule.code.length !in 2..100 || rule.title.length !in 2..180) {
                    Failures.reportInvalid("Check the directory rules")
                    return null
                }
            }
            // Codes are compared in lowercase under Locale.ROOT, so "AB" and "ab" count as
            // duplicates whatever the device locale.
            val codes = rules.map { it.code.lowercase(Locale.ROOT) }
            if (codes.distinct().size != rules.size) {
                Failures.reportInvalid("Duplicate directory code")
                return null
            }
            val rows = obj.optJSONArray("verifiedRows") ?: JSONArray()
            if (rows.length() > 200) {
                Failures.reportInvalid("Too many verified appointment rows")
                return null
            }
            val verifiedRows = ArrayList<VerifiedRow>(rows.length())
            // Dates and times use ISO formats. A malformed date or start throws
            // DateTimeParseException, while out-of-range values are logged and return null.
            for (index in 0 until rows.length()) {
                val item = rows.getJSONObject(index)
                val date = LocalDate.parse(item.getString("date"))
                val start = LocalTime.parse(item.getString("start"))
                val duration = item.getInt("durationMinutes")
                // Durations run from 1 to 720 minutes, at most 12 hours, so 0 or 721 rejects the
                // whole directory.
                if (duration !in 1..720) {
                    Failures.reportInvalid("Failed requirement.")
                    return null
                }
                val originalCode = item.getString("originalCode").trim()
                if (originalCode.length !in 2..120) {
                    Failures.reportInvalid("Failed requirement.")
                    return null
                }
                val printedLocation = item.getString("printedLocation").trim()
                if (printedLocation.length !in 2..160) {
                    Failures.reportInvalid("Failed requirement.")
                    return null
                }
                verifiedRows.add(VerifiedRow(date, start, duration, originalCode, printedLocation))
            }
            return FacilityDirectory(facility, address, zone, rules, verifiedRows)
        }

        /** Tests whether a small square around the point overlaps [target]. */
        @JvmStatic
        fun pathIntersectsPoint(x: Float, y: Float, target: PathWrapper): Boolean {
            // The probe is a square 0.01 units wide centred on the point, so touching a thin or
            // zero-width path still counts.
            val margin = 0.005f
            val left = x - margin
            val top = y - margin
            val right = x + margin
            val bottom = y + margin
            val region = PathFactory.create()
            if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                PathFactory.reportError("Invalid rectangle, make sure no value is NaN")
            }
            // The wrapper's RectF is created lazily and reused, and the probe square is added to
            // its path counter-clockwise.
            var rect = region.rect
            if (rect == null) {
                rect = RectF()
                region.rect = rect
            }
            rect.set(left, top, right, bottom)
            region.path.addRect(rect, Path.Direction.CCW)
            val intersection = PathFactory.create()
            intersection.op(target, region, 1)
            // The result is read before both wrappers are released, since the intersection path
            // cannot be queried afterwards.
            val empty = intersection.path.isEmpty
            intersection.release()
            region.release()
            return !empty
        }

        /**
         * NaN counts as zero. For example, 0.49f and -0.3f are near zero, while 0.5f and -0.5f are
         * not.
         */
        @JvmStatic
        fun isNearZero(f: Float): Boolean =
            f.isNaN() || abs(f) < 0.5f

        /**
         * Reports whether the handle position for the chosen end lies inside the visible bounds of
         * the text layout's coordinates. It is false while the layout holder or its coordinates
         * are missing.
         */
        @JvmStatic
        fun isSelectionVisible(state: SelectionState, isStart: Boolean): Boolean {
            val layoutHolder = state.layoutHolder
            if (layoutHolder != null) {
                val coordinates = layoutHolder.coordinates()
                if (coordinates != null) {
                    return BoundsUtils.containsOffset(
                        BoundsUtils.visibleBounds(coordinates),
                        state.handlePosition(isStart)
                    )
                }
            }
            return false
        }

        /** Tests whether the point lies inside the ellipse whose radii are packed into [size]. */
        @JvmStatic
        fun isInsideEllipse(
            x: Float,
            y: Float,
            centerX: Float,
            centerY: Float,
            size: Long,
        ): Boolean {
            val dx = x - centerX
            val dy = y - centerY
            // The two floats are unpacked in packFloats order, width from the high half and height
            // from the low half, and used as radii. With radii 2 and 1 and offset (1, 0.5), the
            // sum is 0.25 + 0.25 = 0.5, so the point is inside.
            val width = Float.fromBits((size shr 32).toInt())
            val height = Float.fromBits((size and 0xffffffffL).toInt())
            return dy * dy / (height * height) + dx * dx / (width * width) <= 1.0f
        }

        /** Closes groups until [inputPosition] lies inside the current parent group. */
        @JvmStatic
        fun skipToPosition(writer: TransformedCursor, changes: DefaultRefCounted, inputPosition: Int) {
            while (true) {
                // The loop stops when the position lies strictly between the parent's index and
                // the current group's end, or when both are at the root, position 0.
                val parent = writer.parent
                if (inputPosition > parent && inputPosition < writer.currentGroupEnd ||
                    parent == 0 && inputPosition == 0
                ) {
                    return
                }
                // A group is finished by skipping to its end. When the parent is a node, moveUp is
                // recorded before endGroup, so the change list leaves the node while the writer
                // still points at it.
                writer.skipToGroupEnd()
                if (writer.isNode(writer.parent)) {
                    changes.moveUp()
                }
                writer.endGroup()
            }
        }

        @JvmStatic
        fun readTableInfo(database: Database, tableName: String): TableInfo {
            // An empty table_info result, as for a missing table, gives an empty column map
            // without looking up column indices.
            val columns: Map<String, Column> =
                database.doSend("PRAGMA table_info(`$tableName`)").use { statement ->
                    if (!statement.nextRow()) {
                        emptyMap()
                    } else {
                        val nameIndex = StatementUtils.columnIndexOf(statement, "name")
                        val typeIndex = StatementUtils.columnIndexOf(statement, "type")
                        val notNullIndex = StatementUtils.columnIndexOf(statement, "notnull")
                        val primaryKeyIndex = StatementUtils.columnIndexOf(statement, "pk")
                        val defaultIndex = StatementUtils.columnIndexOf(statement, "dflt_value")
                        buildMap {
                            do {
                                val name = statement.getText(nameIndex)
                                val type = statement.getText(typeIndex)
                                val notNull = statement.getLong(notNullIndex) != 0L
                                // pk is 0 for columns outside the primary key and otherwise the
                                // column's 1-based position in it.
                                val primaryKeyPosition = statement.getLong(primaryKeyIndex).toInt()
                                val defaultValue = if (statement.isNull(defaultIndex)) {
                                    null
                                } else {
                                    statement.getText(defaultIndex)
                                }
                                // Columns are keyed by name, so a later row with the same name
                                // replaces the earlier one.
                                put(name, Column(name, type, notNull, primaryKeyPosition, defaultValue, 2))
                            } while (statement.nextRow())
                        }
                    }
                }
            val foreignKeys = database.doSend("PRAGMA foreign_key_list(`$tableName`)").use { statement ->
                val idIndex = StatementUtils.columnIndexOf(statement, "id")
                val seqIndex = StatementUtils.columnIndexOf(statement, "seq")
                val tableIndex = StatementUtils.columnIndexOf(statement, "table")
                val onDeleteIndex = StatementUtils.columnIndexOf(statement, "on_delete")
                val onUpdateIndex = StatementUtils.columnIndexOf(statement, "on_update")
                // All key columns are read first, consuming the cursor, and reset rewinds it so
                // the loop below can walk the same rows again.
                val keyColumns = SchemaReaders.readForeignKeyColumns(statement)
                statement.reset()
                buildSet {
                    while (statement.nextRow()) {
                        // Only the first row of each key starts a new foreign key
                        if (statement.getLong(seqIndex) != 0L) {
                            continue
                        }
                        val id = statement.getLong(idIndex).toInt()
                        val fromColumns = ArrayList<String>()
                        val toColumns = ArrayList<String>()
                        for (column in keyColumns.filter { it.id == id }) {
                            fromColumns.add(column.from)
                            toColumns.add(column.to)
                        }
                        add(
                            ForeignKey(
                                statement.getText(tableIndex),
                                statement.getText(onDeleteIndex),
                                statement.getText(onUpdateIndex),
                                fromColumns,
                                toColumns
                            )
                        )
                    }
                }
            }
            val indices: Set<TableIndex>? = database.doSend("PRAGMA index_list(`$tableName`)").use { statement ->
                val nameIndex = StatementUtils.columnIndexOf(statement, "name")
                val originIndex = StatementUtils.columnIndexOf(statement, "origin")
                val uniqueIndex = StatementUtils.columnIndexOf(statement, "unique")
                // If any expected column is missing, the index set is null rather than empty,
                // marking the indices as unknown.
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    return@use null
                }
                buildSet {
                    while (statement.nextRow()) {
                        // Only indices whose origin is "c", created by CREATE INDEX, are read;
                        // indices made for UNIQUE or PRIMARY KEY constraints are skipped.
                        if ("c" != statement.getText(originIndex)) {
                            continue
                        }
                        val index = SchemaReaders.readIndex(
                            database,
                            statement.getText(nameIndex),
                            statement.getLong(uniqueIndex) == 1L
                        ) ?: return@use null
                        add(index)
                    }
                }
            }
            return TableInfo(tableName, columns, foreignKeys, indices)
        }

        /** Unlinks [key] from the shared linked state, retrying until the swap succeeds. */
        @JvmStatic
        fun updateState(key: TrackedKey?) {
            var holder: AtomicState
            var current: StateValue
            var updated: StateValue
            do {
                holder = ApiService.state
                // The state is a first link, a last link and a persistent map. Each entry's vector
                // points to the previous key and its toss to the next, with EmptyRef marking an
                // end.
                current = holder.getValue() as StateValue
                var links = current.map
                val entry = links.get(key) as SavedState?
                if (entry == null) {
                    updated = current
                } else {
                    var previous = entry.vector
                    val next = entry.toss
                    val root = links.root
                    // The key is removed from the trie at shift 0. An unchanged root means nothing
                    // was removed, and a null root collapses to the shared EMPTY map.
                    val newRoot = root.remove(key?.hashCode() ?: 0, 0, key)
                    if (root !== newRoot) {
                        links = if (newRoot == null) {
                            PersistentLinks.EMPTY
                        } else {
                            PersistentLinks(newRoot, links.count - 1)
                        }
                    }
                    val emptyRef = SharedRefs.EmptyRef
                    // The neighbours are relinked around the removed entry: the previous entry's
                    // next becomes the removed next, and the next entry's previous becomes the
                    // removed previous.
                    if (previous !== emptyRef) {
                        val previousEntry = links.get(previous) as SavedState
                        links = links.put(previous, SavedState(previousEntry.vector, next))
                    }
                    if (next !== emptyRef) {
                        val nextEntry = links.get(next) as SavedState
                        links = links.put(next, SavedState(previous, nextEntry.toss))
                    }
                    // If the removed key had no previous link it was first, so next becomes first.
                    // If it had a next link the last link stays current.third, otherwise previous
                    // becomes last.
                    val first = if (previous !== emptyRef) current.value else next
                    if (next !== emptyRef) {
                        previous = current.third
                    }
                    updated = StateValue(first, previous, links)
                }
            } while (current !== updated && !holder.compareAndSet(current, updated))
        }

        /** Removes every copy of the top value from the max-heap and returns it. */
        @JvmStatic
        fun popMin(heap: IntMinHeap): Int {
            val top = heap.get(0)
            // Each pass moves the last element to the root and sifts it down, so the loop removes
            // every copy of top. For [5, 5, 3], the first pass leaves [5, 3], the second leaves
            // [3], and 5 is returned.
            while (heap.size != 0 && heap.get(0) == top) {
                val lastSize = heap.size
                if (lastSize == 0) {
                    CollectionErrors.reportEmpty("IntList is empty.")
                    return 0
                }
                val content = heap.content
                heap.set(0, content[lastSize - 1])
                heap.removeAt(heap.size - 1)
                val count = heap.size
                val half = count ushr 1
                var index = 0
                // Only the first half of the indices have children, so stopping at count / 2 keeps
                // left inside the list. left is 2 * index + 1 and right is one past it.
                while (index < half) {
                    val current = heap.get(index)
                    val right = (index + 1) * 2
                    val left = right - 1
                    val leftValue = heap.get(left)
                    if (right < count) {
                        val rightValue = heap.get(right)
                        // The larger child is swapped up; on a tie between the children, the left
                        // one is taken.
                        if (rightValue > leftValue) {
                            if (rightValue > current) {
                                heap.set(index, rightValue)
                                heap.set(right, current)
                                index = right
                                continue
                            }
                            break
                        }
                    }
                    if (leftValue <= current) {
                        break
                    }
                    heap.set(index, leftValue)
                    heap.set(left, current)
                    index = left
                }
            }
            return top
        }

        @JvmStatic
        fun appendSeparated(builder: StringBuilder, s: String) {
            // The separator goes only between items, so appending "a" then "b" to an empty builder
            // gives "a+b". Text already in the builder also receives a leading '+'.
            if (builder.isNotEmpty()) builder.append('+')
            builder.append(s)
        }
    }
}
