/*
 * Tuning values and state markers for a coroutine semaphore. Spin cycles and segment size come
 * from SystemProps under the named kotlinx.coroutines properties, given 100 and 16 respectively.
 * Each cell state is a NamedToken.
 */
package unnamed;

public abstract class SemaphoreConstants {
   public static final int maxSpinCycles = SystemProps.intProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
   public static final NamedToken permitState = new NamedToken("PERMIT", (byte) 1);
   public static final NamedToken takenState = new NamedToken("TAKEN", (byte) 1);
   public static final NamedToken brokenState = new NamedToken("BROKEN", (byte) 1);
   public static final NamedToken cancelledState = new NamedToken("CANCELLED", (byte) 1);
   public static final int segmentSize = SystemProps.intProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
