/*
 * Producer that runs one of two jobs, picked by the constructor used. Mode 0 reads frames until
 * the reader stops, with a settings preface required first, then reports the outcome to the
 * listener and closes the reader. Mode 1 stores a calendar account into a mutable state. Both
 * modes return Unit.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class ConnectionReaderTask implements Producer {
  public final byte mode;

  public final Object secondary;
  public final Object primary;

  public ConnectionReaderTask(ConnectionListener connectionListener, FrameReader frameReader) {
    this.mode = 0;
    this.secondary = connectionListener;
    this.primary = frameReader;
  }

  @Override
  public final Object produce() {
    byte mode = this.mode;
    Unit unit = Unit.INSTANCE;
    Object primary = this.primary;
    Object secondary = this.secondary;
    switch (mode) {
      case 0:
        {
          ConnectionListener connectionListener = (ConnectionListener) secondary;
          FrameReader frameReader = (FrameReader) primary;
          try {
            // The first readFrame call passes true, and a false return means the preface was
            // missing; that case becomes an IOException handled by the catch below.
            if (!frameReader.readFrame(true, this)) {
              throw new IOException("Required SETTINGS preface not received");
            }
            while (frameReader.readFrame(false, this)) {}
          } catch (IOException e) {
            // I/O failures are reported with codes 2, 2 and the exception, the reader is closed,
            // and Unit is returned; any other throwable is reported with codes 3, 3, the reader is
            // closed, and the throwable propagates.
            connectionListener.report(2, 2, e);
            TimeUtil.closeQuietly(frameReader);
            return unit;
          } catch (Throwable th) {
            connectionListener.report(3, 3, null);
            TimeUtil.closeQuietly(frameReader);
            throw th;
          }
          // Reached once readFrame returns false after the preface; the normal end is reported
          // with codes 1 and 9.
          connectionListener.report(1, 9, null);
          TimeUtil.closeQuietly(frameReader);
          return unit;
        }
      default:
        {
          MutableState mutableState = (MutableState) secondary;
          CalendarAccount calendarAccount = (CalendarAccount) primary;
          List<CalendarScreens> list = CalendarScreens.navItems;
          mutableState.setValue(calendarAccount);
          return unit;
        }
    }
  }

  public ConnectionReaderTask(CalendarAccount calendarAccount, MutableState mutableState) {
    this.mode = 1;
    this.primary = calendarAccount;
    this.secondary = mutableState;
  }
}
