/*
 * Stand-in for androidx's back/navigation event handler (OnBackPressedCallback): enabled handlers
 * of a DispatchQueue get onStart when a gesture starts; owner is the dispatcher input it is
 * registered with (null while unregistered).
 */
package unnamed;

public class EventHandler {
    public Object owner;
    public boolean enabled = true;
    public int priority = -1;

    public void onStart(DispatchEvent event) {
    }
}
