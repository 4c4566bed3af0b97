/*
 * Handles the result of a system action, with the branch chosen by mode. Mode 0 retries opening an
 * installer file once package installs may be allowed, while the other modes write pending bytes
 * into the document the user picked. The pending value lives in a shared MutableState, which the
 * write modes clear before writing, so each payload is used at most once. Failures go to the
 * status state and are not thrown to the caller.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.io.OutputStream;

public final class DocumentExporter implements OneArgFunction {
    /**
     * Selects the branch in invoke: 0 is the installer retry, 1 the day export, and any other
     * value the event export.
     */
    public final byte mode;
    public final Context context;
    /**
     * Holds a File for mode 0 and a byte[] for the other modes, so the cast in each branch depends
     * on the caller storing the matching type.
     */
    public final MutableState pendingData;
    public final MutableState status;

    public DocumentExporter(Context context, MutableState pendingData, MutableState status, byte mode) {
        this.mode = mode;
        this.context = context;
        this.pendingData = pendingData;
        this.status = status;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState status = this.status;
        MutableState pendingData = this.pendingData;
        Context context = this.context;
        switch (mode) {
            case 0:
                // Mode 0 ignores obj and needs both a pending file and granted install permission;
                // if either is missing, only the status message is set.
                File file = (File) pendingData.getValue();
                if (file != null && context.getPackageManager().canRequestPackageInstalls()) {
                    CalendarScreens.openInstallerFile(context, status, file);
                } else {
                    status.setValue("Installation permission is still off. Try again when ready.");
                }
                return unit;
            case 1:
                Uri uri = (Uri) obj;
                byte[] backupBytes = (byte[]) pendingData.getValue();
                // Cleared before writing, so a failed save cannot be retried with the same bytes,
                // and a null uri (no document chosen) drops the data without any message.
                pendingData.setValue(null);
                if (uri != null && backupBytes != null) {
                    try {
                        // "wt" opens the document for writing with truncation, so an existing
                        // document is overwritten, not appended to.
                        OutputStream output = context.getContentResolver().openOutputStream(uri, "wt");
                        if (output == null) {
                            throw new IllegalStateException("Could not open the chosen document");
                        }
                        try {
                            output.write(backupBytes);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } catch (Throwable rethrown) {
                                // Closes the stream while keeping the write error as the primary
                                // exception, which is then rethrown to the outer catch.
                                Closeables.closeAfterError(output, error);
                                throw rethrown;
                            }
                        }
                        // Reached only after a successful write; a null stream throws
                        // IllegalStateException, which the outer catch turns into the status
                        // message.
                        output.close();
                        Toast.makeText(context, "Day exported", 0).show();
                        return unit;
                    } catch (Exception e) {
                        status.setValue("Could not save the day. Choose another location.");
                    }
                }
                return unit;
            // Every mode other than 0 and 1 lands here and repeats the day export steps with the
            // event payload and event messages.
            default:
                Uri eventUri = (Uri) obj;
                byte[] exportData = (byte[]) pendingData.getValue();
                pendingData.setValue(null);
                if (eventUri != null && exportData != null) {
                    try {
                        OutputStream eventOutput = context.getContentResolver().openOutputStream(eventUri, "wt");
                        if (eventOutput == null) {
                            throw new IllegalStateException("Could not open the chosen document");
                        }
                        try {
                            eventOutput.write(exportData);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } catch (Throwable rethrown) {
                                Closeables.closeAfterError(eventOutput, error);
                                throw rethrown;
                            }
                        }
                        eventOutput.close();
                        Toast.makeText(context, "Event exported", 0).show();
                        return unit;
                    } catch (Exception e) {
                        status.setValue("Could not save the event. Choose another location.");
                    }
                }
                return unit;
        }
    }
}
