/*
 * Stand-in for CallbackToFutureAdapter.Resolver: starts the work and hands it the completer; the
 * answer, when not null, becomes the completer's tag.
 */
package unnamed;

public interface FutureResolver {
    Object attachCompleter(FutureCompleter completer) throws Exception;
}
