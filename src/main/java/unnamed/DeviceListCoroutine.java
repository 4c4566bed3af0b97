/*
 * Coroutine body that stores a pairing session in the connection store, in two variants. Variant 0
 * writes the session right away. Variant 1 first calls the server's device list with the session's
 * credentials, so the session is saved only when that request succeeds and returns a devices
 * array. Failures are rethrown unchanged.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class DeviceListCoroutine extends SuspendLambda implements TwoArgFunction {
	public final byte variant;
	public final PreferenceSyncConnectionStore store;
	public final DevicePairing request;

	/**
	 * The variant depends only on the argument order: session first means variant 1, and store
	 * first means variant 0. create keeps that order for copies.
	 */
	public DeviceListCoroutine(DevicePairing pairingSession, PreferenceSyncConnectionStore preferenceSyncConnectionStore, Continuation continuation) {
		super(2, continuation);
		this.variant = 1;
		this.request = pairingSession;
		this.store = preferenceSyncConnectionStore;
	}

	public DeviceListCoroutine(PreferenceSyncConnectionStore preferenceSyncConnectionStore, DevicePairing pairingSession, Continuation continuation) {
		super(2, continuation);
		this.variant = 0;
		this.store = preferenceSyncConnectionStore;
		this.request = pairingSession;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		byte b = this.variant;
		Unit unit = UnitValue.INSTANCE;
		CoroutineScope taskScope = (CoroutineScope) scope;
		Continuation taskContinuation = (Continuation) continuation;
		switch (b) {
			case 0:
				((DeviceListCoroutine) create(taskContinuation, taskScope)).invokeSuspend(unit);
				return unit;
			default:
				((DeviceListCoroutine) create(taskContinuation, taskScope)).invokeSuspend(unit);
				return unit;
		}
	}

	@Override
	public final Continuation create(Continuation continuation, Object value) {
		switch (this.variant) {
			case 0:
				return new DeviceListCoroutine(this.store, this.request, continuation);
			default:
				return new DeviceListCoroutine(this.request, this.store, continuation);
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			Unit unit = UnitValue.INSTANCE;
			switch (this.variant) {
				case 0:
					ResultChecks.throwOnFailure(result);
					this.store.writeConnection(this.request);
					return unit;
				default:
					ResultChecks.throwOnFailure(result);
					DevicePairing pairingSession = this.request;
					// The response must contain a "devices" JSON array, because getJSONArray
					// throws otherwise; the array itself is not used beyond that check.
					SyncApiClient.requestJson(new SyncApiClient(pairingSession.serverUrl), "/v1/devices", null, pairingSession.deviceId, pairingSession.authToken, 2).getJSONArray("devices").getClass();
					this.store.writeConnection(pairingSession);
					return unit;
			}
		} catch (Throwable thrown) {
			// Any failure, including checked exceptions from the request, escapes unwrapped to the
			// caller and leaves the store untouched in variant 1.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
