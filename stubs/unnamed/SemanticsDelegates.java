/*
 * Stand-in for Compose UI's SemanticsPropertiesKt delegated-property table: properties[0] is
 * stateDescription and properties[1] progressBarRangeInfo, the SemanticsPropertyReceiver properties.
 */
package unnamed;

public final class SemanticsDelegates {
    private SemanticsDelegates() {
    }

    public static final PropertyRef[] properties = {
        new PropertyRef(null, SemanticsDelegates.class, "stateDescription",
                "getStateDescription(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/String;", 0, (byte) 0),
        new PropertyRef(null, SemanticsDelegates.class, "progressBarRangeInfo",
                "getProgressBarRangeInfo(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Landroidx/compose/ui/semantics/ProgressBarRangeInfo;", 0, (byte) 0),
    };
}
