/*
 * Single callback turning a context, a scope and two longs into a long.
 */
package unnamed;

public interface Accumulator {
    long accumulate(Context2 context2, long j, Scope scope, long j2);
}
