/*
 * Stand-in for Compose animation's AnimationVector: the value vector that animation specs
 * (Combiner, DurationSource: VectorizedAnimationSpec) take and give. The stand-in does not animate,
 * so no member of it is called. (TextFieldValue, the text selection manager's value, is TextEdit,
 * another thing.)
 */
package unnamed;

public abstract class Value {
}
