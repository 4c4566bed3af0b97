/*
 * TimerState: the state that TaskAction kind 18's observer (MotionSink) reports to.
 */
package unnamed;

public class TimerState {
}
