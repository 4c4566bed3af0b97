/*
 * Stand-in for Compose UI's AppendedSemanticsElement (Modifier.semantics { ... }): a modifier element
 * whose properties function fills a SemanticsConfig. Other name: SemanticsElement.
 */
package unnamed;

public final class gc implements Modifier {
    public final OneArgFunction properties;
    public final boolean mergeDescendants;

    public gc(OneArgFunction properties, boolean mergeDescendants) {
        this.properties = properties;
        this.mergeDescendants = mergeDescendants;
    }

    /** Fills config with this element's semantics properties. */
    public SemanticsConfig applySemantics(SemanticsConfig config) {
        config.isMergingSemanticsOfDescendants |= mergeDescendants;
        properties.invoke(config);
        return config;
    }
}
