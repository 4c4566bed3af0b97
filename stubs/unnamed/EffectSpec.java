/*
 * EffectSpec: a route that TaskAction kind 15 hands to a LoadingHolder.
 */
package unnamed;

public class EffectSpec {
}
