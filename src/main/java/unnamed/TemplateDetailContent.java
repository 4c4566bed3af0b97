/*
 * The pending template's dialog text (kind 23; composer, changed): "Remove <name> from this device?
 * Calendar events are unchanged." — LambdaDispatcher kind 18's body, which this hands on to.
 */
package unnamed;

public final class TemplateDetailContent implements TwoArgFunction {
    public final EventTemplate template;
    public final byte kind;

    public TemplateDetailContent(EventTemplate template, byte kind) {
        this.template = template;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new LambdaDispatcher(template, (byte) 18).i(composer, changed);
    }
}
