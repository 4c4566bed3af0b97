/*
 * ReactiveSource: a source that a ReactiveHandle stops observing when TaskAction kind 9's job ends.
 */
package unnamed;

public class ReactiveSource {
}
