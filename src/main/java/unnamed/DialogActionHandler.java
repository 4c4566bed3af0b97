/*
 * Runs one of 29 fixed two-argument actions, chosen by the kind byte given at construction. Kinds
 * 0 to 25 take a Composer and an int flag word: most render one fixed string through Text.render
 * when the composer's shouldRender check passes, and otherwise call skipToGroupEnd. Kinds 26 and
 * 28 hand a Modifier or LayoutPolicy to a NodeFactory setter. Kind 27 installs new local values on
 * a NodeFactory, refreshes density, font set and zone info from them, and then walks the node
 * chain to refresh every node carrying the 0x8000 kind bit.
 */
package unnamed;

public final class DialogActionHandler implements SuspendFunction2 {
    /**
     * Selects the branch of invoke and never changes after construction; any value outside 0 to 28
     * falls to the default branch, which only returns Unit.
     */
    public final byte kind;

    public DialogActionHandler(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each branch casts o and o2 to the types its kind expects, so a caller must pair the kind
        // with matching arguments; for kinds 0 to 25, o2 is unboxed to int, which throws if it is
        // null or not an Integer.
        final byte kind = this.kind;
        // Every branch, the default included, returns this same Unit.INSTANCE, and invoke never
        // returns anything else.
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            // The composer receives bit 0x1 of the flag word and whether the word's low two bits
            // differ from 2. For example, flags 2 give (0, false), flags 3 give (1, true) and
            // flags 0 give (0, true). When shouldRender returns true the text is rendered and
            // nothing is skipped; otherwise skipToGroupEnd runs instead, so exactly one of the two
            // calls happens.
            case 0: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // Only the string varies between kinds 0 to 23; every other argument,
                    // including 0x6 and 262142, is the same in each call, so a change to the
                    // shared arguments means changing all of these calls together.
                    Text.render("Remove calendar account from HAM?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Kinds 1 to 23 repeat the kind 0 body exactly and differ only in the string passed to
            // Text.render; a new text kind must copy the same render-or-skip structure.
            case 1: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("HAM will remove this account's encrypted local credential, loaded events, and pending calendar changes. Other accounts stay intact. Revoke an iCloud app-specific password separately in your Apple Account if needed.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 2: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("HAM update could not continue", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 3: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("Details", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 4: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("Choose a writable calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 5: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("Choose a writable calendar for this batch", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Kinds 6 and 7 render short labels; the format shown in kind 6 is only displayed, and
            // nothing in this class checks any input against it.
            case 6: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("Date YYYY-MM-DD", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 7: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("Minutes", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Kind 8 renders the same string as kind 18, so either kind gives identical output.
            case 8: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("Event title", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 9: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("Location", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 10: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("Sync service HTTPS address", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 11: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("Verified certificate SHA-256 fingerprint", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 12: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("One-time pairing code", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 13: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("Name this device", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 14: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("New HTTPS sync address", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 15: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("Revoke paired device?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 16: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("Review before retrying", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 17: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("Check the destination calendar and HAM's pending changes in Settings. Retry only if this event is absent and no pending request will create it. An uncertain save may already have succeeded.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 18: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("Event title", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 19: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("Venue (optional)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 20: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("Street address (optional)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 21: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("Event notes (optional)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 22: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("Replace the previous draft?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 23: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Text.render("HAM will replace the unfinished draft after it reads your new image.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Kinds 24 and 25 render nothing: they call skipToGroupEnd only when shouldRender
            // returns false, and otherwise return Unit with no further calls.
            case 24: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (!composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                if (!composer.shouldRender(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 26 takes a NodeFactory and a Modifier and passes the Modifier straight to
            // setModifier.
            case 26: {
                final NodeFactory nodeFactory = (NodeFactory)o;
                final Modifier modifier = (Modifier)o2;
                nodeFactory.setModifier(modifier);
                return unit;
            }
            // Kind 27 takes a NodeFactory and a LocalValues. The field is stored first, and all
            // three reads below go to that same LocalValues object, cast to ComposerSlot and
            // looked up by the keys in ComposeKeys.
            case 27: {
                final NodeFactory nodeFactory = (NodeFactory)o;
                final LocalValues localValues = (LocalValues)o2;
                nodeFactory.compositionLocals = localValues;
                final NodeChain chain = nodeFactory.nodes;
                final ComposerSlot composerSlot = (ComposerSlot)localValues;
                // Density is set on every call, whether or not it changed.
                nodeFactory.setDensity((DensityScale)LocalLookup.read(composerSlot, ComposeKeys.density));
                final ComposerSlot composerSlot2 = (ComposerSlot)localValues;
                final FontSet fonts = (FontSet)LocalLookup.read(composerSlot2, ComposeKeys.fontSet);
                // The font set is compared by reference; when the same object comes back, none of
                // the measurement, layer or environment updates in this block run.
                if (nodeFactory.fontSet != fonts) {
                    nodeFactory.fontSet = fonts;
                    nodeFactory.invalidateMeasurements();
                    // Only one of the two is invalidated: the parent's layer when a parent exists,
                    // otherwise the owner, cast to ViewReflectionCache; with neither present, this
                    // step does nothing.
                    final NodeFactory parent = nodeFactory.getParent();
                    if (parent != null) {
                        parent.invalidateLayer();
                    }
                    else {
                        final ViewOwner owner = nodeFactory.owner;
                        if (owner != null) {
                            ((ViewReflectionCache)owner).invalidate();
                        }
                    }
                    nodeFactory.invalidateLayers();
                    // Walks the chain from head along child links, so every node in it gets
                    // onEnvironmentChanged, not only nodes with a particular kind bit.
                    for (InteropHost interopHost = chain.head; interopHost != null; interopHost = interopHost.child) {
                        interopHost.onEnvironmentChanged();
                    }
                }
                // Zone info is set after the font handling and, like density, on every call.
                nodeFactory.setZoneInfo((ZoneInfo)LocalLookup.read(composerSlot2, ComposeKeys.zoneInfo));
                // When head's aggregateChildKindSet lacks the 0x8000 bit, the whole traversal
                // below is skipped.
                if (!((chain.head.aggregateChildKindSet & 0x8000) != 0x0)) {
                    return unit;
                }
                // Visit every node of kind 0x8000, descending into delegates.
                for (InteropHost node = chain.head; node != null; node = node.child) {
                    // Nodes without the bit are passed over, but the walk still moves on to their
                    // child as long as the aggregate test at the bottom allows it.
                    if ((node.kindSet & 0x8000) != 0x0) {
                        // Each matching node starts a depth-first walk over its delegates. Here,
                        // delegate is the current item and nodeBuffer holds the branches still
                        // waiting to be visited; the buffer is created only when some delegate has
                        // two or more matching children.
                        InteropHost delegate = node;
                        NodeBuffer nodeBuffer = null;
                        while (delegate != null) {
                            // A LocalConsumerNode is handled through its node field, not itself:
                            // an attached target is invalidated at once, while a detached one only
                            // gets updatePending set. No children are examined for it.
                            if (delegate instanceof LocalConsumerNode) {
                                final InteropHost target = delegate.node;
                                if (target.attached) {
                                    NodeDetacher.invalidateNode(target);
                                }
                                else {
                                    target.updatePending = true;
                                }
                            }
                            else if ((delegate.kindSet & 0x8000) != 0x0 && delegate instanceof ModifierNode) {
                                // Reached for a ModifierNode carrying the bit, whose firstDelegate
                                // list is scanned. Example with matching children A, B and C: A
                                // becomes delegate; at B, both A and B are added to the buffer and
                                // delegate becomes null; C is then added as well. A single match
                                // is followed directly without the buffer, and non-matching
                                // children are ignored.
                                int count = 0;
                                for (InteropHost child = ((ModifierNode)delegate).firstDelegate; child != null; child = child.child) {
                                    if ((child.kindSet & 0x8000) != 0x0) {
                                        if (++count == 1) {
                                            delegate = child;
                                        }
                                        else {
                                            if (nodeBuffer == null) {
                                                nodeBuffer = new NodeBuffer(new InteropHost[16]);
                                            }
                                            if (delegate != null) {
                                                nodeBuffer.add(delegate);
                                                delegate = null;
                                            }
                                            nodeBuffer.add(child);
                                        }
                                    }
                                }
                                // With exactly one matching child, the loop repeats on that child;
                                // zero or several matches fall through to take the next item from
                                // the buffer.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Also reached for LocalConsumerNode items and for delegates that
                            // match neither branch. popOrNull is given the buffer even while it is
                            // still null, and a null result ends this node's walk.
                            delegate = ComposeRuntime.popOrNull(nodeBuffer);
                        }
                    }
                    // The outer walk stops at the first node whose aggregateChildKindSet lacks the
                    // bit, so nodes after it are never visited.
                    if ((node.aggregateChildKindSet & 0x8000) == 0x0) {
                        break;
                    }
                }
                return unit;
            }
            // Kind 28 passes the LayoutPolicy straight to setLayoutPolicy on the NodeFactory.
            case 28: {
                final NodeFactory nodeFactory = (NodeFactory)o;
                final LayoutPolicy layoutPolicy = (LayoutPolicy)o2;
                nodeFactory.setLayoutPolicy(layoutPolicy);
                return unit;
            }
            default: {
                return unit;
            }
        }
    }
}
