/*
 * ViewRunnable: a pending step posted to a ql0's handler (TaskAction kind 14 removes it).
 */
package unnamed;

public class ViewRunnable implements Runnable {
    @Override
    public void run() {
    }
}
