/*
 * Stand-in for Compose UI's input and layout-callback modifier factories: pointerInput, onFocusChanged,
 * focusRequester, onGloballyPositioned, onKeyEvent, onPlaced. No pointer, key or focus event reaches the
 * host and nothing is laid out, so each adds an element that keeps its handler and is never invoked by
 * the stand-in. Other names (UiHelpers.kt): PointerInputs, FocusCallbacks, FocusRequesters,
 * PositionCallbacks, KeyHandlers, PlacementCallbacks.
 */
package unnamed;

public final class InputModifiers {
    private InputModifiers() {
    }

    /** One such modifier element: what it is for (name), its key and its handler. */
    public static final class Element implements Modifier {
        public final String name;
        public final Object key;
        public final Object handler;

        public Element(String name, Object key, Object handler) {
            this.name = name;
            this.key = key;
            this.handler = handler;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private static Modifier with(Modifier modifier, String name, Object key, Object handler) {
        Element element = new Element(name, key, handler);
        return modifier == null ? element : modifier.then(element);
    }

    public static Modifier pointerInput(Modifier modifier, Object key, Object handler) {
        return with(modifier, "pointerInput", key, handler);
    }

    public static Modifier onFocusChanged(Modifier modifier, Object onChange) {
        return with(modifier, "onFocusChanged", null, onChange);
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return with(modifier, "focusRequester", requester, null);
    }

    public static Modifier onPositioned(Modifier modifier, Object onPositioned) {
        return with(modifier, "onGloballyPositioned", null, onPositioned);
    }

    public static Modifier onKey(Modifier modifier, Object onKeyEvent) {
        return with(modifier, "onKeyEvent", null, onKeyEvent);
    }

    public static Modifier onPlaced(Modifier modifier, Object onPlaced) {
        return with(modifier, "onPlaced", null, onPlaced);
    }
}
