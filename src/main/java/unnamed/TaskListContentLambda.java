/*
 * Holds the arguments for one TaskScaffold.scaffold call. When invoked with a Composer2 as its
 * first argument, it forwards them with a fixed flag mask and returns UnitValue.INSTANCE; the
 * second argument is ignored.
 */
package unnamed;

public final class TaskListContentLambda implements SlotFunction {
  public final SlotFunction actions;
  public final byte dragState;
  public final long endOffset;
  public final SlotFunction floatingAction;
  public final Modifier3 modifier;
  public final SlotFunction navigationIcon;
  public final Group overlay;
  public final long startOffset;
  public final ShapeSpec shape;
  public final Group background;

  public TaskListContentLambda(Modifier3 modifier, Group background, SlotFunction navigationIcon,
      SlotFunction actions, SlotFunction floatingAction, int dragState, long startOffset, long endOffset,
      ShapeSpec shape, Group overlay, int flags) {
    this.modifier = modifier;
    this.background = background;
    this.navigationIcon = navigationIcon;
    this.actions = actions;
    this.floatingAction = floatingAction;
    // Narrowed to a byte, so only the low 8 bits survive: 300 is stored as 44.
    this.dragState = (byte) dragState;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.shape = shape;
    this.overlay = overlay;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The cast throws ClassCastException when the first argument is not a Composer2.
    Composer2 composer = (Composer2) obj;
    // The flags come from Integers.bitmask applied to a constant, so every invocation passes the
    // same value.
    TaskScaffold.scaffold(this.modifier, this.background, this.navigationIcon, this.actions,
        this.floatingAction, this.dragState, this.startOffset, this.endOffset, this.shape,
        this.overlay, composer, Integers.bitmask(805306417));
    return UnitValue.INSTANCE;
  }
}
