package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class FocusAndComposeUtils {
    // Maps a single-bit type flag to its bit position.
    public static int typeToIndex(int type) {
        // Only the ten single-bit values 1 through 512 are accepted, and each returns its
        // exponent, so 64 gives 6 and 512 gives 9. A combined flag such as 3, zero, or anything
        // above 512 falls through to Failures.invalidArgument; if that call returns, 0 comes back,
        // the same value that type 1 yields.
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 8) {
                        if (type != 16) {
                            if (type != 32) {
                                if (type != 64) {
                                    if (type != 128) {
                                        if (type != 256) {
                                            if (type == 512) {
                                                return 9;
                                            }
                                            Failures.invalidArgument(MiscHelpers.concat("type needs to be >= FIRST and <= LAST, type=", type));
                                            return 0;
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Reports whether the entry's semantics configuration lists SemanticsKeys.capabilityKey among
     * its properties; the value stored under that key is never read here.
     */
    public static final boolean hasCapability(SemanticsEntry entry) {
        SemanticsConfig config = entry.getConfig();
        SemanticsPropertyKey key = SemanticsKeys.capabilityKey;
        return config.properties.contains(key);
    }

    /**
     * Decides whether rect, a candidate, should replace rect2, the best so far, when searching
     * from rect3 in direction i. A candidate outside the direction never wins. Inside it, it wins
     * when the current best is outside the direction, when isBeyondBestCandidate favours the
     * candidate by its beam position, or, if the best is not favoured the same way, when its
     * weighted distance from the origin is strictly smaller; a tie keeps the current best.
     */
    public static final boolean isBetterCandidate(PositionerResult rect, PositionerResult rect2, PositionerResult rect3, int i) {
        if (isCandidateInDirection(i, rect, rect3)) {
            return !isCandidateInDirection(i, rect2, rect3) || isBeyondBestCandidate(rect3, rect, rect2, i) || (!isBeyondBestCandidate(rect3, rect2, rect, i) && weightedDistance(i, rect3, rect) < weightedDistance(i, rect3, rect2));
        }
        return false;
    }

    /**
     * Tells whether candidate lies in direction i from origin. Overlap is allowed: with origin
     * spanning x 100 to 200, a candidate spanning 50 to 150 counts for code 3 because 200 > 150
     * and 100 > 50, while one spanning 100 to 150 does not, since its left edge is not strictly
     * less than the origin's 100.
     */
    public static final boolean isCandidateInDirection(int i, PositionerResult candidate, PositionerResult origin) {
        if (i != 3) {
            if (i != 4) {
                if (i != 5) {
                    if (i != 6) {
                        Failures.invalidState("This function should only be used for 2-D focus search");
                        return false;
                    }
                    // Code 6, downward: the candidate's bottom must be below the origin's bottom,
                    // and its top below the origin's top or at or below the origin's bottom edge.
                    float f = origin.top;
                    float f2 = origin.bottom;
                    float f3 = candidate.top;
                    return (f < f3 || f2 <= f3) && f2 < candidate.bottom;
                }
                // Code 5 mirrors code 6 upward: the candidate's top must be above the origin's
                // top, and its bottom above the origin's bottom or at or above the origin's top.
                float f4 = origin.bottom;
                float f5 = origin.top;
                float f6 = candidate.bottom;
                return (f4 > f6 || f5 >= f6) && f5 > candidate.top;
            }
            // Code 4, rightward: the candidate's right edge must pass the origin's right edge, and
            // its left edge must lie right of the origin's left edge or at or beyond the origin's
            // right edge.
            float f7 = origin.left;
            float f8 = origin.right;
            float f9 = candidate.left;
            return (f7 < f9 || f8 <= f9) && f8 < candidate.right;
        }
        // Code 3, leftward: the candidate's left edge must be left of the origin's left edge, and
        // its right edge left of the origin's right edge or at or before the origin's left edge.
        float f10 = origin.right;
        float f11 = origin.left;
        float f12 = candidate.right;
        return (f10 > f12 || f11 >= f12) && f11 > candidate.left;
    }

    // Distance along the search axis weighted 13x against the offset of the centers across it.
    public static final long weightedDistance(int i, PositionerResult rect, PositionerResult rect2) {
        // Called with rect as the search origin and rect2 as the candidate, as isBetterCandidate
        // passes them. The gap along the axis is, for code 3, the origin's left edge minus the
        // candidate's right edge; for 4 the candidate's left minus the origin's right; and
        // likewise with top and bottom for 5 and 6.
        float f;
        float f2;
        if (i == 3) {
            f = rect.left;
            f2 = rect2.right;
        } else {
            if (i == 4) {
                f = rect2.left;
                f2 = rect.right;
            } else if (i == 5) {
                f = rect.top;
                f2 = rect2.bottom;
            } else if (i == 6) {
                f = rect2.top;
                f2 = rect.bottom;
            } else {
                Failures.invalidState("This function should only be used for 2-D focus search");
                return 0L;
            }
        }
        float f3 = f - f2;
        // A candidate that overlaps the origin along the axis gives a negative gap, which is
        // clamped to 0; the cast then truncates toward zero, so a gap of 7.9 counts as 7.
        long j = (long) (f3 < 0.0f ? 0.0f : f3);
        float f5;
        float f6;
        float f7;
        // The cross-axis term compares centres: vertical centres for the horizontal codes 3 and 4,
        // horizontal centres for 5 and 6, always origin centre minus candidate centre.
        if (i == 3 || i == 4) {
            float f4 = rect.top;
            f5 = ((rect.bottom - f4) / 2.0f) + f4;
            f6 = rect2.top;
            f7 = rect2.bottom;
        } else {
            if (i != 5 && i != 6) {
                Failures.invalidState("This function should only be used for 2-D focus search");
                return 0L;
            }
            float f4 = rect.left;
            f5 = ((rect.right - f4) / 2.0f) + f4;
            f6 = rect2.left;
            f7 = rect2.right;
        }
        // Worked example for code 3: origin left 100, top 0, bottom 20; candidate right 80, top
        // 10, bottom 30. The gap is 20, the centres are 10 and 20, so offset is -10 and the result
        // is 100 + 13 * 400 = 5300. Squaring makes the sign of the offset irrelevant, and the
        // products are formed in long rather than int.
        long offset = (long) (f5 - (((f7 - f6) / 2.0f) + f6));
        return offset * offset + 13L * j * j;
    }

    /**
     * NaN is treated as near zero; otherwise the bound is strict, so 0.49 and -0.49 qualify while
     * 0.5 does not.
     */
    public static final boolean isNearZero(float f) {
        return Float.isNaN(f) || Math.abs(f) < 0.5f;
    }

    /**
     * Reports the cursor's rectangle, in root coordinates, to the platform input service; nothing
     * happens while hasFocus is false. The offset taken from the selection through TextOffsets.max
     * is mapped through offsetMapping into the transformed text, which is the text the layout
     * measured.
     */
    public static void updateFocusedRect(TextEdit textEdit, FieldState.TextHolder settings, TextLayout layout, LayoutCoordinates coordinates, InputSession session, boolean hasFocus, OffsetTranslator offsetMapping) {
        if (hasFocus) {
            int res = offsetMapping.toTransformed(TextOffsets.max(textEdit.selection));
            String str = TextMeasureHelper.SAMPLE_TEXT;
            PositionerResult rect2;
            // Three cases choose the rectangle: an offset inside the laid-out text uses its own
            // cursor rectangle; an offset at or past the end of non-empty text uses offset - 1, so
            // text of length 5 with offset 5 reads cursorRect(4); offset 0 on empty text has no
            // character to measure, so a rectangle is built from the style's default measured
            // size.
            if (res < layout.input.text.content.length()) {
                rect2 = layout.cursorRect(res);
            } else if (res != 0) {
                rect2 = layout.cursorRect(res - 1);
            } else {
                long res2 = TextMeasureHelper.defaultSize((TextStyle) settings.style, (DensityScope) settings.density, (FontResolver) settings.fontResolver);
                LongEquality measured = new LongEquality(res2);
                // The built rectangle starts at the origin, is 1 unit wide, and takes its bottom
                // from the low 32 bits of the measured value read as an int.
                rect2 = new PositionerResult(0.0f, 0.0f, 1.0f, (int) (measured.value & 4294967295L));
            }
            float floatValue = rect2.top;
            float res3 = rect2.left;
            // Left and top are packed into one long as raw float bits, left in the high 32 bits
            // and top in the low 32, and this packed value is what coordinates.toRoot receives.
            long j = (((long) Float.floatToRawIntBits(res3)) << 32) | (Float.floatToRawIntBits(floatValue) & 4294967295L);
            long res4 = coordinates.toRoot(j);
            // The root offset is unpacked and repacked, then paired with the size right - left by
            // bottom - top, so only the position changes: a cursor rectangle spanning x 5 to 7 and
            // y 10 to 30 keeps its 2 by 20 size wherever the field sits.
            PositionerResult noneOf = RectFactory.fromOffsetAndSize((((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (res4 >> 32)))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (res4 & 4294967295L))) & 4294967295L), (((long) Float.floatToRawIntBits(rect2.right - res3)) << 32) | (Float.floatToRawIntBits(rect2.bottom - floatValue) & 4294967295L));
            // The report goes out only while this session is still the service's current one, so a
            // session that has been replaced does not move the platform's focused rectangle.
            if (ObjectUtils.areEqual((InputSession) session.service.current.get(), session)) {
                session.platform.notifyFocusedRect(noneOf);
            }
        }
    }

    /**
     * ORs the raw bits of f into the low 32 bits of j. The float bits are masked to 32 bits first,
     * so a negative float's sign extension cannot spill into the high word; j is expected to have
     * its low 32 bits clear, or bits from both values mix.
     */
    public static final long packFloatIntoLong(float f, long j) {
        long floatToRawIntBits = j | (Float.floatToRawIntBits(f) & 4294967295L);
        UnitType[] unitTypes = TextUnit.unitTypes;
        return floatToRawIntBits;
    }

    /**
     * Closes groups on writer until index i lies strictly inside the current parent group, parent
     * < i < currentEnd, or until parent and i are both 0. Each step skips to the end of the
     * current group, moves applier up when the parent is a node, then ends the group and re-reads
     * parent. With parent 5 and currentEnd 20, i = 10 stops at once, while i = 25 keeps closing
     * groups and re-testing.
     */
    public static final void drainUntil(Canvas2 writer, Applier applier, int i) {
        while (true) {
            int i2 = writer.parent;
            if ((i <= i2 || i >= writer.currentEnd) && (i2 != 0 || i != 0)) {
                writer.skipToGroupEnd();
                // applier.up() runs before endGroup, while writer.parent still names the group
                // being closed, so the node test reads that group.
                if (writer.isNode(writer.parent)) {
                    applier.up();
                }
                writer.endGroup();
            } else {
                return;
            }
        }
    }

    /**
     * Copies the inputs so later writes to the caller's array cannot change the inputs the holder
     * records, then delegates with TextUtilsKeys.AUTO_SAVER. The flag word passed on is 384
     * combined with i shifted left by 6 and masked with 7168.
     */
    public static final Object rememberCopiedArray(Object[] objArr, NoArgFunction producer, Composer composer, int i) {
        return rememberCachedValue(Arrays.copyOf(objArr, objArr.length), TextUtilsKeys.AUTO_SAVER, producer, composer, 384 | ((i << 6) & 7168));
    }

    /**
     * Remembers a value that can be restored through a save registry. The registry key is the
     * composer's compound key hash written in base 36, so a hash of 35 gives "z" and 36 gives
     * "10"; call positions with different hashes therefore use different keys.
     */
    public static final Object rememberCachedValue(Object[] objArr, ValueSaver saver, NoArgFunction producer, Composer composer, int i) {
        long j = composer.compoundKeyHash;
        PointerIcons.checkRadix(36);
        String key = Long.toString(j, 36);
        SaveRegistry registry = (SaveRegistry) composer.consume(SaveableLocals.registry);
        // The holder is created once per call position. On that first pass a value restored from
        // the registry under the key, converted back by saver, is preferred; producer runs only
        // when there is no registry, nothing stored under the key, or the restore yields null.
        Object O = composer.rememberedValue();
        Object obj = Composer.EMPTY;
        if (O == obj) {
            Object restored;
            Object restoredValue = registry != null && (restored = registry.consumeRestored(key)) != null ? saver.restore(restored) : null;
            O = new SaveableValueHolder(saver, registry, key, restoredValue == null ? producer.invoke() : restoredValue, objArr);
            composer.updateRememberedValue(O);
        }
        SaveableValueHolder holder = (SaveableValueHolder) O;
        // Later passes reuse the holder's value only while the current inputs equal, element by
        // element, the inputs the holder recorded; different inputs, or a null stored value, make
        // producer run again on this pass.
        Object current = Arrays.equals(objArr, holder.inputs) ? holder.value : null;
        Object value = current == null ? producer.invoke() : current;
        // The side-effect object is rebuilt when holder, registry, key, value or inputs changed,
        // or when the saver did: bits of i under mask 48 equal to 32 force it, and otherwise the
        // saver instance is compared only when ((i & 112) ^ 48) > 32. Apart from that saver test,
        // the operands are joined with the non-short-circuit |, so every comparison runs on every
        // pass in the same order.
        boolean changed = composer.changedInstance(holder) | (((i & 112) ^ 48) > 32 && composer.changedInstance(saver) || (i & 48) == 32)
                | composer.changedInstance(registry) | composer.changed(key) | composer.changedInstance(value)
                | composer.changedInstance(objArr);
        Object O2 = composer.rememberedValue();
        if (changed || O2 == obj) {
            O2 = new TaskActionContinuation(holder, saver, registry, key, value, objArr, (byte) 5);
            composer.updateRememberedValue(O2);
        }
        // The remembered action, built from holder, saver, registry, key, value and inputs, is
        // handed to ObjectUtils.sideEffect on every pass, including passes where it was reused
        // rather than rebuilt.
        ObjectUtils.sideEffect((NoArgFunction) O2, composer);
        // The returned value is the one chosen on this pass, which may be fresh from producer
        // while the holder still carries an older one.
        return value;
    }

    /**
     * Same as rememberCopiedArray but with the caller's saver, and with the flag bits of i shifted
     * left by 3 instead of 6 before masking with 7168.
     */
    public static final Object rememberCachedValueDefault(Object[] objArr, ValueSaver saver, NoArgFunction producer, Composer composer, int i) {
        return rememberCachedValue(Arrays.copyOf(objArr, objArr.length), saver, producer, composer, 384 | ((i << 3) & 7168));
    }

    /**
     * Searches the nearest focus targets below node for the best one in direction i from rect, and
     * descends into candidates that cannot take focus themselves. It returns the callback's answer
     * for a focusable winner, true if a deeper search succeeded, and false once no candidate
     * remains in the direction.
     */
    public static final boolean searchChildrenForFocus(int i, OneArgFunction animationScope, FocusTarget node, PositionerResult rect) {
        // Targets are collected here first; the walk stops at each FocusTarget it meets, so a
        // target nested under another target is not added directly and is reached only through the
        // recursive search below.
        MutableVector candidates = new MutableVector(new FocusTarget[16]);
        // Walking an unattached node is reported as an illegal state before anything is visited.
        if (!(node.node.isAttached)) {
            NodeChecks.throwIllegalState("visitChildren called on an unattached node");
        }
        MutableVector branches = new MutableVector(new ModifierNode[16]);
        ModifierNode modifierNode = node.node;
        // The walk starts at the node's child in its chain when there is one; otherwise it starts
        // from the node's children as gathered by NodeHelpers.addChildren.
        ModifierNode modifierNode2 = modifierNode.child;
        if (modifierNode2 == null) {
            NodeHelpers.addChildren(branches, modifierNode);
        } else {
            branches.add(modifierNode2);
        }
        // Depth-first walk using branches as a stack, removing the last pushed branch each round.
        // A branch whose aggregateKinds lacks bit 1024 is not walked; its children are pushed
        // instead.
        while (true) {
            int outerLoopCount = branches.size;
            if (outerLoopCount == 0) {
                break;
            }
            ModifierNode modifierNode3 = (ModifierNode) branches.removeAt(outerLoopCount - 1);
            if ((modifierNode3.aggregateKinds & 1024) == 0) {
                NodeHelpers.addChildren(branches, modifierNode3);
                continue;
            }
            // Otherwise the chain is followed to the first node whose own kinds include bit 1024
            // and the scan stops there after processing it; the branch's children are not pushed.
            for (ModifierNode modifierNode4 = modifierNode3; modifierNode4 != null; modifierNode4 = modifierNode4.child) {
                if ((modifierNode4.kinds & 1024) != 0) {
                    MutableVector mutableVector3 = null;
                    // From that node, each FocusTarget found is kept if attached. A delegating
                    // node is unrolled: if exactly one of its delegates has bit 1024, the loop
                    // continues with that delegate; if several do, all go on the local stack
                    // mutableVector3, and the next node comes from NodeHelpers.pop on that stack
                    // until it yields null.
                    while (modifierNode4 != null) {
                        if (modifierNode4 instanceof FocusTarget) {
                            FocusTarget target = (FocusTarget) modifierNode4;
                            if (target.isAttached) {
                                candidates.add(target);
                            }
                        } else if ((modifierNode4.kinds & 1024) != 0 && (modifierNode4 instanceof DelegatingModifierNode)) {
                            ModifierNode modifierNode5 = ((DelegatingModifierNode) modifierNode4).delegate;
                            int i2 = 0;
                            for (; modifierNode5 != null; modifierNode5 = modifierNode5.child) {
                                if ((modifierNode5.kinds & 1024) != 0) {
                                    if (++i2 == 1) {
                                        modifierNode4 = modifierNode5;
                                    } else {
                                        if (mutableVector3 == null) {
                                            mutableVector3 = new MutableVector(new ModifierNode[16]);
                                        }
                                        if (modifierNode4 != null) {
                                            mutableVector3.add(modifierNode4);
                                            modifierNode4 = null;
                                        }
                                        mutableVector3.add(modifierNode5);
                                    }
                                }
                            }
                            if (i2 == 1) {
                                continue;
                            }
                        }
                        modifierNode4 = NodeHelpers.pop(mutableVector3);
                    }
                    break;
                }
            }
        }
        // Picks the nearest remaining candidate each round. One that can focus ends the search
        // with the callback's result; one that cannot is searched through recursively, and if that
        // also fails it is removed so the next round weighs the rest. The loop ends when
        // findNearestFocusable finds nothing in direction i, even if candidates remain.
        while (candidates.size != 0) {
            FocusTarget findNearestFocusable = findNearestFocusable(candidates, rect, i);
            if (findNearestFocusable == null) {
                break;
            }
            if (findNearestFocusable.focusProperties().canFocus) {
                // The callback's result is cast to Boolean and unboxed for the boolean return, so
                // a null answer would throw NullPointerException.
                return (Boolean) animationScope.invoke(findNearestFocusable);
            }
            if (moveFocusOrSearch(i, animationScope, findNearestFocusable, rect)) {
                return true;
            }
            candidates.remove(findNearestFocusable);
        }
        return false;
    }

    /**
     * Always throws. The message joins "Error code: " with i, then ", message: " with str, so code
     * 19 with text "constraint failed" reads "Error code: 19, message: constraint failed".
     */
    public static final void throwSqlError(String str, int i) {
        String str2 = MiscHelpers.concat("Error code: ", i).concat(", message: ".concat(str));
        throw new SQLException(str2);
    }

    /**
     * Moves focus in direction i according to node's focus state, distinguished here only by
     * ordinals 0 to 3. Ordinals 0 and 2 search the node's focusable descendants from its own
     * bounds, ordinal 3 takes focus on the node itself when allowed, and ordinal 1 works outward
     * from the active child. FALSE means nothing was found at this level; null is returned only
     * after a Failures report returns.
     */
    public static final Boolean searchFocusInHierarchy(int i, OneArgFunction animationScope, FocusTarget node, PositionerResult rect) {
        int ordinal = node.focusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Ordinal 1 requires an active child; without one the state is reported as
                // invalid.
                FocusTarget activeChild = UiHelpers.activeChildOf(node);
                if (activeChild != null) {
                    int ordinal2 = activeChild.focusState().ordinal();
                    if (ordinal2 != 0) {
                        // When the active child is also in ordinal 1 the search recurses into it
                        // first, and only a FALSE answer lets this level try its own search; TRUE
                        // and null are passed back unchanged.
                        if (ordinal2 == 1) {
                            Boolean searchFocusInHierarchy = searchFocusInHierarchy(i, animationScope, activeChild, rect);
                            if (!ObjectUtils.areEqual(searchFocusInHierarchy, Boolean.FALSE)) {
                                return searchFocusInHierarchy;
                            }
                            // With no starting rectangle, the bounds of the focused child below
                            // the active child become the origin, so this level measures from the
                            // element holding focus. The active child must match sg0.ActiveParent
                            // and have a focused child, otherwise the state is reported invalid.
                            if (rect == null) {
                                if (activeChild.focusState() != sg0.ActiveParent) {
                                    Failures.invalidState("Searching for active node in inactive hierarchy");
                                    return null;
                                }
                                FocusTarget focusedChild = UiHelpers.focusedChildOf(activeChild);
                                if (focusedChild == null) {
                                    Failures.invalidState("ActiveParent must have a focusedChild");
                                    return null;
                                }
                                rect = UiHelpers.focusBounds(focusedChild);
                            }
                            // The search then runs over node's children and beyond from that
                            // origin, so targets beside the active child can be chosen.
                            return moveFocusOrSearch(i, animationScope, node, rect);
                        }
                        // An active child in ordinal 3 is reported invalid; ordinals 0 and 2 fall
                        // through to the search below.
                        if (ordinal2 != 2) {
                            if (ordinal2 != 3) {
                                Failures.noMatchingBranch();
                                return null;
                            }
                            Failures.invalidState("ActiveParent must have a focusedChild");
                            return null;
                        }
                    }
                    // A caller-supplied rect takes priority over the active child's bounds as the
                    // origin.
                    return moveFocusOrSearch(i, animationScope, node, rect == null ? UiHelpers.focusBounds(activeChild) : rect);
                }
                Failures.invalidState("ActiveParent must have a focusedChild");
                return null;
            }
            // Ordinal 3: a node that can focus takes focus at once; otherwise, without a rect, its
            // descendants are searched from its own corner, and with a rect only its nearest child
            // targets are searched.
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (node.focusProperties().canFocus) {
                        return (Boolean) animationScope.invoke(node);
                    }
                    if (rect == null) {
                        return searchFocusFromNode(node, i, animationScope);
                    }
                    return searchChildrenForFocus(i, animationScope, node, rect);
                }
                Failures.noMatchingBranch();
                return null;
            }
        }
        // Ordinals 0 and 2 reach here and search the node's focusable descendants.
        return searchFocusFromNode(node, i, animationScope);
    }

    /**
     * Supplies both optional locals itself: a remembered state, a toggle action over it, a
     * remembered config and a handle built from the toggle, then composes OptionalLocalsContent
     * under them. The bits of i say whether each argument is already known to be changed; where
     * they are absent they are computed here with changed and changedInstance.
     */
    public static final void ContentSection(Modifier focusRootState, TwoArgFunction onPermissionsResult, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(790527681);
        if ((i & 6) == 0) {
            i2 = (composer.changed(focusRootState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onPermissionsResult) ? 32 : 16;
        }
        // The body is skipped only when bit 0 of i2 is clear and the bits under mask 19 equal 18,
        // the pattern the two checks above give for arguments that did not change (2 | 16).
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Object O = composer.rememberedValue();
            Object obj = Composer.EMPTY;
            // The state and the toggle action are each created once per call position and kept
            // across recompositions, so the toggle always acts on the same state object.
            if (O == obj) {
                EqualityPolicy policy = EqualityPolicy.NeverEqualPolicy;
                SnapshotMutableState state = new SnapshotMutableState(null, policy);
                composer.updateRememberedValue(state);
                O = state;
            }
            MutableState pe = (MutableState) O;
            Object O2 = composer.rememberedValue();
            if (O2 == obj) {
                O2 = new ToggleStateAction(pe, (byte) 1);
                composer.updateRememberedValue(O2);
            }
            ProvidedValue[] provided = new ProvidedValue[2];
            NoArgFunction toggle = (NoArgFunction) O2;
            CompositionLocal fallbackLocal = FallbackProviders.LOCAL;
            // Config and handle are provided as localConfig and localHandle, the same locals
            // ProvideOptionalLocals tests, so content below finds both non-null.
            RememberedConfig config = ComposeState.rememberConfig(NodeHelpers.DEFAULT_CONFIG, composer, 6);
            RememberedHandle handle = WidgetUpdater.rememberHandle(toggle, composer, 2);
            provided[0] = OptionalLocals.localHandle.provides(handle);
            provided[1] = OptionalLocals.localConfig.provides(config);
            UiCalls.provideLocals(provided, UiHelpers.composableLambda(1070596993, new OptionalLocalsContent(focusRootState, pe, onPermissionsResult, config, toggle), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope receives a ContentRestart built from the same arguments and the
        // original flags i, not the computed i2.
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentRestart(focusRootState, onPermissionsResult, i, (byte) 4);
        }
    }

    /** ProvideLocalizedContent under the name its restart lambda (ComposeLambda2) calls. */
    public static void renderContent(long theme, TextStyle colorSpec, TwoArgFunction content, Composer composer, int changed) {
        ProvideLocalizedContent(theme, colorSpec, content, composer, changed);
    }

    /**
     * Provides two locals to onActiveChange: a ColorValue built from theme under
     * ContentColors.LOCAL_COLOR, and the current LOCAL_STYLE value merged with colorSpec through
     * TextStyle.merge under LOCAL_STYLE.
     */
    public static final void ProvideLocalizedContent(long theme, TextStyle colorSpec, TwoArgFunction onActiveChange, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-684938728);
        if ((6 & i) == 0) {
            i2 = (composer.changedLong(theme) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(colorSpec) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(onActiveChange) ? 256 : 128;
        }
        // Skipped only when bit 0 is clear and the bits under mask 147 equal 146, the unchanged
        // pattern 2 | 16 | 128 for the three arguments.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            ProvidedValue[] provided = new ProvidedValue[2];
            ButtonStyle local = Text.LOCAL_STYLE;
            TextStyle merged = ((TextStyle) composer.consume(local)).merge(colorSpec);
            provided[0] = ContentColors.LOCAL_COLOR.provides(new ColorValue(theme));
            provided[1] = local.provides(merged);
            // onActiveChange's flag bits sit at 128 and 256 in i2; shifting right by 3 and masking
            // with 112 moves them to 16 and 32 for provideLocals, and 8 is added.
            UiCalls.provideLocals(provided, onActiveChange, composer, (i2 >> 3) & 112 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeLambda2(theme, colorSpec, onActiveChange, i);
        }
    }

    /**
     * Makes content run with both optional locals available, choosing one of four branches by
     * which of localConfig and localHandle are already non-null. With both present, content is
     * placed directly in a box node with a top-start policy; with only one,
     * WidgetUpdater.singleLocalContent or FallbackProviders.content is composed; with neither,
     * ContentSection provides both. Each branch has its own replace-group key, so switching
     * branches does not reuse the other branch's remembered state.
     */
    public static final void ProvideOptionalLocals(Modifier focusRootState, TwoArgFunction onPermissionsResult, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(155925518);
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(focusRootState) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onPermissionsResult) ? 32 : 16;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            boolean z = composer.consume(OptionalLocals.localConfig) != null;
            boolean z2 = composer.consume(OptionalLocals.localHandle) != null;
            if (z && z2) {
                composer.startReplaceGroup(-1977187922);
                MeasurePolicy taskState = WindowUtils.boxPolicy(HomeAssistantUtils.TOP_START, true);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.localMap();
                Modifier materialized = ComposeHelpers.materializeModifier(composer, focusRootState);
                // The box node is created when inserting and reused otherwise; measure policy,
                // local map, compound hash and modifier are written to it before content is
                // invoked, and end(true) closes the node before end(false) closes the replace
                // group.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeEmpty.nodeFactory);
                } else {
                    composer.useNode();
                }
                TaskScaffold.setValue(HomeAssistantUtils.SET_MEASURE_POLICY, composer, taskState);
                TaskScaffold.setValue(HomeAssistantUtils.SET_LOCAL_MAP, composer, localMap);
                TaskScaffold.setValue(HomeAssistantUtils.SET_COMPOSITE_HASH, composer, Integer.valueOf(hashCode));
                TaskScaffold.applyHash(composer);
                TaskScaffold.setValue(HomeAssistantUtils.SET_MODIFIER, composer, materialized);
                // (i2 >> 3) & 14 moves the content's flag bits from 16 and 32 down to 2 and 4 for
                // its own invocation.
                onPermissionsResult.invoke(composer, (i2 >> 3) & 14);
                composer.end(true);
                composer.end(false);
            } else if (z) {
                composer.startReplaceGroup(-1976997706);
                // i2 & 126 keeps both arguments' flag bits and drops bit 0 before handing them on.
                WidgetUpdater.singleLocalContent(focusRootState, onPermissionsResult, composer, i2 & 126);
                composer.end(false);
            } else if (z2) {
                composer.startReplaceGroup(-1976846922);
                FallbackProviders.content(focusRootState, onPermissionsResult, composer, i2 & 126);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1976716505);
                ContentSection(focusRootState, onPermissionsResult, composer, i2 & 126);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentRestart(focusRootState, onPermissionsResult, i, (byte) 3);
        }
    }

    // Screen that turns a screenshot into a calendar event: read its text on the device, edit the details, then save.
    public static final void EventFormScreen(CalendarViewModel2 viewModel, Uri screenshotUri, NoArgFunction onBack, NoArgFunction onDone, Composer composer, int $changed) {
        TwoArgFunction setModifier = HomeAssistantUtils.SET_MODIFIER;
        TwoArgFunction setCompositeHash = HomeAssistantUtils.SET_COMPOSITE_HASH;
        TwoArgFunction setLocalMap = HomeAssistantUtils.SET_LOCAL_MAP;
        TwoArgFunction setMeasurePolicy = HomeAssistantUtils.SET_MEASURE_POLICY;
        // Preset durations in minutes; the same four values validate the saved default duration
        // and label the duration buttons.
        Integer twoHours = 120;
        Integer halfHour = 30;
        Integer quarterHour = 15;
        Integer oneHour = 60;
        VerticalAlignment centerVertically = HomeAssistantUtils.CENTER_VERTICALLY;
        HorizontalAlignment start = HomeAssistantUtils.START;
        composer.startRestartGroup(-1395039687);
        // dirty combines the caller's flags with changedInstance checks for viewModel (4 or 2),
        // screenshotUri (32 or 16) and onDone (2048 or 1024).
        int dirty = $changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(screenshotUri) ? 32 : 16)
                | (composer.changedInstance(onDone) ? 2048 : 1024);
        // The body is skipped only when bit 0 is clear and the bits under 0x493 equal 1170, that
        // is 2 | 16 | 128 | 1024.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals.LOCAL_CONTEXT);
            Object slot = composer.rememberedValue();
            Object emptyMarker = Composer.EMPTY;
            // rememberedValue takes no key, so stored values are matched by the order of these
            // reads; adding, removing or reordering any remember block below changes which stored
            // value every later read receives.
            if (slot == emptyMarker) {
                // The coroutine scope is created once and passed to the read, save and discard
                // actions, so their work shares one scope.
                slot = ObjectUtils.rememberScope(composer);
                composer.updateRememberedValue(slot);
            }
            CoroutineScope scope = (CoroutineScope) slot;
            // A new client is created whenever the view model's baseUrl value changes, so later
            // requests use the current base address.
            boolean keyChanged = composer.changed((String) viewModel.baseUrl.getValue());
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = new HomeAssistantClient(context);
                composer.updateRememberedValue(slot);
            }
            HomeAssistantClient client = (HomeAssistantClient) slot;
            slot = composer.rememberedValue();
            if (slot == emptyMarker) {
                slot = new ScreenshotDraftStore(context);
                composer.updateRememberedValue(slot);
            }
            ScreenshotDraftStore calendarView = (ScreenshotDraftStore) slot;
            // From here most form state is keyed on screenshotUri, so a new screenshot resets
            // title, dates, times, location, notes and the related flags. State remembered without
            // a key, such as working, errorMessage, the default duration, the lookup settings, the
            // address query and candidates, and both dialog flags, survives a screenshot change.
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf(null);
                composer.updateRememberedValue(slot);
            }
            MutableState screenshotFile = (MutableState) slot;
            slot = composer.rememberedValue();
            if (slot == emptyMarker) {
                slot = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            MutableState working = (MutableState) slot;
            slot = composer.rememberedValue();
            if (slot == emptyMarker) {
                slot = StateFactory.stateOf("");
                composer.updateRememberedValue(slot);
            }
            MutableState errorMessage = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            MutableState textRead = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf("");
                composer.updateRememberedValue(slot);
            }
            MutableState title = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf("");
                composer.updateRememberedValue(slot);
            }
            MutableState dateText = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            EmptyListHolder noItems = EmptyListHolder.INSTANCE;
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf(noItems);
                composer.updateRememberedValue(slot);
            }
            MutableState candidateDates = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf(noItems);
                composer.updateRememberedValue(slot);
            }
            MutableState savedDates = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            MutableState dateChosen = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            MutableState endSuggested = (MutableState) slot;
            slot = composer.rememberedValue();
            if (slot == emptyMarker) {
                // The saved default duration is read once, when this slot is first filled, from
                // the "ham-event-entry" preferences, and is 60 when nothing is stored.
                int savedMinutes = context.getSharedPreferences("ham-event-entry", 0).getInt("default_minutes", 60);
                Integer validMinutes = savedMinutes;
                // Only the preset durations are accepted as the saved default.
                if (!ComposeHelpers.listOf(new Integer[]{quarterHour, halfHour, oneHour, twoHours}).contains(savedMinutes)) {
                    validMinutes = null;
                }
                // Any other saved value, such as 45, is replaced by 60 rather than moved to a
                // nearby preset.
                slot = StateFactory.stateOf(validMinutes != null ? validMinutes.intValue() : 60);
                composer.updateRememberedValue(slot);
            }
            MutableState defaultMinutes = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            MutableState allDay = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf("");
                composer.updateRememberedValue(slot);
            }
            MutableState startText = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf("");
                composer.updateRememberedValue(slot);
            }
            MutableState endText = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf("");
                composer.updateRememberedValue(slot);
            }
            MutableState locationName = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf("");
                composer.updateRememberedValue(slot);
            }
            MutableState address = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            MutableState showLocation = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            MutableState addressMatched = (MutableState) slot;
            // The preferences object is fetched again when the context instance changes; the
            // lookup switch below reads its "enabled" flag only once, when first remembered,
            // defaulting to false.
            keyChanged = composer.changed(context);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = context.getSharedPreferences("ham-address-lookup", 0);
                composer.updateRememberedValue(slot);
            }
            SharedPreferences preferences = (SharedPreferences) slot;
            slot = composer.rememberedValue();
            if (slot == emptyMarker) {
                slot = StateFactory.stateOf(preferences.getBoolean("enabled", false));
                composer.updateRememberedValue(slot);
            }
            MutableState lookupEnabled = (MutableState) slot;
            slot = composer.rememberedValue();
            if (slot == emptyMarker) {
                slot = StateFactory.stateOf("");
                composer.updateRememberedValue(slot);
            }
            MutableState addressQuery = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf("");
                composer.updateRememberedValue(slot);
            }
            MutableState notes = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf("");
                composer.updateRememberedValue(slot);
            }
            MutableState originalText = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            MutableState showNotes = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf(noItems);
                composer.updateRememberedValue(slot);
            }
            MutableState warnings = (MutableState) slot;
            slot = composer.rememberedValue();
            if (slot == emptyMarker) {
                slot = StateFactory.stateOf(noItems);
                composer.updateRememberedValue(slot);
            }
            MutableState addressCandidates = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf(null);
                composer.updateRememberedValue(slot);
            }
            MutableState calendarId = (MutableState) slot;
            slot = composer.rememberedValue();
            if (slot == emptyMarker) {
                slot = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            MutableState showCalendarPicker = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf(null);
                composer.updateRememberedValue(slot);
            }
            MutableState uploadedScreenshot = (MutableState) slot;
            keyChanged = composer.changed(screenshotUri);
            slot = composer.rememberedValue();
            if (keyChanged || slot == emptyMarker) {
                slot = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            MutableState savedFlag = (MutableState) slot;
            slot = composer.rememberedValue();
            if (slot == emptyMarker) {
                slot = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            MutableState showConfirmDialog = (MutableState) slot;
            // calendar is looked up from the stored id on every pass, so it is null until an id is
            // chosen and whenever findCalendar returns null for that id.
            CalendarSource2 calendar = viewModel.findCalendar((String) calendarId.getValue());
            String query = readStringState(addressQuery);
            Boolean lookupValue = (Boolean) lookupEnabled.getValue();
            Object offlineValue = viewModel.offline.getValue();
            // The address suggestion job is rebuilt when the view model, context or address state
            // object changes, and effectWithThreeKeys is keyed on the query text, the lookup
            // switch and the offline value.
            boolean lookupEffectChanged = composer.changedInstance(viewModel) | composer.changedInstance(context) | composer.changed(address);
            slot = composer.rememberedValue();
            if (lookupEffectChanged || slot == emptyMarker) {
                slot = new AddressSuggestionJob(viewModel, context, addressQuery, lookupEnabled, address, addressCandidates, null, (byte) 1);
                composer.updateRememberedValue(slot);
            }
            ObjectUtils.effectWithThreeKeys(query, lookupValue, offlineValue, (TwoArgFunction) slot, composer);
            // The load effect captures every state it may fill, plus working and errorMessage, and
            // is keyed on screenshotUri alone, so it starts again for a new screenshot but not for
            // edits to the form.
            boolean loadChanged = composer.changedInstance(calendarView) | composer.changed(screenshotFile) | composer.changed(title)
                    | composer.changed(dateText) | composer.changed(startText) | composer.changed(endText) | composer.changed(allDay)
                    | composer.changed(locationName) | composer.changed(address) | composer.changed(showLocation)
                    | composer.changed(notes) | composer.changed(calendarId) | composer.changed(uploadedScreenshot)
                    | composer.changed(originalText) | composer.changed(savedFlag) | composer.changed(candidateDates)
                    | composer.changed(savedDates) | composer.changed(endSuggested) | composer.changed(textRead)
                    | composer.changedInstance(screenshotUri) | composer.changedInstance(context);
            slot = composer.rememberedValue();
            if (loadChanged || slot == emptyMarker) {
                slot = new ScreenshotLoadEffect(calendarView, screenshotUri, context, screenshotFile, title, dateText, startText, endText,
                        allDay, locationName, address, showLocation, notes, calendarId, uploadedScreenshot, originalText, savedFlag,
                        candidateDates, savedDates, endSuggested, textRead, errorMessage, working, null);
                composer.updateRememberedValue(slot);
            }
            ObjectUtils.effectWithKey((TwoArgFunction) slot, composer, screenshotUri);
            // FormPersistEffect is keyed on the current values of sixteen fields read here, so an
            // edit to any of them, from the title to the saved dates, starts it again with the
            // latest values.
            Object[] keys = new Object[16];
            keys[0] = (File) screenshotFile.getValue();
            keys[1] = (Boolean) textRead.getValue();
            keys[2] = (String) title.getValue();
            keys[3] = (String) dateText.getValue();
            keys[4] = (String) startText.getValue();
            keys[5] = (String) endText.getValue();
            keys[6] = readBooleanState(allDay);
            keys[7] = (String) locationName.getValue();
            keys[8] = (String) address.getValue();
            keys[9] = (String) notes.getValue();
            keys[10] = (String) originalText.getValue();
            keys[11] = (String) calendarId.getValue();
            keys[12] = (String) uploadedScreenshot.getValue();
            keys[13] = (Boolean) savedFlag.getValue();
            keys[14] = (List) candidateDates.getValue();
            keys[15] = (List) savedDates.getValue();
            boolean persistChanged = composer.changed(screenshotFile) | composer.changed(textRead) | composer.changedInstance(calendarView)
                    | composer.changed(title) | composer.changed(dateText) | composer.changed(startText) | composer.changed(endText)
                    | composer.changed(allDay) | composer.changed(locationName) | composer.changed(address) | composer.changed(notes)
                    | composer.changed(calendarId) | composer.changed(uploadedScreenshot) | composer.changed(savedFlag)
                    | composer.changed(candidateDates) | composer.changed(savedDates) | composer.changed(endSuggested)
                    | composer.changed(originalText);
            slot = composer.rememberedValue();
            if (persistChanged || slot == emptyMarker) {
                slot = new FormPersistEffect(calendarView, screenshotFile, textRead, title, dateText, startText, endText, allDay,
                        locationName, address, notes, calendarId, uploadedScreenshot, savedFlag, candidateDates, savedDates,
                        endSuggested, originalText, null);
                composer.updateRememberedValue(slot);
            }
            ObjectUtils.effectWithKeys(keys, (TwoArgFunction) slot, composer);
            NoOpModifier base = NoOpModifier.INSTANCE;
            // The whole form is one full-width column that scrolls vertically, with 9 units
            // between children.
            Modifier scrollModifier = PointerIcons.verticalScroll(Sizing.fillWidth(base), PointerIcons.rememberScroll(composer));
            MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(9.0F, new SpacingAlignment((byte) 0)), start, composer, 6);
            int hashCode = Long.hashCode(Composer.currentKeyHash(composer));
            CompositionLocalMap locals = composer.currentLocalMap();
            Modifier materialized = ComposeHelpers.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            boolean inserting = composer.isInserting();
            Function0 factory = ComposeEmpty.nodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TaskScaffold.setValue(setMeasurePolicy, composer, columnPolicy);
            TaskScaffold.setValue(setLocalMap, composer, locals);
            MiscHelpers.setHash(hashCode, composer, setCompositeHash, composer);
            TaskScaffold.setValue(setModifier, composer, materialized);
            Text.text("New Calendar Event", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    HomeAssistantUtils.typography(composer).headline, composer, 6, 0, 131070);
            File selectedFile = (File) screenshotFile.getValue();
            if (selectedFile == null) {
                composer.startReplaceGroup(171731082);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(171731083);
                // The preview is decoded again only when the file path changes. inSampleSize 4
                // keeps every fourth pixel in each direction, so a 1080 by 2400 screenshot decodes
                // at about 270 by 600, a sixteenth of the pixels. A file that cannot be decoded
                // gives null, and then no image is drawn.
                boolean pathChanged = composer.changed(selectedFile.getPath());
                slot = composer.rememberedValue();
                if (pathChanged || slot == emptyMarker) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 4;
                    slot = BitmapFactory.decodeFile(selectedFile.getPath(), options);
                    composer.updateRememberedValue(slot);
                }
                Bitmap bitmap = (Bitmap) slot;
                if (bitmap != null) {
                    composer.startReplaceGroup(2079734603);
                    // The preview fills the width and is at most 220 units tall.
                    UiHelpers.image(new BitmapImage(bitmap), "Selected screenshot", Sizing.limitHeight(Sizing.fillWidth(base), 0.0F, 220.0F, 1), composer);
                } else {
                    composer.startReplaceGroup(36348620);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            // Until the text has been read, only the explanation and the read button appear; the
            // button is enabled when a file is present and nothing is working.
            if (!(Boolean) textRead.getValue()) {
                composer.startReplaceGroup(172162448);
                Text.text("Review the screenshot, then read its text on this phone. The image is not sent to an AI service.",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                boolean readChanged = composer.changed(screenshotFile) | composer.changedInstance(scope) | composer.changedInstance(context)
                        | composer.changed(title) | composer.changed(candidateDates) | composer.changed(dateText)
                        | composer.changed(startText) | composer.changed(endSuggested) | composer.changed(endText)
                        | composer.changed(allDay) | composer.changed(locationName) | composer.changed(address)
                        | composer.changed(showLocation) | composer.changed(notes) | composer.changed(originalText)
                        | composer.changed(warnings) | composer.changed(textRead);
                slot = composer.rememberedValue();
                if (readChanged || slot == emptyMarker) {
                    slot = new ReadScreenshotAction(scope, screenshotFile, working, context, title, candidateDates, dateText, startText,
                            endSuggested, defaultMinutes, endText, allDay, locationName, address, showLocation, notes, originalText,
                            warnings, textRead, errorMessage);
                    composer.updateRememberedValue(slot);
                }
                ButtonComposable.filled((NoArgFunction) slot, null, (File) screenshotFile.getValue() != null && !(Boolean) working.getValue(), null,
                        null, null, null, null, EventFormTexts.readButtonLabel, composer, 805306368, 506);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(173944049);
                composer.startReplaceGroup(-1379867604);
                // After reading, each warning is shown as small text in the theme's error color.
                Iterator iterator = readMessages(warnings).iterator();
                while (iterator.hasNext()) {
                    Text.text((String) iterator.next(), null, ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).error, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TextStyles) composer.consume(TypeLocals.LOCAL_TYPOGRAPHY)).bodySmall, composer, 0, 0, 131066);
                }
                composer.endReplaceGroup();
                String titleValue = (String) title.getValue();
                Modifier titleModifier = Sizing.fillWidth(base);
                boolean titleChanged = composer.changed(title);
                slot = composer.rememberedValue();
                if (titleChanged || slot == emptyMarker) {
                    slot = new StateSetter(title, (byte) 17);
                    composer.updateRememberedValue(slot);
                }
                TextFields.outlined(titleValue, (OneArgFunction) slot, titleModifier, false, false, null, EventFormTexts.titleLabel, null, null,
                        false, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536);
                // The date chooser appears only when more than one candidate date was found.
                if (((List) candidateDates.getValue()).size() > 1) {
                    composer.startReplaceGroup(174056269);
                    Text.text("Multiple dates found. Choose the intended date before saving each event.", null, 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    MeasurePolicy datePolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(2.0F, new SpacingAlignment((byte) 0)), start, composer, 6);
                    int dateHash = Long.hashCode(Composer.currentKeyHash(composer));
                    CompositionLocalMap dateLocals = composer.currentLocalMap();
                    Modifier dateModifier = ComposeHelpers.materializeModifier(composer, base);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    TaskScaffold.setValue(setMeasurePolicy, composer, datePolicy);
                    TaskScaffold.setValue(setLocalMap, composer, dateLocals);
                    MiscHelpers.setHash(dateHash, composer, setCompositeHash, composer);
                    TaskScaffold.setValue(setModifier, composer, dateModifier);
                    composer.startReplaceGroup(-1799916256);
                    Iterable dates = (List) candidateDates.getValue();
                    ArrayList list = new ArrayList<>();
                    // Dates that already have a saved event are not offered again.
                    for (Object candidate : dates) {
                        LocalDate date = (LocalDate) candidate;
                        // Candidates are matched against savedDates through LocalDate.toString,
                        // the ISO yyyy-MM-dd form, so savedDates must hold strings in that form
                        // for the filter to work.
                        if (!((List) savedDates.getValue()).contains(date.toString())) {
                            list.add(candidate);
                        }
                    }
                    // Only the first three unsaved dates get buttons; further candidates are not
                    // offered.
                    for (LocalDate date : (List<LocalDate>) ListUtils.take(list, 3)) {
                        boolean dateChanged = composer.changed(dateText) | composer.changedInstance(date) | composer.changed(dateChosen);
                        slot = composer.rememberedValue();
                        if (dateChanged || slot == emptyMarker) {
                            slot = new DateChoiceAction(date, dateText, dateChosen, (byte) 18);
                            composer.updateRememberedValue(slot);
                        }
                        ButtonComposable.text((NoArgFunction) slot, null, false, null, null, null,
                                UiHelpers.composableLambda(-75617489, new DateChoiceLabel(date, dateChosen, dateText, (byte) 2), composer),
                                composer, 805306368, 510);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(161051583);
                    composer.endReplaceGroup();
                }
                String dateValue = (String) dateText.getValue();
                boolean dateFieldChanged = composer.changed(dateText) | composer.changed(dateChosen);
                slot = composer.rememberedValue();
                if (dateFieldChanged || slot == emptyMarker) {
                    // Edits to the date field go through PairedStateSetter with dateChosen as
                    // well, the flag submitEvent requires when several dates were found.
                    slot = new PairedStateSetter(dateText, dateChosen, (byte) 9);
                    composer.updateRememberedValue(slot);
                }
                TextUtilsKeys.dateField(dateValue, (OneArgFunction) slot, composer, 0);
                MeasurePolicy allDayRow = RowLayouts.rowPolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0)), centerVertically, composer, 6);
                int allDayHash = Long.hashCode(Composer.currentKeyHash(composer));
                CompositionLocalMap allDayLocals = composer.currentLocalMap();
                Modifier allDayModifier = ComposeHelpers.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                TaskScaffold.setValue(setMeasurePolicy, composer, allDayRow);
                TaskScaffold.setValue(setLocalMap, composer, allDayLocals);
                MiscHelpers.setHash(allDayHash, composer, setCompositeHash, composer);
                TaskScaffold.setValue(setModifier, composer, allDayModifier);
                Text.text("All-day", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                boolean allDayValue = readBooleanState(allDay);
                boolean allDayChanged = composer.changed(allDay);
                slot = composer.rememberedValue();
                if (allDayChanged || slot == emptyMarker) {
                    slot = new StateSetter(allDay, (byte) 19);
                    composer.updateRememberedValue(slot);
                }
                Toggles.toggle(allDayValue, (OneArgFunction) slot, null, false, null, composer, 0);
                composer.endNode();
                // Time fields and duration buttons exist only for timed events; with All-day on,
                // submitEvent does not parse either time.
                if (!readBooleanState(allDay)) {
                    composer.startReplaceGroup(174961035);
                    String startValue = (String) startText.getValue();
                    boolean startChanged = composer.changed(startText) | composer.changed(endText) | composer.changed(endSuggested);
                    slot = composer.rememberedValue();
                    if (startChanged || slot == emptyMarker) {
                        slot = new StartTimeChange(startText, endSuggested, defaultMinutes, endText, (byte) 1);
                        composer.updateRememberedValue(slot);
                    }
                    TextUtilsKeys.timeField(startValue, (OneArgFunction) slot, "Starts", Sizing.fillWidth(base), composer, 3456);
                    String endValue = (String) endText.getValue();
                    boolean endChanged = composer.changed(endText) | composer.changed(endSuggested);
                    slot = composer.rememberedValue();
                    if (endChanged || slot == emptyMarker) {
                        slot = new PairedStateSetter(endText, endSuggested, (byte) 10);
                        composer.updateRememberedValue(slot);
                    }
                    // While endSuggested is set, the end label names the default duration: a
                    // default of 30 gives a label built from "Ends (suggested: ", 30 and " min)";
                    // otherwise the label is plain "Ends".
                    TextUtilsKeys.timeField(endValue, (OneArgFunction) slot,
                            ((Boolean) endSuggested.getValue()).booleanValue()
                            ? StringJoins.surround(((Number) defaultMinutes.getValue()).intValue(), "Ends (suggested: ", " min)") : "Ends",
                            Sizing.fillWidth(base), composer, 3072);
                    MeasurePolicy durationPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(2.0F, new SpacingAlignment((byte) 0)), start, composer, 6);
                    int durationHash = Long.hashCode(Composer.currentKeyHash(composer));
                    CompositionLocalMap durationLocals = composer.currentLocalMap();
                    Modifier durationModifier = ComposeHelpers.materializeModifier(composer, base);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    TaskScaffold.setValue(setMeasurePolicy, composer, durationPolicy);
                    TaskScaffold.setValue(setLocalMap, composer, durationLocals);
                    MiscHelpers.setHash(durationHash, composer, setCompositeHash, composer);
                    TaskScaffold.setValue(setModifier, composer, durationModifier);
                    composer.startReplaceGroup(-924768982);
                    // One text button per preset duration; each DurationPick captures its minutes
                    // together with the start, end and endSuggested states.
                    Iterator durations = ComposeHelpers.listOf(new Integer[]{quarterHour, halfHour, oneHour, twoHours}).iterator();
                    while (durations.hasNext()) {
                        int minutes = ((Number) durations.next()).intValue();
                        boolean durationChanged = composer.changed(endText) | composer.changed(startText) | composer.changedInt(minutes)
                                | composer.changed(endSuggested);
                        slot = composer.rememberedValue();
                        if (durationChanged || slot == emptyMarker) {
                            slot = new DurationPick(startText, minutes, endText, endSuggested, (byte) 1);
                            composer.updateRememberedValue(slot);
                        }
                        ButtonComposable.text((NoArgFunction) slot, null, false, null, null, null,
                                UiHelpers.composableLambda(1751260322, new DurationLabel(minutes, (byte) 1), composer), composer,
                                805306368, 510);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // The button after the presets uses ContextStateAction with context and
                    // defaultMinutes, and its label reads defaultMinutes through StateLabel.
                    boolean contextChanged = composer.changedInstance(context);
                    slot = composer.rememberedValue();
                    if (contextChanged || slot == emptyMarker) {
                        slot = new ContextStateAction(context, defaultMinutes, (byte) 3);
                        composer.updateRememberedValue(slot);
                    }
                    ButtonComposable.text((NoArgFunction) slot, null, false, null, null, null,
                            UiHelpers.composableLambda(-1542132240, new StateLabel(defaultMinutes, (byte) 8), composer), composer,
                            805306368, 510);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(161051583);
                    composer.endReplaceGroup();
                }
                boolean showLocationChanged = composer.changed(showLocation);
                slot = composer.rememberedValue();
                if (showLocationChanged || slot == emptyMarker) {
                    slot = new ToggleStateAction(showLocation, (byte) 7);
                    composer.updateRememberedValue(slot);
                }
                ButtonComposable.text((NoArgFunction) slot, null, false, null, null, null,
                        UiHelpers.composableLambda(-959339134, new StateLabel(showLocation, (byte) 9), composer), composer,
                        805306368, 510);
                // The location fields appear only while showLocation is true.
                if ((Boolean) showLocation.getValue()) {
                    composer.startReplaceGroup(176712597);
                    String locationValue = (String) locationName.getValue();
                    Modifier locationModifier = Sizing.fillWidth(base);
                    boolean locationChanged = composer.changed(locationName) | composer.changed(addressMatched);
                    slot = composer.rememberedValue();
                    if (locationChanged || slot == emptyMarker) {
                        slot = new PairedStateSetter(locationName, addressMatched, (byte) 11);
                        composer.updateRememberedValue(slot);
                    }
                    TextFields.outlined(locationValue, (OneArgFunction) slot, locationModifier, false, false, null, EventFormTexts.locationLabel,
                            null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536);
                    String addressValue = (String) address.getValue();
                    Modifier addressModifier = Sizing.fillWidth(base);
                    // The address field's focus handler captures the lookup switch and query
                    // state; typed changes go to AddressChangeHandler together with addressMatched
                    // and the candidate list.
                    boolean focusChanged = composer.changedInstance(viewModel) | composer.changed(address);
                    slot = composer.rememberedValue();
                    if (focusChanged || slot == emptyMarker) {
                        AddressFocusHandler focusHandler = new AddressFocusHandler(viewModel, lookupEnabled, address, addressQuery, (byte) 1);
                        composer.updateRememberedValue(focusHandler);
                        slot = focusHandler;
                    }
                    Modifier focusModifier = NodeHelpers.onFocusChanged(addressModifier, (OneArgFunction) slot);
                    boolean addressChanged = composer.changed(address) | composer.changed(addressMatched);
                    slot = composer.rememberedValue();
                    if (addressChanged || slot == emptyMarker) {
                        slot = new AddressChangeHandler(address, addressMatched, addressCandidates, (byte) 2);
                        composer.updateRememberedValue(slot);
                    }
                    TextFields.outlined(addressValue, (OneArgFunction) slot, focusModifier, false, false, null,
                            UiHelpers.composableLambda(1359687931, new FormStateContent(addressMatched, (byte) 7), composer), null, null,
                            false, null, null, null, false, 0, 0, null, null, composer, 1572864, 0, 8388536);
                    MeasurePolicy lookupRow = RowLayouts.rowPolicy(ComposeState.SPACE_BETWEEN, centerVertically, composer, 0);
                    int lookupHash = Long.hashCode(Composer.currentKeyHash(composer));
                    CompositionLocalMap lookupLocals = composer.currentLocalMap();
                    Modifier lookupModifier = ComposeHelpers.materializeModifier(composer, base);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    TaskScaffold.setValue(setMeasurePolicy, composer, lookupRow);
                    TaskScaffold.setValue(setLocalMap, composer, lookupLocals);
                    MiscHelpers.setHash(lookupHash, composer, setCompositeHash, composer);
                    TaskScaffold.setValue(setModifier, composer, lookupModifier);
                    boolean booleanValue = (Boolean) lookupEnabled.getValue();
                    // The lookup switch handler receives the preferences object as well as the
                    // lookupEnabled, address, query and candidate states.
                    boolean lookupToggleChanged = composer.changedInstance(preferences) | composer.changedInstance(viewModel)
                            | composer.changed(address);
                    slot = composer.rememberedValue();
                    if (lookupToggleChanged || slot == emptyMarker) {
                        LookupToggleHandler toggleHandler = new LookupToggleHandler(preferences, viewModel, lookupEnabled, address,
                                addressQuery, addressCandidates, (byte) 1);
                        composer.updateRememberedValue(toggleHandler);
                        slot = toggleHandler;
                    }
                    Toggles.toggle(booleanValue, (OneArgFunction) slot, null, false, null, composer, 0);
                    ButtonStyle typographyLocal = TypeLocals.LOCAL_TYPOGRAPHY;
                    Text.text("Verify completed addresses using Android's location service (may send the address to its provider)",
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TextStyles) composer.consume(typographyLocal)).bodySmall, composer, 6, 0, 131070);
                    composer.endNode();
                    if ((Boolean) addressMatched.getValue()) {
                        composer.startReplaceGroup(-1379733781);
                        Text.text("Address match chosen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((TextStyles) composer.consume(typographyLocal)).bodySmall, composer, 6, 0, 131070);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(161051583);
                        composer.endReplaceGroup();
                    }
                    composer.startReplaceGroup(-1379730573);
                    // One button per address suggestion; each AddressSuggestionAction captures its
                    // candidate with the address, addressMatched and candidate-list states.
                    for (AddressSuggestion candidate : (List<AddressSuggestion>) readAddressCandidates(addressCandidates)) {
                        boolean candidateChanged = composer.changed(address) | composer.changed(candidate) | composer.changed(addressMatched);
                        slot = composer.rememberedValue();
                        if (candidateChanged || slot == emptyMarker) {
                            slot = new AddressSuggestionAction(candidate, address, addressMatched, addressCandidates, (byte) 1);
                            composer.updateRememberedValue(slot);
                        }
                        ButtonComposable.text((NoArgFunction) slot, null, false, null, null, null,
                                UiHelpers.composableLambda(-636362954, new AddressSuggestionLabel(candidate, (byte) 1), composer),
                                composer, 805306368, 510);
                    }
                    composer.endReplaceGroup();
                    // The map button is offered only for a non-blank address.
                    if (!StringUtils.isBlank((String) address.getValue())) {
                        composer.startReplaceGroup(-1379722678);
                        boolean mapChanged = composer.changed(address) | composer.changedInstance(context);
                        slot = composer.rememberedValue();
                        if (mapChanged || slot == emptyMarker) {
                            slot = new ContextStateAction(context, address, (byte) 2);
                            composer.updateRememberedValue(slot);
                        }
                        ButtonComposable.text((NoArgFunction) slot, null, false, null, null, null, EventFormTexts.openMapLabel, composer,
                                805306368, 510);
                    } else {
                        composer.startReplaceGroup(161051583);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(161051583);
                }
                composer.endReplaceGroup();
                boolean showNotesChanged = composer.changed(showNotes);
                slot = composer.rememberedValue();
                if (showNotesChanged || slot == emptyMarker) {
                    slot = new ToggleStateAction(showNotes, (byte) 2);
                    composer.updateRememberedValue(slot);
                }
                ButtonComposable.text((NoArgFunction) slot, null, false, null, null, null,
                        UiHelpers.composableLambda(900959019, new StateLabel(showNotes, (byte) 7), composer), composer,
                        805306368, 510);
                if ((Boolean) showNotes.getValue()) {
                    composer.startReplaceGroup(178724156);
                    String notesValue = (String) notes.getValue();
                    Modifier notesModifier = Sizing.fillWidth(base);
                    boolean notesChanged = composer.changed(notes);
                    slot = composer.rememberedValue();
                    if (notesChanged || slot == emptyMarker) {
                        slot = new StateSetter(notes, (byte) 18);
                        composer.updateRememberedValue(slot);
                    }
                    OneArgFunction onNotesChange = (OneArgFunction) slot;
                    TwoArgFunction notesLabel = EventFormTexts.notesLabel;
                    TextFields.outlined(notesValue, onNotesChange, notesModifier, false, false, null, notesLabel, null, null, false, null,
                            null, null, false, 0, 4, null, null, composer, 1573248, 805306368, 7864248);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(161051583);
                    composer.endReplaceGroup();
                }
                // The original screenshot text is shown only when notes are expanded and that text
                // is not blank.
                if ((Boolean) showNotes.getValue() && !StringUtils.isBlank((String) originalText.getValue())) {
                    composer.startReplaceGroup(-1379699824);
                    Text.text(StringJoins.join("Original screenshot text (kept on this device for review):\n",
                            (String) originalText.getValue()), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TextStyles) composer.consume(TypeLocals.LOCAL_TYPOGRAPHY)).bodySmall, composer, 0, 0, 131070);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(161051583);
                    composer.endReplaceGroup();
                }
                Text.text("Screenshot: "
                        .concat((String) uploadedScreenshot.getValue() == null ? "ready to store securely on Save"
                        : "stored in Home Assistant"), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 262142);
                String calendarName;
                // The calendar name falls back to "Choose calendar" both when no calendar was
                // found and when the found one has a null name.
                if (calendar == null || (calendarName = calendar.name) == null) {
                    calendarName = "Choose calendar";
                }
                Text.text("Destination calendar: ".concat(calendarName), null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 262142);
                if (calendar != null) {
                    composer.startReplaceGroup(-1379687096);
                    Text.text(calendar.id, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TextStyles) composer.consume(TypeLocals.LOCAL_TYPOGRAPHY)).bodySmall, composer, 0, 0, 131070);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(161051583);
                    composer.endReplaceGroup();
                }
                slot = composer.rememberedValue();
                if (slot == emptyMarker) {
                    slot = new ToggleStateAction(showCalendarPicker, (byte) 3);
                    composer.updateRememberedValue(slot);
                }
                ButtonComposable.outlined((NoArgFunction) slot, null, false, null, null, null, null, EventFormTexts.calendarButtonLabel, composer,
                        805306374, 510);
                MeasurePolicy actionRow = RowLayouts.rowPolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0)), centerVertically, composer, 6);
                int actionHash = Long.hashCode(Composer.currentKeyHash(composer));
                CompositionLocalMap actionLocals = composer.currentLocalMap();
                Modifier actionModifier = ComposeHelpers.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                TaskScaffold.setValue(setMeasurePolicy, composer, actionRow);
                TaskScaffold.setValue(setLocalMap, composer, actionLocals);
                MiscHelpers.setHash(actionHash, composer, setCompositeHash, composer);
                TaskScaffold.setValue(setModifier, composer, actionModifier);
                boolean saveChanged = composer.changedInstance(viewModel) | composer.changed(screenshotFile) | composer.changed(dateText)
                        | composer.changed(allDay) | composer.changed(startText) | composer.changed(endText)
                        | composer.changed(candidateDates) | composer.changed(dateChosen) | composer.changed(title)
                        | composer.changed(calendar) | composer.changedInstance(scope) | composer.changed(uploadedScreenshot)
                        | composer.changedInstance(client) | composer.changedInstance(calendarView) | composer.changed(locationName)
                        | composer.changed(address) | composer.changed(notes) | composer.changed(savedDates)
                        | composer.changed(endSuggested) | composer.changed(originalText) | composer.changed(savedFlag);
                // Bits 0x1c00 of dirty hold onDone's flags, and 2048 marks onDone as changed,
                // which forces a new save action so it holds the current onDone.
                saveChanged = (dirty & 0x1c00) == 2048 | saveChanged;
                slot = composer.rememberedValue();
                if (saveChanged || slot == emptyMarker) {
                    ScreenshotSaveAction saveEvent = new ScreenshotSaveAction(viewModel, calendar, scope, errorMessage, screenshotFile, dateText,
                            allDay, startText, endText, candidateDates, dateChosen, title, working, client, calendarView, onDone,
                            uploadedScreenshot, locationName, address, notes, savedDates, endSuggested, originalText, savedFlag,
                            showConfirmDialog);
                    composer.updateRememberedValue(saveEvent);
                    slot = saveEvent;
                }
                NoArgFunction saveAction = (NoArgFunction) slot;
                // Save is disabled while anything is working or until a calendar is found; title,
                // date and time checks are not made here.
                boolean canSave = !(Boolean) working.getValue() && calendar != null;
                TwoArgFunction saveLabel = EventFormTexts.saveLabel;
                ButtonComposable.filled(saveAction, null, canSave, null, null, null, null, null, saveLabel, composer, 805306368, 506);
                boolean discardChanged = composer.changedInstance(viewModel) | composer.changed(savedFlag)
                        | composer.changed(uploadedScreenshot) | composer.changedInstance(scope) | composer.changedInstance(client)
                        | composer.changedInstance(calendarView) | composer.changed(screenshotFile) | composer.changedInstance(onBack);
                slot = composer.rememberedValue();
                if (discardChanged || slot == emptyMarker) {
                    DiscardAction discard = new DiscardAction(viewModel, scope, savedFlag, uploadedScreenshot, errorMessage, working,
                            calendarView, onBack, client, screenshotFile);
                    composer.updateRememberedValue(discard);
                    slot = discard;
                }
                // Discard is disabled while working is true.
                ButtonComposable.outlined((NoArgFunction) slot, null, !(Boolean) working.getValue(), null, null, null, null,
                        EventFormTexts.discardLabel, composer, 805306368, 506);
                composer.endNode();
                Text.text("Edit Details above before saving.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        HomeAssistantUtils.typography(composer).bodySmall, composer, 6, 0, 131070);
                composer.endReplaceGroup();
            }
            // errorMessage is shown for any non-blank text, including the messages submitEvent
            // sets.
            if (!StringUtils.isBlank((String) errorMessage.getValue())) {
                composer.startReplaceGroup(-1379668233);
                Text.text((String) errorMessage.getValue(), null, HomeAssistantUtils.colors(composer).error, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(161051583);
                composer.endReplaceGroup();
            }
            if ((Boolean) working.getValue()) {
                composer.startReplaceGroup(-1379665901);
                Text.text("Working\u2026", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142);
            } else {
                composer.startReplaceGroup(161051583);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // isOfflineState only unboxes the Boolean; here it reads whether the calendar picker
            // is open. A picked calendar goes through PairedStateSetter with calendarId and
            // showCalendarPicker.
            if (isOfflineState(showCalendarPicker)) {
                composer.startReplaceGroup(-602794092);
                slot = composer.rememberedValue();
                if (slot == emptyMarker) {
                    slot = new ToggleStateAction(showCalendarPicker, (byte) 4);
                    composer.updateRememberedValue(slot);
                }
                NoArgFunction dismissPicker = (NoArgFunction) slot;
                boolean pickerChanged = composer.changed(calendarId);
                slot = composer.rememberedValue();
                if (pickerChanged || slot == emptyMarker) {
                    slot = new PairedStateSetter(calendarId, showCalendarPicker, (byte) 8);
                    composer.updateRememberedValue(slot);
                }
                // dirty & 0xe passes viewModel's flag bits to the dialog, with 0x30 added.
                CalendarPickerDialog.show(viewModel, dismissPicker, null, null, (OneArgFunction) slot, composer, dirty & 0xe | 0x30, 12);
            } else {
                composer.startReplaceGroup(-1525768119);
            }
            composer.endReplaceGroup();
            // The confirm dialog appears while showConfirmDialog is true; its content captures the
            // same states as the save action, plus the dialog flag, errorMessage and working.
            if (isVisibleState(showConfirmDialog)) {
                composer.startReplaceGroup(-602789994);
                slot = composer.rememberedValue();
                if (slot == emptyMarker) {
                    slot = new ToggleStateAction(showConfirmDialog, (byte) 5);
                    composer.updateRememberedValue(slot);
                }
                UiCalls.alertDialog((NoArgFunction) slot,
                        UiHelpers.composableLambda(1590543471,
                        new ConfirmDialogContent(viewModel, calendar, scope, screenshotFile, dateText, allDay, startText, endText,
                        candidateDates, dateChosen, title, uploadedScreenshot, locationName, client, calendarView, onDone, address,
                        notes, savedDates, endSuggested, originalText, savedFlag, showConfirmDialog, errorMessage, working), composer),
                        null, UiHelpers.composableLambda(-197326351, new FormStateContent(showConfirmDialog, (byte) 6), composer),
                        EventFormTexts.dialogTitle, EventFormTexts.dialogText, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceGroup(-1525768119);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block is built from the same four arguments and the original $changed
            // flags.
            scopeUpdate.updateScope(new EventFormRestart(viewModel, screenshotUri, onBack, onDone, $changed, (byte) 12));
        }
    }

    /**
     * These small readers cast the state's value to the expected type; the Boolean ones also unbox
     * it, so a null value throws NullPointerException and a value of another type throws
     * ClassCastException.
     */
    public static final boolean readBooleanState(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    public static final String readStringState(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    public static final void writeBooleanState(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    public static final List readMessages(MutableState mutableState) {
        return (List) mutableState.getValue();
    }

    public static final List readAddressCandidates(MutableState mutableState) {
        return (List) mutableState.getValue();
    }

    public static final boolean isOfflineState(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    public static final boolean isVisibleState(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Validates the event form and, if it passes, sets working, clears the error and launches
     * ScreenshotEventSaveTask on scope. Checks run in a fixed order and the first failure sets
     * errorMessage and returns, except a missing screenshot file, which returns without a message.
     * Offline mode is checked first, so even an empty form reports the offline message. confirmed
     * is only passed through to the task.
     */
    public static final void submitEvent(CalendarViewModel2 viewModel, CalendarSource2 calendarAccount, CoroutineScope scope,
            MutableState errorMessage, MutableState screenshotFile, MutableState dateText, MutableState allDay,
            MutableState startText, MutableState endText, MutableState candidateDates, MutableState dateChosen,
            MutableState title, MutableState working, HomeAssistantClient homeAssistantClient, ScreenshotDraftStore calendarView,
            NoArgFunction producer, MutableState uploadedScreenshot, MutableState locationName, MutableState address,
            MutableState notes, MutableState savedDates, MutableState endSuggested, MutableState originalText,
            MutableState savedFlag, MutableState showConfirmDialog, boolean confirmed) {
        if ((Boolean) viewModel.offline.getValue()) {
            errorMessage.setValue("Turn off Offline to upload a screenshot to Home Assistant");
            return;
        }
        File file = (File) screenshotFile.getValue();
        if (file == null) {
            return;
        }
        Object parsed;
        try {
            // The date text is trimmed and parsed as an ISO local date in yyyy-MM-dd form; a parse
            // error is caught and wrapped in Failure, which leaves date null instead of throwing.
            parsed = LocalDate.parse(StringUtils.trim((String) dateText.getValue()).toString());
        } catch (Throwable e) {
            parsed = new Failure(e);
        }
        LocalDate date = (LocalDate) (parsed instanceof Failure ? null : parsed);
        LocalTime dP;
        // For all-day events both times stay null and are never parsed; otherwise the results of
        // WidgetUpdater.parseTime are null-checked in the range test below.
        if ((Boolean) allDay.getValue()) {
            dP = null;
        } else {
            dP = WidgetUpdater.parseTime((String) startText.getValue());
        }
        LocalTime dP2;
        if ((Boolean) allDay.getValue()) {
            dP2 = null;
        } else {
            dP2 = WidgetUpdater.parseTime((String) endText.getValue());
        }
        // With several candidate dates, a date must have been chosen, even if dateText already
        // holds a valid date.
        if (((List) candidateDates.getValue()).size() > 1 && !(Boolean) dateChosen.getValue()) {
            errorMessage.setValue("Choose the intended date before saving.");
            return;
        }
        // The form is valid with a parsed date, a non-blank title, and either all-day or an end
        // strictly after the start; 09:00 to 09:00 fails, and so does an end before the start,
        // since both times belong to the one date.
        if (date != null && !StringUtils.isBlank((String) title.getValue())
                && ((Boolean) allDay.getValue() || dP != null && dP2 != null && dP2.isAfter(dP))) {
            // A missing calendar and a calendar with a null id get the same message.
            if (calendarAccount != null) {
                String string = calendarAccount.id;
                if (string != null) {
                    // working is set before launching, so the buttons that depend on it are
                    // disabled while the task runs.
                    writeBooleanState(working, true);
                    errorMessage.setValue("");
                    UiHelpers.launch(scope, null, null,
                            new ScreenshotEventSaveTask(homeAssistantClient, file, calendarView, string, date, dP, dP2, confirmed, viewModel,
                            producer, uploadedScreenshot, title, dateText, startText, endText, allDay, locationName, address,
                            notes, candidateDates, savedDates, endSuggested, originalText, savedFlag, dateChosen, errorMessage,
                            showConfirmDialog, working, null), 3);
                    return;
                }
            }
            errorMessage.setValue("Choose a writable Home Assistant calendar");
            return;
        }
        errorMessage.setValue("Check the title, date, and time range.");
    }

    /**
     * With a transform, its result is appended as a CharSequence and obj itself is not inspected.
     * Otherwise null and CharSequence values fall through to append(CharSequence), where
     * StringBuilder writes null as the four characters "null"; a Character is appended as a char
     * and anything else through toString.
     */
    public static void appendElement(StringBuilder sb, Object obj, OneArgFunction transform) throws IOException {
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(obj));
            return;
        }

        if (obj == null) {
        } else if (obj instanceof CharSequence) {
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
            return;
        } else {
            sb.append(obj.toString());
            return;
        }
        sb.append((CharSequence) obj);
    }

    /**
     * Arguments are the source rect, the candidate rect2 and the current best rect3. Returns true
     * only when the candidate overlaps the source's beam in direction i and the best does not, and
     * then only if the best is not wholly beyond the source's leading edge or, for codes 5 and 6,
     * if the candidate's gap is smaller than the best's far-edge span.
     */
    public static final boolean isBeyondBestCandidate(PositionerResult rect, PositionerResult rect2, PositionerResult rect3, int i) {
        boolean z = overlapsInDirection(i, rect3, rect);
        float res2 = rect3.top;
        float res3 = rect3.bottom;
        float res = rect3.left;
        float res4 = rect3.right;
        float res5 = rect.bottom;
        float res6 = rect.top;
        float res7 = rect.right;
        float res8 = rect.left;
        if (!z && overlapsInDirection(i, rect2, rect)) {
            if (i == 3) {
                // If the best is not wholly beyond the source in direction i, the candidate wins:
                // for code 3 this is when the best's right edge passes the source's left edge.
                if (!(res8 >= res4)) {
                    return true;
                }
            } else if (i == 4) {
                if (!(res7 <= res)) {
                    return true;
                }
            } else if (i == 5) {
                if (!(res6 >= res3)) {
                    return true;
                }
            } else {
                if (i != 6) {
                    Failures.invalidState("This function should only be used for 2-D focus search");
                    return false;
                }
                if (!(res5 <= res2)) {
                    return true;
                }
            }
            // For the horizontal codes 3 and 4, a beam candidate always wins at this point.
            if (i == 3 || i == 4) {
                return true;
            }
            // For codes 5 and 6, the candidate's gap from the source is measured along the axis
            // and clamped at 0.
            float distance;
            if (i == 3) {
                distance = res8 - rect2.right;
            } else if (i == 4) {
                distance = rect2.left - res7;
            } else if (i == 5) {
                distance = res6 - rect2.bottom;
            } else {
                if (i != 6) {
                    Failures.invalidState("This function should only be used for 2-D focus search");
                    return false;
                }
                distance = rect2.top - res5;
            }
            if (distance < 0.0f) {
                distance = 0.0f;
            }
            // span runs from the source's leading edge to the best's far edge, floored at 1. For
            // code 5, source top 100, candidate bottom 90 and best top 50 give distance 10 and
            // span 50, so the candidate wins; with the candidate's bottom at 40 the distance is 60
            // and the best stays.
            float span;
            if (i == 3) {
                span = res8 - res;
            } else if (i == 4) {
                span = res4 - res7;
            } else if (i == 5) {
                span = res6 - res2;
            } else {
                if (i != 6) {
                    Failures.invalidState("This function should only be used for 2-D focus search");
                    return false;
                }
                span = res3 - res5;
            }
            return distance < (span < 1.0f ? 1.0f : span);
        }
        return false;
    }

    /**
     * Tests overlap across the search axis: the vertical ranges of rect and rect2 for codes 3 and
     * 4, the horizontal ranges for 5 and 6. Both comparisons are strict, so ranges that only
     * touch, such as 0 to 10 and 10 to 20, do not overlap.
     */
    public static final boolean overlapsInDirection(int i, PositionerResult rect, PositionerResult rect2) {
        float r0;
        float r1;
        if (i != 3 && i != 4) {
            if (i != 5 && i != 6) {
                Failures.invalidState("This function should only be used for 2-D focus search");
                return false;
            }
            r0 = rect2.left;

            boolean x = false;
            if (rect.right > r0 && rect.left < rect2.right) {
                x = true;
            }
            return x;
        }
        r0 = rect2.top;
        r1 = rect.top;

        boolean c = false;
        if (rect.bottom > r0 && r1 < rect2.bottom) {
            c = true;
        }
        return c;
    }

    /**
     * jArr must be sorted ascending. Returns the index of a match, or -(insertion point + 1) when
     * absent, so [10, 20, 30] with 25 gives -3 and an empty array gives -1. With duplicates, any
     * matching index may be returned.
     */
    public static final int binarySearchLong(long[] jArr, long j) {
        int length = jArr.length - 1;
        int i = 0;
        while (i <= length) {
            // The unsigned shift halves the sum correctly even when i + length exceeds
            // Integer.MAX_VALUE.
            int i2 = (i + length) >>> 1;
            long j2 = jArr[i2];
            if (j > j2) {
                i = i2 + 1;
            } else if (j < j2) {
                length = i2 - 1;
            } else {
                return i2;
            }
        }
        return -(i + 1);
    }

    /**
     * Appends to result every attached, non-deactivated target below target that can take focus,
     * looking through those that cannot: such a target is not added, but its own descendants are
     * collected recursively. The walk is the same stack traversal as in searchChildrenForFocus, so
     * order in result follows the stack, most recently pushed branch first.
     */
    public static final void collectFocusableNodes(FocusTarget target, MutableVector result) {
        if (!(target.node.isAttached)) {
            NodeChecks.throwIllegalState("visitChildren called on an unattached node");
        }
        MutableVector branches = new MutableVector(new ModifierNode[16]);
        ModifierNode modifierNode = target.node;
        ModifierNode modifierNode2 = modifierNode.child;
        if (modifierNode2 == null) {
            NodeHelpers.addChildren(branches, modifierNode);
        } else {
            branches.add(modifierNode2);
        }
        while (true) {
            int outerLoopCount = branches.size;
            if (outerLoopCount == 0) {
                return;
            }
            ModifierNode modifierNode3 = (ModifierNode) branches.removeAt(outerLoopCount - 1);
            if ((modifierNode3.aggregateKinds & 1024) == 0) {
                NodeHelpers.addChildren(branches, modifierNode3);
                continue;
            }
            for (ModifierNode modifierNode4 = modifierNode3; modifierNode4 != null; modifierNode4 = modifierNode4.child) {
                if ((modifierNode4.kinds & 1024) != 0) {
                    MutableVector mutableVector = null;
                    while (modifierNode4 != null) {
                        if (modifierNode4 instanceof FocusTarget) {
                            FocusTarget child = (FocusTarget) modifierNode4;
                            // Detached targets and targets whose layout node is deactivated are
                            // skipped together with everything below them.
                            if (child.isAttached && !NodeHelpers.requireLayoutNode(child).isDeactivated) {
                                if (child.focusProperties().canFocus) {
                                    result.add(child);
                                } else {
                                    collectFocusableNodes(child, result);
                                }
                            }
                        } else if ((modifierNode4.kinds & 1024) != 0 && (modifierNode4 instanceof DelegatingModifierNode)) {
                            ModifierNode modifierNode5 = ((DelegatingModifierNode) modifierNode4).delegate;
                            int i = 0;
                            for (; modifierNode5 != null; modifierNode5 = modifierNode5.child) {
                                if ((modifierNode5.kinds & 1024) != 0) {
                                    if (++i == 1) {
                                        modifierNode4 = modifierNode5;
                                    } else {
                                        if (mutableVector == null) {
                                            mutableVector = new MutableVector(new ModifierNode[16]);
                                        }
                                        if (modifierNode4 != null) {
                                            mutableVector.add(modifierNode4);
                                            modifierNode4 = null;
                                        }
                                        mutableVector.add(modifierNode5);
                                    }
                                }
                            }
                            if (i == 1) {
                                continue;
                            }
                        }
                        modifierNode4 = NodeHelpers.pop(mutableVector);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Passes the suspension marker through so the caller suspends. Any finished result is replaced
     * by Unit (UnitValue.INSTANCE).
     */
    public static final Object awaitDispatch(DispatchTarget target, DispatchPayload payload, Continuation continuation) {
        Object n = WidgetUpdater.runScoped(new DispatchBlock(target, payload, null, (byte) 9), continuation);
        if (n == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return n;
        }
        return UnitValue.INSTANCE;
    }

    public static final boolean longsEqual(long j, long j2) {
        return j == j2;
    }

    /**
     * Prepares str on connection and steps it once, so only the first row of a query would be
     * seen. The statement is closed on both paths: on failure closeFinally receives the throwable
     * and the original is rethrown.
     */
    public static final void runStatement(DatabaseConnection connection, String str) {
        DatabaseStatement sQLiteStatement = connection.prepare(str);
        try {
            sQLiteStatement.step();
        } catch (Throwable throwable) {
            UiCalls.closeFinally(sQLiteStatement, throwable);
            throw throwable;
        }
        UiCalls.closeFinally(sQLiteStatement, null);
    }

    /**
     * Returns the eligible candidate that best fits direction i from rect, or null. The starting
     * best is rect moved by its own size plus 1 the opposite way, so for code 3 a rect spanning 0
     * to 10 becomes 11 to 21, which is never in direction i; the first eligible candidate in the
     * direction therefore replaces it.
     */
    public static final FocusTarget findNearestFocusable(MutableVector candidates, PositionerResult rect, int i) {
        FocusTarget best = null;
        PositionerResult rect3;
        if (i != 3) {
            if (i != 4) {
                if (i != 5) {
                    if (i != 6) {
                        Failures.invalidState("This function should only be used for 2-D focus search");
                        return null;
                    }
                    rect3 = rect.translate(0.0f, -(rect.bottom - rect.top + 1.0f));
                } else {
                    rect3 = rect.translate(0.0f, rect.bottom - rect.top + 1.0f);
                }
            } else {
                rect3 = rect.translate(-(rect.right - rect.left + 1.0f), 0.0f);
            }
        } else {
            rect3 = rect.translate(rect.right - rect.left + 1.0f, 0.0f);
        }
        Object[] objArr = candidates.content;
        int i2 = candidates.size;
        // Candidates are compared in stored order and each replaces the best only when strictly
        // better, so among equally placed candidates the earlier one stays.
        for (int i3 = 0; i3 < i2; i3++) {
            FocusTarget candidate = (FocusTarget) objArr[i3];
            if (UiHelpers.isEligibleForFocus(candidate)) {
                PositionerResult w = UiHelpers.focusBounds(candidate);
                if (isBetterCandidate(w, rect3, rect, i)) {
                    best = candidate;
                    rect3 = w;
                }
            }
        }
        return best;
    }

    /**
     * Searches target's focusable descendants as gathered by collectFocusableNodes. With none it
     * returns false; with exactly one it hands that one to callback whatever the direction.
     */
    public static final boolean searchFocusFromNode(FocusTarget target, int i, OneArgFunction callback) {
        MutableVector candidates = new MutableVector(new FocusTarget[16]);
        collectFocusableNodes(target, candidates);
        int i2 = candidates.size;
        if (i2 <= 1) {
            FocusTarget single = (FocusTarget) (i2 == 0 ? null : candidates.content[0]);
            if (single != null) {
                return (Boolean) callback.invoke(single);
            }
        } else {
            // Code 7 is searched as code 4. For codes 4 and 6 the origin is a zero-size rect at
            // the target's top-left corner, for 3 and 5 at its bottom-right corner, so the search
            // starts from the side opposite its direction.
            if (i == 7) {
                i = 4;
            }
            PositionerResult rect;
            if (i == 4 || i == 6) {
                PositionerResult w = UiHelpers.focusBounds(target);
                float f = w.left;
                float f2 = w.top;
                rect = new PositionerResult(f, f2, f, f2);
            } else {
                if (i != 3 && i != 5) {
                    Failures.invalidState("This function should only be used for 2-D focus search");
                    return false;
                }
                PositionerResult w2 = UiHelpers.focusBounds(target);
                float f3 = w2.right;
                float f4 = w2.bottom;
                rect = new PositionerResult(f3, f4, f3, f4);
            }
            FocusTarget findNearestFocusable = findNearestFocusable(candidates, rect, i);
            if (findNearestFocusable != null) {
                return (Boolean) callback.invoke(findNearestFocusable);
            }
        }
        return false;
    }

    /**
     * First tries targets among target's children. If none takes focus, searchBeyondBounds looks
     * past the target with a FocusSearchCallback holding the owner's active target, target, rect,
     * i and animationScope; a null answer counts as false.
     */
    public static final boolean moveFocusOrSearch(int i, OneArgFunction animationScope, FocusTarget target, PositionerResult rect) {
        if (searchChildrenForFocus(i, animationScope, target, rect)) {
            return true;
        }
        FocusTarget active = ((kg0) ((AnimatedView) NodeHelpers.requireOwner(target)).getFocusOwner()).activeTarget();
        Boolean f = (Boolean) ObjectUtils.searchBeyondBounds(target, i, new FocusSearchCallback(active, target, rect, i, animationScope));
        if (f != null) {
            return f;
        }
        return false;
    }

    /**
     * Builds the error text naming the value, by its string form, that the save registry could not
     * store.
     */
    public static final String unsavableStateMessage(Object monitorId) {
        return monitorId + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * Narrows d to float before packing, so precision beyond float is lost. 4294967296L is 1L <<
     * 32, so the high word is 1; packInt(2) gives 0x0000000140000000, the low word being the bits
     * of 2.0f.
     */
    public static final long packDouble(double d) {
        return packFloatIntoLong((float) d, 4294967296L);
    }

    /**
     * The int is converted to float before packing, so values above 2^24 may round: 16777217 packs
     * as 16777216.0f.
     */
    public static final long packInt(int i) {
        return packFloatIntoLong(i, 4294967296L);
    }
}
