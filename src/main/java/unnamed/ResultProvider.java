package unnamed;

/**
 * Value holder that also exposes a result object.
 */
public interface ResultProvider extends ValueHolder {
    Object getResult();
}
