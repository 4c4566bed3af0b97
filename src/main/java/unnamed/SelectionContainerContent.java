/*
 * The body of the selection container (UiHelpers.FlowBody): provides the registrar to the selectable
 * texts inside (LocalSelectionRegistrar) and composes the caller's content. Handles are not drawn here.
 */
package unnamed;

public final class SelectionContainerContent implements TwoArgFunction {
    public final SelectionContainerManager controller;
    public final StreamController registry;
    public final ComposableContent content;

    public SelectionContainerContent(SelectionContainerManager controller, StreamController registry,
            ComposableContent content) {
        this.controller = controller;
        this.registry = registry;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        c.startProviders(new ProvidedValue[]{StreamController.LOCAL.provides(registry)});
        UiNodes.content(content, null, c);
        c.endProviders();
        return kotlin.Unit.INSTANCE;
    }
}
