/*
 * lg0: set A's name of the one-argument function type (TaskAction implements it; n is invoke). Other
 * names: OneArgFunction, Function1, ej0.
 */
package unnamed;

public interface lg0 extends OneArgFunction {
}
