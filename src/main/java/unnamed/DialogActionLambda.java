/*
 * Packs many small two-argument callbacks into one class, with the kind byte fixed at construction
 * picking which branch invoke runs. Kinds 0 to 13 emit one fixed text label each, and kinds 14 and
 * 15 emit nothing. Kinds 16 to 19 push a modifier, composition locals or a shape into a layout
 * node, 20 to 23 combine coroutine contexts and 24 compares two values. Kinds 25 and 26 turn
 * values into saveable forms, 27 shows the about screen, and the rest query intrinsic heights.
 * Each branch casts its arguments to the types its kind expects, so callers must pair each kind
 * with matching arguments.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;

import java.util.Map;

public final class DialogActionLambda implements TwoArgFunction {

    /**
     * Set once per instance; any value of 29 or above, and any negative value, falls to the
     * default branch, which asks for the maximum intrinsic height.
     */
    public final byte kind;

    /**
     * The int argument is ignored; this constructor always yields kind 27, the about-screen
     * callback.
     */
    public DialogActionLambda(int unused) {
        this.kind = 27;
    }

    public DialogActionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte k = this.kind;
        // Branches that render or update a node return Unit; only the context, equality, save and
        // height branches return a computed value.
        Unit unit = Unit.INSTANCE;
        switch (k) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Only the low two bits of changed matter: the first argument is bit 0, and the
                // second is true unless those two bits are exactly 2. For example changed = 2
                // gives (0, false), so the label is skipped through skipToGroupEnd, while changed
                // = 3 gives (1, true) and the label is drawn. The same test guards every text kind
                // below.
                if (composer.shouldRecompose(changed & 0x1, (changed & 0x3) != 2)) {
                    // The trailing arguments 6, 0, 0 and 0x3FFFE are the same in every label
                    // branch, so kinds 0 to 13 differ only in the string they pass.
                    Text.Text("Travel buffer (min)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldRecompose(changed & 0x1, (changed & 0x3) != 2)) {
                    Text.Text("Home Assistant address", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldRecompose(changed & 0x1, (changed & 0x3) != 2)) {
                    Text.Text("https://your-home-assistant.example", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldRecompose(changed & 0x1, (changed & 0x3) != 2)) {
                    Text.Text("Remove ICS subscription from HAM?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldRecompose(changed & 0x1, (changed & 0x3) != 2)) {
                    // Long body texts go through the same call and arguments as the one-line
                    // titles.
                    Text.Text("HAM will remove this feed address, its encrypted local access details, and its cached events. Other calendars remain intact. The remote calendar is not changed.",
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldRecompose(changed & 0x1, (changed & 0x3) != 2)) {
                    Text.Text("Remove calendar account from HAM?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldRecompose(changed & 0x1, (changed & 0x3) != 2)) {
                    Text.Text("HAM will remove this account's encrypted local credential, loaded events, and pending calendar changes. Other accounts stay intact. Revoke an iCloud app-specific password separately in your Apple Account if needed.",
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldRecompose(changed & 0x1, (changed & 0x3) != 2)) {
                    Text.Text("Discard pending calendar change?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldRecompose(changed & 0x1, (changed & 0x3) != 2)) {
                    Text.Text("HAM will remove only this unsynchronized change from this device. A change already accepted by a calendar server cannot be undone here.",
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldRecompose(changed & 0x1, (changed & 0x3) != 2)) {
                    Text.Text("Similar event found", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldRecompose(changed & 0x1, (changed & 0x3) != 2)) {
                    Text.Text("A matching title and date already exist on this calendar. Create another only if it is a separate event.",
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldRecompose(changed & 0x1, (changed & 0x3) != 2)) {
                    Text.Text("Event title", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldRecompose(changed & 0x1, (changed & 0x3) != 2)) {
                    Text.Text("Venue (optional)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldRecompose(changed & 0x1, (changed & 0x3) != 2)) {
                    Text.Text("Description and original extracted text", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 14 and 15 share a branch that renders no content but still runs the recompose
            // test, so the composer skips the group when nothing changed.
            case 14:
            case 15: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (!composer.shouldRecompose(changed & 0x1, (changed & 0x3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 16 to 19 receive the layout node first and the new value second, and write
            // that value onto the node.
            case 16: {
                ComposeEmpty nodes = (ComposeEmpty) arg1;
                Modifier v = (Modifier) arg2;
                nodes.setModifier(v);
                return unit;
            }
            case 17: {
                ComposeEmpty nodes = (ComposeEmpty) arg1;
                CompositionLocalMap scope = (CompositionLocalMap) arg2;
                // The locals map is stored on the node first; density, layout direction and
                // dimensions are then each read from this same map.
                nodes.scope = scope;

                NodeChain chain = nodes.nodeChain;
                // Density is set on every call, without comparing it to the previous value.
                DensityScope density = (DensityScope) SlotTableWriter.get((CompositionLocalMap) scope, ScopeKeys.DENSITY);
                nodes.setDensity(density);

                LayoutDirection dir = (LayoutDirection) SlotTableWriter.get((CompositionLocalMap) scope, ScopeKeys.LAYOUT_DIRECTION);
                // Layout direction is the only value compared before being applied, so the
                // invalidation work below runs only when it actually changes.
                if (nodes.layoutDirection != dir) {
                    nodes.layoutDirection = dir;
                    nodes.onLayoutDirectionChanged();
                    // A node with a parent asks the parent to lay out again; a root node instead
                    // invalidates its owner view, and does nothing if it has no owner.
                    ComposeEmpty parent = nodes.getParent();
                    if (parent != null) {
                        parent.invalidateLayout();
                    } else {
                        androidx.compose.ui.node.Owner view = nodes.owner;
                        if (view != null) {
                            ((AnimatedView) view).invalidate();
                        }
                    }
                    // After the reattach, each node in the chain from head onward gets
                    // onInvalidated.
                    nodes.reattach();
                    for (ModifierNode child = chain.head; child != null; child = child.child) {
                        child.onInvalidated();
                    }
                }
                // Dimensions are applied after the direction handling, whether or not the
                // direction changed.
                Dimensions3 dimensions = (Dimensions3) SlotTableWriter.get((CompositionLocalMap) scope, ScopeKeys.DIMENSIONS);
                nodes.setDimensions(dimensions);

                // Walk the chain (including delegates) and invalidate every node whose kind set has bit 0x8000
                ModifierNode child = chain.head;
                // The walk runs only when the head's aggregateMask has bit 0x8000; chain.head is
                // dereferenced directly, so the chain must have a head at this point.
                boolean updateOnNewRoot = (child.aggregateMask & 0x8000) != 0;
                if (updateOnNewRoot) {
                    for (; child != null; child = child.child) {
                        // Only nodes whose own kindMask has 0x8000 are searched; stack holds the
                        // node being examined and tail holds further matching delegates still
                        // waiting, forming a depth-first work list.
                        if ((child.kindMask & 0x8000) != 0) {
                            ModifierNode stack = child;
                            MutableVector tail = null;
                            while (stack != null) {
                                // A LocalsReader ends the search along that path: its underlying
                                // node is invalidated now if attached, or flagged
                                // pendingInvalidation if not.
                                if (stack instanceof LocalsReader) {
                                    ModifierNode target = stack.node;
                                    if (target.attached) {
                                        NodeInvalidation.invalidate(target);
                                    } else {
                                        target.pendingInvalidation = true;
                                    }
                                } else if ((stack.kindMask & 0x8000) != 0 && (stack instanceof ModifierNode)) {
                                    // Delegates carrying the bit are counted: the first becomes
                                    // the next stack value directly, and from the second on both
                                    // the current stack value and each further match are moved
                                    // into tail. For example, with delegates A and B both
                                    // matching, stack becomes A, then A and B are pushed and stack
                                    // is cleared.
                                    int count = 0;
                                    for (ModifierNode n = ((ModifierNode) stack).firstDelegate; n != null; n = n.child) {
                                        if ((n.kindMask & 0x8000) != 0) {
                                            count++;
                                            if (count == 1) {
                                                stack = n;
                                            } else {
                                                if (tail == null) {
                                                    tail = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (stack != null) {
                                                    tail.add(stack);
                                                    stack = null;
                                                }
                                                tail.add(n);
                                            }
                                        }
                                    }

                                    // With exactly one matching delegate the loop continues with
                                    // it and leaves tail alone; with none or several, the next
                                    // node comes from tail.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Also reached after a LocalsReader is handled; the inner loop
                                // ends once this leaves stack null.
                                stack = Stacks.pop(tail);
                            }
                        }
                        // Returns early at the first chain node whose aggregateMask lacks 0x8000,
                        // so nodes after it are not scanned.
                        if ((child.aggregateMask & 0x8000) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 18: {
                ComposeEmpty nodes = (ComposeEmpty) arg1;
                Shape shape = (Shape) arg2;
                nodes.setShape(shape);
                return unit;
            }
            // Kind 19 casts the node but changes nothing.
            case 19: {
                ComposeEmpty nodes = (ComposeEmpty) arg1;
                return unit;
            }
            // Kind 20 is a fold step that adds one element to a context. The element's key is
            // removed from the accumulated context first, so an existing entry with the same key
            // is replaced rather than duplicated.
            case 20: {
                CoroutineContext context = (CoroutineContext) arg1;
                Element element = (Element) arg2;
                CoroutineContext combined = element;
                CoroutineContext left = context.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // When nothing else remains, the element alone is the result. Otherwise any
                // ContinuationInterceptor is taken out of the rest and put first in the outermost
                // CombinedContext, keeping the interceptor at a fixed position as Kotlin's own
                // context addition does.
                if (left != empty) {
                    ContinuationInterceptor.Key icsParser = ContinuationInterceptor.Key;
                    ContinuationInterceptor existing = (ContinuationInterceptor) left.get(icsParser);
                    if (existing == null) {
                        combined = new CombinedContext(element, left);
                    } else {
                        CoroutineContext reduced = left.minusKey(icsParser);
                        // If the interceptor was the only other element, the result is just the
                        // interceptor combined with the new element.
                        if (reduced == empty) {
                            combined = new CombinedContext(existing, combined);
                        } else {
                            // Example: context [Job, Dispatcher] plus element Name gives left
                            // [Job, Dispatcher], existing Dispatcher and reduced Job, so the
                            // result is CombinedContext(Dispatcher, CombinedContext(Name, Job)).
                            combined = new CombinedContext(existing, new CombinedContext(element, reduced));
                        }
                    }
                }
                return combined;
            }
            // Kind 21 ignores the element and returns the accumulator unchanged.
            case 21: {
                boolean acc = (Boolean) arg1;
                Element key = (Element) arg2;
                return acc;
            }
            // Kinds 22 and 23 behave the same, delegating to the context's own plus.
            case 22: {
                CoroutineContext context = (CoroutineContext) arg1;
                Element element = (Element) arg2;
                return context.plus(element);
            }
            case 23: {
                CoroutineContext context = (CoroutineContext) arg1;
                Element element = (Element) arg2;
                return context.plus(element);
            }
            // Kind 24 returns the boolean from EffectUtils.areEquivalent as the callback result.
            case 24:
                return EffectUtils.areEquivalent(arg1, arg2);
            case 25: {
                SaveScope builder = (SaveScope) arg1;
                RangePair action = (RangePair) arg2;
                // Kind 25 saves a range as a two-item list with the lower bound first; bounds 3
                // and 7 give 3 then 7. Both bounds must be IntProvider instances.
                int lower = ((IntProvider) action.bounds.lower).getValue();
                int upper = ((IntProvider) action.bounds.upper).getValue();
                return ComposeHelpers.toList(new Integer[] {lower, upper});
            }
            case 26: {
                SaveScope builder = (SaveScope) arg1;
                Map map = ((MapProvider) arg2).getMap();
                // Kind 26 returns a non-empty map as it is and null for an empty map, so nothing
                // is saved for it.
                if (!map.isEmpty()) {
                    return map;
                }
                return null;
            }
            case 27: {
                Composer composer = (Composer) arg1;
                // Kind 27 draws the about screen, passing Integers.of(1) as its first argument.
                CalendarScreens.AboutScreen(Integers.of(1), composer);
                return unit;
            }
            case 28:
                // Kind 28 and the default branch both pass the Integer argument straight to the
                // Measurable's intrinsic height query, minimum here and maximum below.
                return ((Measurable) arg1).minIntrinsicHeight((Integer) arg2);
            default:
                return ((Measurable) arg1).maxIntrinsicHeight((Integer) arg2);
        }
    }
}
