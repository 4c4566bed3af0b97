/*
 * NoArgFunction (kotlin Function0) under its set-A name (ag0.a is invoke), as CalendarSyncTask
 * implements it.
 */
package unnamed;

public interface ag0 extends NoArgFunction {
}
