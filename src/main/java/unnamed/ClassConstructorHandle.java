/*
 * Hands the given class to ConstructorHandleBase, which may fail with NoSuchMethodException.
 */
package unnamed;

public final class ClassConstructorHandle extends ConstructorHandleBase {
   public ClassConstructorHandle(Class type) throws NoSuchMethodException {
      super(type);
   }
}
