/*
 * The node-emitting part shared by the material and foundation composable stand-ins (buttons, text
 * fields, switches, checkboxes): reads the decompiled call's arguments (the Composer, the changed flags
 * and the defaults mask after it), emits one LayoutNode through the Composer under a group keyed by the
 * node's kind, copies a clickable modifier's action onto it, and composes content lambdas inside it.
 * Measuring and drawing are not rebuilt. Not a name of the decompiled code.
 */
package unnamed;

final class UiNodes {
    private UiNodes() {
    }

    /** Index of the Composer among a call's arguments (-1 if none). */
    static int composerIndex(Object[] args) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Composer) {
                return i;
            }
        }
        return -1;
    }

    /** The defaults mask: the last int after the Composer when more than one follows it, else 0. */
    static int defaults(Object[] args) {
        int ci = composerIndex(args);
        if (ci < 0 || args.length - ci < 3 || !(args[args.length - 1] instanceof Integer)) {
            return 0;
        }
        return (Integer) args[args.length - 1];
    }

    /** The boolean at index i, or fallback when it is absent or left to its default. */
    static boolean flag(Object[] args, int i, boolean fallback) {
        if (i >= args.length || !(args[i] instanceof Boolean) || (defaults(args) & (1 << i)) != 0) {
            return fallback;
        }
        return (Boolean) args[i];
    }

    static boolean isContent(Object fn) {
        return fn instanceof kotlin.jvm.functions.Function2 || fn instanceof kotlin.jvm.functions.Function3;
    }

    /** The last composable content lambda before the Composer (a button's label, a dialog's body). */
    static Object lastContent(Object[] args) {
        int ci = composerIndex(args);
        for (int i = (ci < 0 ? args.length : ci) - 1; i >= 0; i--) {
            if (isContent(args[i])) {
                return args[i];
            }
        }
        return null;
    }

    /** Starts a node of this kind (in a group of its own) and returns it; end with end(composer). */
    static LayoutNode begin(Composer composer, String kind, Object modifier) {
        composer.startReplaceGroup(kind.hashCode());
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode((kotlin.jvm.functions.Function0<LayoutNode>) () -> new LayoutNode(kind));
        } else {
            composer.useNode();
        }
        LayoutNode node = (LayoutNode) composer.currentNode();
        node.text = null;
        node.onClick = null;
        node.value = null;
        node.onValueChange = null;
        node.checked = null;
        node.onCheckedChange = null;
        node.enabled = true;
        applyModifier(node, modifier);
        return node;
    }

    static void end(Composer composer) {
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** A clickable modifier's action becomes the node's click action. */
    static void applyModifier(LayoutNode node, Object modifier) {
        ClickableModifier click = ClickableModifier.find(modifier);
        if (click != null) {
            node.onClick = click.onClick;
            node.enabled = click.enabled;
        }
        node.onLongClick = ClickableModifier.findLongClick(modifier);
    }

    /** Composes a content lambda: (scope, composer, changed) or (composer, changed). */
    static void content(Object fn, Object scope, Composer composer) {
        if (fn == null) {
            return;
        }
        // A composable-lambda wrapper is a function of every arity: the body it wraps tells whether the
        // content takes a receiver (BoxScope.() -> Unit) or not (() -> Unit).
        Object body = fn instanceof ComposableLambda2 ? ((ComposableLambda2) fn).content : fn;
        if (body instanceof kotlin.jvm.functions.Function3) {
            Composer.call(fn, scope, composer, 0);
        } else {
            Composer.call(fn, composer, 0);
        }
    }

    /** Emits a clickable node of this kind whose content is args' last content lambda. */
    static void clickable(String kind, Object[] args, Object onClick, Object modifier, boolean enabled) {
        Composer composer = (Composer) args[composerIndex(args)];
        LayoutNode node = begin(composer, kind, modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        content(lastContent(args), ROW_SCOPE, composer);
        end(composer);
    }

    /** The receiver handed to row content (a button's label). */
    static final RowScope ROW_SCOPE = new ContentScopes();

    /** The one receiver object of row, column and card content (RowScope and ColumnScope). */
    static final class ContentScopes implements RowScope, ColumnScope {
    }
}
