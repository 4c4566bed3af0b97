/*
 * Stand-in for Compose runtime's Saver (rememberSaveable): save turns a value into something the
 * saved-state registry can keep (null: nothing to save), restore gives the value back. Other
 * names: StateSaver.
 */
package unnamed;

public interface ValueSaver {
    Object save(Object value);

    Object restore(Object saved);
}
