/*
 * Bundles many two-argument callbacks into one class, and the byte given at construction picks
 * which branch i runs on each call. Kinds 0 to 6 take a node and copy one setting onto the view
 * that NodeHelper.getView returns for it. Kinds 7 and 8 fold a piece of text into an accumulator.
 * Kinds 9 and above take a Composer2 plus an int flag word, and either emit content or skip the
 * current group. The instance holds no state beyond the kind, so one object serves wherever its
 * single behaviour is needed.
 */
package unnamed;

import android.view.View;

/**
 * Implements pg0 through its two-argument method i. Arguments arrive as Object and are cast per
 * branch, so a caller that passes the wrong types for a kind gets a ClassCastException.
 */
public final class UiActionFunction implements pg0 {
    /**
     * Fixed at construction and never changed; values 0 to 28 select an explicit case, and any
     * other byte falls to default.
     */
    public final byte kind;

    public UiActionFunction(byte kind) {
        this.kind = kind;
    }

    /**
     * Dispatches on kind. Most branches return the shared vp2.a value; the exceptions are case 7
     * (a String), case 8 (the builder it was given) and the unexpected-direction path of case 0
     * (null).
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        byte kind = this.kind;
        vp2 unit = vp2.a;
        switch (kind) {
            case 0: {
                ComposeEmpty composeEmpty = (ComposeEmpty) obj;
                hw0 layoutDirection = (hw0) obj2;
                View view = NodeHelper.getView(composeEmpty);
                // Starts at 0, so ordinal 0 keeps it; ordinal 1 switches it to 1, which Android's
                // View reads as right-to-left, so ordinal 1 leads to setLayoutDirection(1).
                int direction = 0;
                int ordinal = layoutDirection.ordinal();
                if (ordinal != 0) {
                    // Any ordinal beyond 1 is reported through Diagnostics.logUnexpected and
                    // leaves the view unchanged, returning null rather than the unit value.
                    if (ordinal != 1) {
                        Diagnostics.logUnexpected();
                        return null;
                    }
                    direction = 1;
                }
                view.setLayoutDirection(direction);
                return unit;
            }
            // Cases 1 to 6 each hand obj2 unchanged to one setter on the looked-up view; none
            // inspect it, so whatever obj2 holds, including null, reaches the setter.
            case 1: {
                ComposeEmpty composeEmpty2 = (ComposeEmpty) obj;
                lg0 function1 = (lg0) obj2;
                NodeHelper.getView(composeEmpty2).setUpdateBlock(function1);
                return unit;
            }
            case 2: {
                ComposeEmpty composeEmpty3 = (ComposeEmpty) obj;
                lg0 function12 = (lg0) obj2;
                NodeHelper.getView(composeEmpty3).setReleaseBlock(function12);
                return unit;
            }
            case 3: {
                ComposeEmpty composeEmpty4 = (ComposeEmpty) obj;
                ub1 modifier = (ub1) obj2;
                NodeHelper.getView(composeEmpty4).setModifier(modifier);
                return unit;
            }
            case 4: {
                ComposeEmpty composeEmpty5 = (ComposeEmpty) obj;
                w20 density = (w20) obj2;
                NodeHelper.getView(composeEmpty5).setDensity(density);
                return unit;
            }
            case 5: {
                ComposeEmpty composeEmpty6 = (ComposeEmpty) obj;
                l01 lifecycleOwner = (l01) obj2;
                NodeHelper.getView(composeEmpty6).setLifecycleOwner(lifecycleOwner);
                return unit;
            }
            case 6: {
                ComposeEmpty composeEmpty7 = (ComposeEmpty) obj;
                i22 savedStateRegistryOwner = (i22) obj2;
                NodeHelper.getView(composeEmpty7).setSavedStateRegistryOwner(savedStateRegistryOwner);
                return unit;
            }
            case 7: {
                String str = (String) obj;
                NamedPart part = (NamedPart) obj2;
                // Calling getClass() on each argument makes a null string or part fail with
                // NullPointerException here, before any concatenation.
                str.getClass();
                part.getClass();
                // An empty accumulator yields the part alone, so the fold starts without a leading
                // separator: "" with part B gives "B", then "B" with part C gives "B, C".
                return str.length() == 0 ? part.toString() : str + ", " + part;
            }
            case 8: {
                StringBuilder sb = (StringBuilder) obj;
                TextSegment textSegment = (TextSegment) obj2;
                // The separator is added only when the builder already holds more than one
                // character, so a builder holding just one character, such as an opening bracket,
                // gets none: "[" then segment x gives "[x", and a further segment y gives "[x, y".
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(textSegment);
                // Returns the same builder it received, so successive calls keep appending to one
                // buffer.
                return sb;
            }
            // Bit 0 of the flag word goes to shouldCompose as its first argument, and the second
            // argument is true unless the low two bits are exactly 2: flag 2 gives (0, false),
            // flag 3 gives (1, true), flag 6 gives (0, false). Cases 9 and 10 emit nothing when it
            // returns true, and only skip the group when it returns false.
            case 9: {
                Composer2 composer2 = (Composer2) obj;
                int intValue = (Integer) obj2;
                if (!composer2.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    composer2.skipCurrentGroup();
                }
                return unit;
            }
            case 10: {
                Composer2 composer22 = (Composer2) obj;
                int intValue2 = (Integer) obj2;
                if (!composer22.shouldCompose(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer22.skipCurrentGroup();
                }
                return unit;
            }
            // Cases 11 to 28 and default follow one pattern. When shouldCompose passes, a fixed
            // label string goes to ak2.b together with the composer and the trailing constants 6,
            // 0 and 262142, with every other slot left at zero, null or false; otherwise the group
            // is skipped.
            case 11: {
                Composer2 composer23 = (Composer2) obj;
                int intValue3 = (Integer) obj2;
                if (composer23.shouldCompose(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ak2.b("Date", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipCurrentGroup();
                }
                return unit;
            }
            case 12: {
                Composer2 composer24 = (Composer2) obj;
                int intValue4 = (Integer) obj2;
                if (composer24.shouldCompose(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ak2.b("Backup passphrase", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipCurrentGroup();
                }
                return unit;
            }
            case 13: {
                Composer2 composer25 = (Composer2) obj;
                int intValue5 = (Integer) obj2;
                if (composer25.shouldCompose(intValue5 & 1, (intValue5 & 3) != 2)) {
                    ak2.b("Confirm for export", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipCurrentGroup();
                }
                return unit;
            }
            case 14: {
                Composer2 composer26 = (Composer2) obj;
                int intValue6 = (Integer) obj2;
                if (composer26.shouldCompose(intValue6 & 1, (intValue6 & 3) != 2)) {
                    ak2.b("Restore local content?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipCurrentGroup();
                }
                return unit;
            }
            case 15: {
                Composer2 composer27 = (Composer2) obj;
                int intValue7 = (Integer) obj2;
                if (composer27.shouldCompose(intValue7 & 1, (intValue7 & 3) != 2)) {
                    ak2.b("Discard pending Home Assistant change?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipCurrentGroup();
                }
                return unit;
            }
            case 16: {
                Composer2 composer28 = (Composer2) obj;
                int intValue8 = (Integer) obj2;
                if (composer28.shouldCompose(intValue8 & 1, (intValue8 & 3) != 2)) {
                    ak2.b("HAM will remove only its encrypted pending copy. A request that already reached Home Assistant may still take effect; discarding here cannot undo it.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipCurrentGroup();
                }
                return unit;
            }
            case 17: {
                Composer2 composer29 = (Composer2) obj;
                int intValue9 = (Integer) obj2;
                if (composer29.shouldCompose(intValue9 & 1, (intValue9 & 3) != 2)) {
                    ak2.b("Retry this Home Assistant change?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipCurrentGroup();
                }
                return unit;
            }
            // Unlike the other label cases, this one builds a row node around an embedded view
            // before emitting its label.
            case 18: {
                Composer2 composer210 = (Composer2) obj;
                int intValue10 = (Integer) obj2;
                if (composer210.shouldCompose(intValue10 & 1, (intValue10 & 3) != 2)) {
                    VerticalAlign verticalAlign = HomeAssistantUtils.START_FLOAT_ZERO;
                    // Row measure policy with 12.0F spacing and the shared start alignment; the
                    // node below stores this value.
                    a12 m = RowPolicies.measurePolicy(new Spacing(12.0F, new Diagnostics((byte) 0)), verticalAlign, composer210, 54);
                    // The composition key's hash is recorded on the node through NodeUpdates,
                    // alongside the current locals and the materialized modifier.
                    int hashCode = Long.hashCode(composer210.compositionKey);
                    ComposeLocals currentLocals = composer210.currentLocals();
                    DefaultModifier defaultModifier = DefaultModifier.INSTANCE;
                    ub1 modifier2 = ModifierMaterializer.materialize(composer210, defaultModifier);
                    // getClass() makes this step fail with NullPointerException if
                    // ColorSchemes.colors is null; the value itself is not used.
                    ColorSchemes.colors.getClass();
                    // startGroup must come before node creation and is matched by endGroup(true)
                    // at the end of the branch. Between them, a new ComposeEmpty node is created
                    // while inserting, and otherwise the existing node is reused.
                    composer210.startGroup();
                    if (composer210.inserting) {
                        composer210.createNode(ComposeEmpty.FACTORY);
                    } else {
                        composer210.useNode();
                    }
                    // The policy, locals and key hash are set first, then NodeUpdates.flush runs,
                    // and only after that is the modifier set.
                    NodeUpdates.set(HomeAssistantUtils.STRING_FLOAT_ZERO, composer210, m);
                    NodeUpdates.set(HomeAssistantUtils.STRING_FLOAT_ONE_HUNDRED, composer210, currentLocals);
                    Integer keyHash = hashCode;
                    NodeUpdates.set(HomeAssistantUtils.OUT_BYTE_ONE, composer210, keyHash);
                    NodeUpdates.flush(composer210);
                    NodeUpdates.set(HomeAssistantUtils.INT_512, composer210, modifier2);
                    Object rememberedValue = composer210.rememberedValue();
                    // The ViewFactory is built only when the remembered slot holds the
                    // ComposeSentinel.EMPTY marker. It is then stored with updateRememberedValue,
                    // so a later pass that reads the slot back gets that instance instead of
                    // building another.
                    if (rememberedValue == ComposeSentinel.EMPTY) {
                        rememberedValue = new ViewFactory((byte) 6);
                        composer210.updateRememberedValue(rememberedValue);
                    }
                    // The embedded view gets 48.0F padding on the default modifier.
                    NodeHelper.embedView((lg0) rememberedValue, SizeHelperKt.padding(defaultModifier, 48.0F), null, composer210, 54);
                    ak2.b("Connect Home Agenda Manager (HAM)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((to2) composer210.consume(TodoListKey.INSTANCE)).g, composer210, 6, 0, 131070);
                    composer210.endGroup(true);
                } else {
                    composer210.skipCurrentGroup();
                }
                return unit;
            }
            case 19: {
                Composer2 composer211 = (Composer2) obj;
                int intValue11 = (Integer) obj2;
                if (composer211.shouldCompose(intValue11 & 1, (intValue11 & 3) != 2)) {
                    ak2.b("Create event?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer211, 6, 0, 262142);
                } else {
                    composer211.skipCurrentGroup();
                }
                return unit;
            }
            case 20: {
                Composer2 composer212 = (Composer2) obj;
                int intValue12 = (Integer) obj2;
                if (composer212.shouldCompose(intValue12 & 1, (intValue12 & 3) != 2)) {
                    ak2.b("Remove HAM local calendar?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer212, 6, 0, 262142);
                } else {
                    composer212.skipCurrentGroup();
                }
                return unit;
            }
            case 21: {
                Composer2 composer213 = (Composer2) obj;
                int intValue13 = (Integer) obj2;
                if (composer213.shouldCompose(intValue13 & 1, (intValue13 & 3) != 2)) {
                    ak2.b("HAM will remove only its own local Android calendar, and only if it has no events. Other calendars and events stay unchanged.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer213, 6, 0, 262142);
                } else {
                    composer213.skipCurrentGroup();
                }
                return unit;
            }
            case 22: {
                Composer2 composer214 = (Composer2) obj;
                int intValue14 = (Integer) obj2;
                if (composer214.shouldCompose(intValue14 & 1, (intValue14 & 3) != 2)) {
                    ak2.b("Unencrypted local connection", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer214, 6, 0, 262142);
                } else {
                    composer214.skipCurrentGroup();
                }
                return unit;
            }
            case 23: {
                Composer2 composer215 = (Composer2) obj;
                int intValue15 = (Integer) obj2;
                if (composer215.shouldCompose(intValue15 & 1, (intValue15 & 3) != 2)) {
                    ak2.b("HTTP traffic is not protected by HTTPS. Continue only if you trust this local network.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer215, 6, 0, 262142);
                } else {
                    composer215.skipCurrentGroup();
                }
                return unit;
            }
            case 24: {
                Composer2 composer216 = (Composer2) obj;
                int intValue16 = (Integer) obj2;
                if (composer216.shouldCompose(intValue16 & 1, (intValue16 & 3) != 2)) {
                    ak2.b("Calendars considered for Find Time", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer216, 6, 0, 262142);
                } else {
                    composer216.skipCurrentGroup();
                }
                return unit;
            }
            case 25: {
                Composer2 composer217 = (Composer2) obj;
                int intValue17 = (Integer) obj2;
                if (composer217.shouldCompose(intValue17 & 1, (intValue17 & 3) != 2)) {
                    ak2.b("HTTPS CalDAV server address", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer217, 6, 0, 262142);
                } else {
                    composer217.skipCurrentGroup();
                }
                return unit;
            }
            case 26: {
                Composer2 composer218 = (Composer2) obj;
                int intValue18 = (Integer) obj2;
                if (composer218.shouldCompose(intValue18 & 1, (intValue18 & 3) != 2)) {
                    ak2.b("Account email or username", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer218, 6, 0, 262142);
                } else {
                    composer218.skipCurrentGroup();
                }
                return unit;
            }
            case 27: {
                Composer2 composer219 = (Composer2) obj;
                int intValue19 = (Integer) obj2;
                if (composer219.shouldCompose(intValue19 & 1, (intValue19 & 3) != 2)) {
                    ak2.b("App-specific password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer219, 6, 0, 262142);
                } else {
                    composer219.skipCurrentGroup();
                }
                return unit;
            }
            case 28: {
                Composer2 composer220 = (Composer2) obj;
                int intValue20 = (Integer) obj2;
                if (composer220.shouldCompose(intValue20 & 1, (intValue20 & 3) != 2)) {
                    ak2.b("Add ICS subscription", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer220, 6, 0, 262142);
                } else {
                    composer220.skipCurrentGroup();
                }
                return unit;
            }
            // Any kind not matched above, whether 29 or any other byte including negatives, lands
            // here and emits the last fixed label.
            default: {
                Composer2 composer221 = (Composer2) obj;
                int intValue21 = (Integer) obj2;
                if (composer221.shouldCompose(intValue21 & 1, (intValue21 & 3) != 2)) {
                    ak2.b("Calendar name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer221, 6, 0, 262142);
                } else {
                    composer221.skipCurrentGroup();
                }
                return unit;
            }
        }
    }
}
