/*
 * Stand-in for androidx.work.impl.model.WorkTypeConverters (WorkManager is not served by any
 * reachable registry): the column values of the workspec table turned back into their types: state,
 * backoff and quota policies and network type by their int codes, the network request, the
 * content-URI triggers and the input/output Data by their blobs.
 */
package unnamed;

import android.net.NetworkRequest;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashSet;

public final class WorkConverters {
    private WorkConverters() {
    }

    /** One content-URI trigger of a work request's constraints. */
    public static final class UriTrigger {
        public final Uri uri;
        public final boolean triggerForDescendants;

        public UriTrigger(Uri uri, boolean triggerForDescendants) {
            this.uri = uri;
            this.triggerForDescendants = triggerForDescendants;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof UriTrigger && ((UriTrigger) other).uri.equals(uri)
                    && ((UriTrigger) other).triggerForDescendants == triggerForDescendants;
        }

        @Override
        public int hashCode() {
            return uri.hashCode() * 31 + Boolean.hashCode(triggerForDescendants);
        }
    }

    public static WorkState toState(int code) {
        WorkState[] states = WorkState.values();
        if (code < 0 || code >= states.length) {
            throw new IllegalArgumentException("Could not convert " + code + " to State");
        }
        return states[code];
    }

    public static BackoffPolicy toBackoffPolicy(int code) {
        if (code == 0) {
            return BackoffPolicy.EXPONENTIAL;
        }
        if (code == 1) {
            return BackoffPolicy.LINEAR;
        }
        throw new IllegalArgumentException("Could not convert " + code + " to BackoffPolicy");
    }

    public static OutOfQuotaPolicy toOutOfQuotaPolicy(int code) {
        if (code == 0) {
            return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        }
        if (code == 1) {
            return OutOfQuotaPolicy.DROP_WORK_REQUEST;
        }
        throw new IllegalArgumentException("Could not convert " + code + " to OutOfQuotaPolicy");
    }

    public static RequiredNetwork toNetworkType(int code) {
        RequiredNetwork[] types = RequiredNetwork.values();
        if (code < 0 || code >= types.length) {
            throw new IllegalArgumentException("Could not convert " + code + " to NetworkType");
        }
        return types[code];
    }

    /** The blob holds the transports, then the capabilities, each as a count and the int codes. */
    public static ConstraintsHolder toNetworkRequest(byte[] blob) {
        if (blob == null || blob.length == 0) {
            return new ConstraintsHolder(null);
        }
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(blob))) {
            for (int count = in.readInt(); count > 0; count--) {
                builder.addTransportType(in.readInt());
            }
            for (int count = in.readInt(); count > 0; count--) {
                builder.addCapability(in.readInt());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new ConstraintsHolder(builder.build());
    }

    /** The blob holds the trigger count, then each URI and its descendants flag. */
    public static LinkedHashSet toUriSet(byte[] blob) {
        LinkedHashSet<UriTrigger> triggers = new LinkedHashSet<>();
        if (blob == null || blob.length == 0) {
            return triggers;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(blob))) {
            for (int count = in.readInt(); count > 0; count--) {
                triggers.add(new UriTrigger(Uri.parse(in.readUTF()), in.readBoolean()));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return triggers;
    }

    public static Data toData(byte[] blob) {
        return Data.fromByteArray(blob);
    }
}
