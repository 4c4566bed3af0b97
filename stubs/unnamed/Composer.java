/*
 * Stand-in for Compose's Composer (ComposerImpl): runs composable bodies, keeps remembered values by
 * group position, answers the changed checks, skips groups whose inputs did not change (recomposing the
 * invalidated scopes inside them), emits nodes through the composition's Applier, and reads
 * CompositionLocals. Changes are applied at once (no change list) and there are no movable groups: a
 * group whose key does not match is replaced. One class for all its names: Composer2, UiComposer,
 * ComposerHandle, SlotComposer, ComposeContext, Pointer, bk0 (set B), ih0 (set A); the Empty marker
 * holders ComposeSentinel, ComposerDefaults, DefaultHolder, ComposerEmpty, ps are its statics EMPTY /
 * empty / defaultValue / a, of type EmptyMarker (so are ComposerCompanion, CompositionDefaults, Composers
 * and ComposerConstants.empty / EMPTY, pointed here at their call sites). (In ResumeCallback and
 * ResumeContinuation4 "Composer" is a coroutine continuation base, another thing.)
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

public class Composer implements Composer2 {
    /** Composer.Empty: what rememberedValue / nextSlot answer for a slot not yet written. */
    public static final EmptyMarker EMPTY = new EmptyMarker();
    public static final EmptyMarker Empty = EMPTY;
    public static final EmptyMarker empty = EMPTY;
    public static final EmptyMarker defaultValue = EMPTY;
    public static final EmptyMarker a = EMPTY;

    /** The composer that is composing on this thread, and its innermost restart scope (for state reads). */
    private static final ThreadLocal<Composer> ACTIVE = new ThreadLocal<>();

    static final int NODE_KEY = 125;
    static final int ROOT_KEY = 100;

    /** One group of the slot table: its key, remembered values, child groups and emitted node. */
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        boolean isNode;
        Object node;
        int nodeCount;
        RecomposeScope scope;
        CompositionLocalMap providedLocals;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        int childIndex;
        int slotIndex;
        int lastSlot = -1;
        int nodeStart;
        boolean skipped;
        boolean walking;

        Frame(Group group, boolean inserting, int hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    private static final class NodeFrame {
        final Object node;
        int counter;

        NodeFrame(Object node) {
            this.node = node;
        }
    }

    final Composition composition;
    final Applier applier;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<NodeFrame> nodeFrames = new ArrayList<>();
    private final ArrayList<RecomposeScope> scopes = new ArrayList<>();

    /** Field forms of getInserting() and getCompoundKeyHash() that the decompiled files read. */
    public boolean inserting;
    public long T;
    public int compoundKeyHash;
    public boolean S;
    public int compositionKey;
    public int keyHash;
    public int compositeKey;
    public int compositeKeyHash;
    /** The same hash as a long (ComposableLambda reads Long.hashCode(composer.compoundKey)). */
    public long compoundKey;

    Composer(Composition composition, Applier applier) {
        this.composition = composition;
        this.applier = applier;
    }

    // ---- composition passes (driven by Composition) ----

    static Composer active() {
        return ACTIVE.get();
    }

    /** The scope that records state reads outside composition on this thread (snapshotFlow's reads), or null. */
    static final ThreadLocal<RecomposeScope> READ_OBSERVER = new ThreadLocal<>();

    static RecomposeScope currentReadScope() {
        RecomposeScope observer = READ_OBSERVER.get();
        if (observer != null) {
            return observer;
        }
        Composer c = ACTIVE.get();
        if (c == null || c.scopes.isEmpty()) {
            return null;
        }
        return c.scopes.get(c.scopes.size() - 1);
    }

    /** Composes content (a composable function of (composer, changed)) under the root group. */
    void composeRoot(Group root, Object rootNode, Object content) {
        Composer previous = ACTIVE.get();
        ACTIVE.set(this);
        try {
            frames.clear();
            nodeFrames.clear();
            nodeFrames.add(new NodeFrame(rootNode));
            push(root, false);
            startGroup(ROOT_KEY, content);
            if (content != null) {
                call(content, this, 0);
            }
            endGroup();
            endFrameKeepingChildren();
        } finally {
            ACTIVE.set(previous);
        }
        fixNodeCounts(root);
    }

    /** Re-runs the invalidated scopes of the tree under root, skipping what did not change. */
    void recomposeInvalid(Group root, Object rootNode) {
        Composer previous = ACTIVE.get();
        ACTIVE.set(this);
        try {
            frames.clear();
            nodeFrames.clear();
            nodeFrames.add(new NodeFrame(rootNode));
            Frame f = push(root, false);
            f.walking = true;
            recomposeChildrenFrom(f);
            frames.clear();
        } finally {
            ACTIVE.set(previous);
        }
        fixNodeCounts(root);
    }

    static boolean containsInvalid(Group g) {
        if (g.scope != null && g.scope.invalid) {
            return true;
        }
        for (Group c : g.children) {
            if (containsInvalid(c)) {
                return true;
            }
        }
        return false;
    }

    /** Walks the children of the top frame from its child index, restarting invalidated scopes. */
    private void recomposeChildrenFrom(Frame f) {
        while (f.childIndex < f.group.children.size()) {
            Group c = f.group.children.get(f.childIndex);
            NodeFrame nf = topNode();
            RecomposeScope scope = c.scope;
            Object restart = scope != null && scope.invalid ? scope.restart() : null;
            if (restart != null) {
                int before = f.group.children.size();
                call(restart, this, 1);
                if (f.group.children.size() == before && f.childIndex < f.group.children.size()
                        && f.group.children.get(f.childIndex) == c) {
                    // The block did not enter its group (it ended early): keep it as it was.
                    nf.counter += contribution(c);
                    f.childIndex++;
                }
            } else if (containsInvalid(c)) {
                Frame inner = push(c, false);
                inner.walking = true;
                if (c.isNode) {
                    nodeFrames.add(new NodeFrame(c.node));
                    applier.down(c.node);
                }
                recomposeChildrenFrom(inner);
                if (c.isNode) {
                    nodeFrames.remove(nodeFrames.size() - 1);
                    applier.up();
                    nf.counter++;
                }
                pop();
                f.childIndex++;
            } else {
                nf.counter += contribution(c);
                f.childIndex++;
            }
        }
    }

    private static int contribution(Group g) {
        return g.isNode ? 1 : g.nodeCount;
    }

    private static int fixNodeCounts(Group g) {
        int sum = 0;
        for (Group c : g.children) {
            sum += fixNodeCounts(c);
        }
        if (g.isNode) {
            return 1;
        }
        g.nodeCount = sum;
        return sum;
    }

    // ---- frames ----

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private NodeFrame topNode() {
        return nodeFrames.get(nodeFrames.size() - 1);
    }

    private Frame push(Group g, boolean inserting) {
        int parentHash = frames.isEmpty() ? 0 : top().hash;
        int hash = Integer.rotateLeft(parentHash, 3) ^ (g.dataKey != null && g.key == 0 ? g.dataKey.hashCode() : g.key);
        Frame f = new Frame(g, inserting, hash);
        f.nodeStart = nodeFrames.isEmpty() ? 0 : topNode().counter;
        frames.add(f);
        sync();
        return f;
    }

    private void pop() {
        frames.remove(frames.size() - 1);
        sync();
    }

    private void sync() {
        boolean ins = !frames.isEmpty() && top().inserting;
        inserting = ins;
        S = ins;
        int h = frames.isEmpty() ? 0 : top().hash;
        compoundKeyHash = h;
        T = h;
        compositionKey = h;
        keyHash = h;
        compositeKey = h;
        compositeKeyHash = h;
        compoundKey = h;
    }

    // ---- groups ----

    /** Starts a group with this key at the current position; a non-matching old group is replaced. */
    public void startGroup(int key, Object dataKey) {
        Frame f = top();
        ArrayList<Group> children = f.group.children;
        Group g = null;
        boolean ins = true;
        if (!f.inserting) {
            for (int j = f.childIndex; j < children.size(); j++) {
                Group c = children.get(j);
                if (c.key == key && Objects.equals(c.dataKey, dataKey)) {
                    for (int k = f.childIndex; k < j; k++) {
                        removeGroupAt(f, f.childIndex);
                    }
                    g = c;
                    ins = false;
                    break;
                }
            }
        }
        if (g == null) {
            g = new Group(key, dataKey);
            children.add(f.childIndex, g);
        }
        f.childIndex++;
        push(g, ins);
    }

    /** Runs composable content inside the group just started: content(composer, changed). */
    public void bindContent(TwoArgFunction content, int changed) {
        content.invoke(this, changed);
    }

    public void startGroup(int key) {
        startGroup(key, null);
    }

    /** Ends the current group: what it did not reach this time is removed. */
    public void endGroup() {
        Frame f = top();
        Group g = f.group;
        if (!f.skipped) {
            while (f.childIndex < g.children.size()) {
                removeGroupAt(f, f.childIndex);
            }
            while (g.slots.size() > f.slotIndex) {
                forget(g.slots.remove(g.slots.size() - 1));
            }
        }
        if (!g.isNode) {
            g.nodeCount = topNode().counter - f.nodeStart;
        }
        pop();
    }

    private void endFrameKeepingChildren() {
        pop();
    }

    /** Removes child i of frame f: its nodes leave the applier's current node, its state is forgotten. */
    private void removeGroupAt(Frame f, int i) {
        Group g = f.group.children.remove(i);
        int n = contribution(g);
        if (n > 0) {
            applier.remove(topNode().counter, n);
        }
        dispose(g);
    }

    private void dispose(Group g) {
        for (Group c : g.children) {
            dispose(c);
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forget(g.slots.get(i));
        }
        if (g.scope != null) {
            g.scope.release();
        }
    }

    /** Disposes the whole tree under root (the composition's end). */
    void disposeAll(Group root) {
        dispose(root);
        root.children.clear();
        root.slots.clear();
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            composition.forgotten((RememberObserver) value);
        }
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public void beginGroup(int key) {
        startGroup(key, null);
    }

    public void Z(int key) {
        startGroup(key, null);
    }

    public void endReplaceGroup() {
        endGroup();
    }

    public void endReplaceableGroup() {
        endGroup();
    }

    public void s() {
        endGroup();
    }

    /** end(isNode): ends a node group or a plain group. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void finishGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public void endNode(boolean isNode) {
        end(isNode);
    }

    public void p(boolean isNode) {
        end(isNode);
    }

    // ---- restart groups and skipping ----

    public Composer startRestartGroup(int key) {
        startGroup(key, null);
        Group g = top().group;
        if (g.scope == null || g.scope.released) {
            g.scope = new RecomposeScope(composition, g);
        }
        g.scope.rerun = true;
        scopes.add(g.scope);
        return this;
    }

    public Composer beginRestartGroup(int key) {
        return startRestartGroup(key);
    }

    public Composer a0(int key) {
        return startRestartGroup(key);
    }

    /** Ends a restart group and returns its scope, where the composable stores its restart block. */
    public RecomposeScope endRestartGroup() {
        RecomposeScope scope = scopes.isEmpty() ? null : scopes.remove(scopes.size() - 1);
        endGroup();
        if (scope != null) {
            scope.invalid = false;
        }
        return scope;
    }

    public RecomposeScope finishRestartGroup() {
        return endRestartGroup();
    }

    public RecomposeScope t() {
        return endRestartGroup();
    }

    public RecomposeScope currentRecomposeScope() {
        return currentReadScope();
    }

    public RecomposeScope getRecomposeScope() {
        return currentRecomposeScope();
    }

    /** True while the current restart group may keep its last result (not inserting, not invalidated). */
    public boolean getSkipping() {
        if (frames.isEmpty() || top().inserting) {
            return false;
        }
        RecomposeScope scope = scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
        return scope == null || !scope.invalid;
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    /** shouldExecute(flags, parametersChanged): run the body unless its inputs are unchanged and skipping. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return parametersChanged || !getSkipping();
    }

    public boolean shouldCompose(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean shouldRecompose(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean changed(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean render(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean R(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /** Keeps the rest of the current group as it was, recomposing the invalidated scopes inside it. */
    public void skipToGroupEnd() {
        Frame f = top();
        recomposeChildrenFrom(f);
        f.slotIndex = f.group.slots.size();
        f.skipped = true;
    }

    public void skipToEnd() {
        skipToGroupEnd();
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public void skipContent() {
        skipToGroupEnd();
    }

    public void skipRest() {
        skipToGroupEnd();
    }

    public void skipRemaining() {
        skipToGroupEnd();
    }

    public void U() {
        skipToGroupEnd();
    }

    /** Keeps the next child group as it was (recomposing invalidated scopes inside it). */
    public void skipCurrentGroup() {
        Frame f = top();
        if (f.childIndex >= f.group.children.size()) {
            return;
        }
        Group c = f.group.children.get(f.childIndex);
        if (containsInvalid(c)) {
            int end = f.childIndex + 1;
            Frame inner = push(c, false);
            inner.walking = true;
            if (c.isNode) {
                nodeFrames.add(new NodeFrame(c.node));
                applier.down(c.node);
            }
            recomposeChildrenFrom(inner);
            if (c.isNode) {
                nodeFrames.remove(nodeFrames.size() - 1);
                applier.up();
                topNode().counter++;
            }
            pop();
            f.childIndex = end;
        } else {
            topNode().counter += contribution(c);
            f.childIndex++;
        }
    }

    // Default-argument groups (startDefaults / endDefaults) are plain groups here.
    public void startDefaults() {
        startGroup(-127, null);
    }

    public void endDefaults() {
        endGroup();
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    // ---- slots: remembered values and changed checks ----

    /** The value at the next slot of the current group, or EMPTY. */
    public Object rememberedValue() {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        f.lastSlot = f.slotIndex;
        Object v = f.slotIndex < slots.size() ? slots.get(f.slotIndex) : EMPTY;
        f.slotIndex++;
        return v;
    }

    /** Writes the slot that rememberedValue last answered. */
    public void updateRememberedValue(Object value) {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        int i = f.lastSlot >= 0 ? f.lastSlot : f.slotIndex++;
        while (slots.size() <= i) {
            slots.add(EMPTY);
        }
        Object old = slots.set(i, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                composition.remembered((RememberObserver) value);
            }
        }
        f.lastSlot = -1;
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public Object remembered() {
        return rememberedValue();
    }

    public Object nextSlotForCache() {
        return rememberedValue();
    }

    public Object O() {
        return rememberedValue();
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public void storeRemembered(Object value) {
        updateRememberedValue(value);
    }

    public void storeSlot(Object value) {
        updateRememberedValue(value);
    }

    public void updateCachedValue(Object value) {
        updateRememberedValue(value);
    }

    public void i0(Object value) {
        updateRememberedValue(value);
    }

    public void j0(Object value) {
        updateRememberedValue(value);
    }

    /** changed(value): true (and the slot updated) when value differs from the last composition's. */
    public boolean changed(Object value) {
        Object prev = rememberedValue();
        if (prev == EMPTY || !Objects.equals(prev, value)) {
            updateRememberedValue(value);
            return true;
        }
        f().lastSlot = -1;
        return false;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(char value) {
        return changed((Object) value);
    }

    /** changedInstance(value): compares by identity. */
    public boolean changedInstance(Object value) {
        Object prev = rememberedValue();
        if (prev != value) {
            updateRememberedValue(value);
            return true;
        }
        f().lastSlot = -1;
        return false;
    }

    private Frame f() {
        return top();
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public boolean changedState(Object value) {
        return changedInstance(value);
    }

    // Obfuscated changed checks: f / d / e / g are changed(value), h is changedInstance.
    public boolean f(Object value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean g(float value) {
        return changed(value);
    }

    public boolean g(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    // ---- nodes ----

    /** Starts a node group; createNode (inserting) or useNode follows. */
    public void startNode() {
        startGroup(NODE_KEY, null);
        top().group.isNode = true;
    }

    public void startReusableNode() {
        startNode();
    }

    public void beginNode() {
        startNode();
    }

    public void c0() {
        startNode();
    }

    /** Makes the node of the new node group with factory (a function of no argument). */
    public void createNode(Object factory) {
        Group g = top().group;
        Object node = call(factory);
        g.node = node;
        nodeFrames.add(new NodeFrame(node));
        applier.down(node);
    }

    public void k(Object factory) {
        createNode(factory);
    }

    /** Enters the node the node group made in an earlier composition. */
    public void useNode() {
        Group g = top().group;
        nodeFrames.add(new NodeFrame(g.node));
        applier.down(g.node);
    }

    public void reuseNode() {
        useNode();
    }

    public void l0() {
        useNode();
    }

    public void m0() {
        useNode();
    }

    /** Ends a node group: a new node goes into its parent at its position. */
    public void endNode() {
        Frame f = top();
        Group g = f.group;
        if (!f.skipped) {
            // What the node's content did not reach this time leaves the node itself (before going up).
            while (f.childIndex < g.children.size()) {
                removeGroupAt(f, f.childIndex);
            }
        }
        nodeFrames.remove(nodeFrames.size() - 1);
        applier.up();
        NodeFrame parent = topNode();
        if (f.inserting && g.node != null) {
            applier.insertTopDown(parent.counter, g.node);
            applier.insertBottomUp(parent.counter, g.node);
        }
        endGroup();
        parent.counter++;
    }

    public void r() {
        endNode();
    }

    /** The node of the innermost node group (what Updater.set applies to). */
    public Object currentNode() {
        return topNode().node;
    }

    /** Applies block(node, value) to the current node (Composer.apply of Updater.set). */
    public void apply(Object value, Object block) {
        call(block, currentNode(), value);
    }

    public boolean getInserting() {
        return !frames.isEmpty() && top().inserting;
    }

    public boolean isInserting() {
        return getInserting();
    }

    public boolean C() {
        return getInserting();
    }

    public int getCompoundKeyHash() {
        return frames.isEmpty() ? 0 : top().hash;
    }

    /** currentCompositeKeyHash (ComposeState.currentKeyHash): the compound key hash of the current position. */
    public static int currentKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public Applier getApplier() {
        return applier;
    }

    // ---- composition locals ----

    /** The composition locals in scope at the current position. */
    public CompositionLocalMap currentLocals() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            CompositionLocalMap m = frames.get(i).group.providedLocals;
            if (m != null) {
                return m;
            }
        }
        return composition.rootLocals;
    }

    public CompositionLocalMap currentLocalMap() {
        return currentLocals();
    }

    public CompositionLocalMap localMap() {
        return currentLocals();
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return currentLocals();
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return currentLocals();
    }

    public CompositionLocalMap getCompositionContext() {
        return currentLocals();
    }

    public CompositionLocalMap l() {
        return currentLocals();
    }

    public CompositionLocalMap y() {
        return currentLocals();
    }

    /** consume(local): the value of a CompositionLocal here. */
    public Object consume(Object local) {
        return currentLocals().read(local);
    }

    /** Another name of consume (ComposableLambda). */
    public Object read(Object local) {
        return consume(local);
    }

    public Object readLocal(Object local) {
        return consume(local);
    }

    public Object j(Object local) {
        return consume(local);
    }

    /** Starts a group whose children see values added to the current locals (CompositionLocalProvider). */
    public void startProviders(ProvidedValue[] values) {
        CompositionLocalMap parent = currentLocals();
        startGroup(201, null);
        top().group.providedLocals = parent.plus(values);
    }

    public void endProviders() {
        endGroup();
    }

    // ---- calling the app's functions ----

    /**
     * Calls fn with args: a kotlin FunctionN of that arity, else the public method of its interfaces
     * (the decompiled lambdas name it invoke, f, render, apply ...) that takes that many arguments.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object call(Object fn, Object... args) {
        switch (args.length) {
            case 0:
                if (fn instanceof kotlin.jvm.functions.Function0) {
                    return ((kotlin.jvm.functions.Function0) fn).invoke();
                }
                break;
            case 1:
                if (fn instanceof kotlin.jvm.functions.Function1) {
                    return ((kotlin.jvm.functions.Function1) fn).invoke(args[0]);
                }
                break;
            case 2:
                if (fn instanceof kotlin.jvm.functions.Function2) {
                    return ((kotlin.jvm.functions.Function2) fn).invoke(args[0], args[1]);
                }
                break;
            case 3:
                if (fn instanceof kotlin.jvm.functions.Function3) {
                    return ((kotlin.jvm.functions.Function3) fn).invoke(args[0], args[1], args[2]);
                }
                break;
            case 4:
                if (fn instanceof kotlin.jvm.functions.Function4) {
                    return ((kotlin.jvm.functions.Function4) fn).invoke(args[0], args[1], args[2], args[3]);
                }
                break;
            default:
                break;
        }
        Method chosen = null;
        for (Class<?> type = fn.getClass(); type != null && chosen == null; type = type.getSuperclass()) {
            for (Class<?> itf : type.getInterfaces()) {
                for (Method m : itf.getMethods()) {
                    if (m.getParameterCount() == args.length && !m.isDefault()
                            && java.lang.reflect.Modifier.isAbstract(m.getModifiers())) {
                        chosen = m;
                        break;
                    }
                }
                if (chosen != null) {
                    break;
                }
            }
        }
        if (chosen == null) {
            throw new IllegalArgumentException("not a function of " + args.length + " arguments: " + fn.getClass().getName());
        }
        try {
            return chosen.invoke(fn, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
