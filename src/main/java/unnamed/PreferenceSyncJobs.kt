/*
 * The jobs that Settings' display-settings sync part (CalendarScreens.preferenceSyncSection) starts.
 * The pairing request is SyncTask's default kind. Approve, complete and revoke are
 * ActionSuspendLambda kinds 9, 10 and 11; a completed pairing, or one at a new address, is checked
 * against the service's device list and stored by DeviceListCoroutine (variant 1).
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * "Request pairing" (SyncTask's default kind): sends the code, this device's public key and its name.
 * The request's id waits for "Complete pairing"; the key's fingerprint (the first 16 hex characters of
 * the SHA-256 of its PEM) is shown, so that the approving device can compare it.
 */
fun requestPairing(scope: CoroutineScope, config: ClientConfig, code: MutableState<String>, label: MutableState<String>,
        requestId: MutableState<String?>, keyFingerprint: MutableState<String?>, status: MutableState<String?>,
        busy: MutableState<Boolean>) = runJob(scope, busy, status) {
    val request = runBody<ValuePair<String, String>>(SyncTask(config, code, label, null, 13))
    requestId.value = request.first
    keyFingerprint.value = request.second
}

/** "Complete pairing" (ActionSuspendLambda kind 10), then DeviceListCoroutine checks and stores the pairing. */
fun completePairing(scope: CoroutineScope, config: ClientConfig, requestId: MutableState<String?>, store: PreferenceSyncConnectionStore,
        pairing: MutableState<DevicePairing?>, devices: MutableState<JSONObject?>, status: MutableState<String?>,
        busy: MutableState<Boolean>) = runJob(scope, busy, status) {
    val result = runBody<PairingResult>(ActionSuspendLambda(config, requestId, null, 10))
    val paired = DevicePairing(config, result.profileId, result.deviceId)
    runBody<Unit>(DeviceListCoroutine(paired, store, null))
    requestId.value = null
    pairing.value = paired
    devices.value = listDevices(paired)
}

/**
 * "Verify and use new address": the paired service at a new HTTPS address (the same certificate), kept
 * once its device list answers there (DeviceListCoroutine).
 */
fun useNewAddress(scope: CoroutineScope, pairing: DevicePairing, address: String, store: PreferenceSyncConnectionStore,
        pairingState: MutableState<DevicePairing?>, devices: MutableState<JSONObject?>, status: MutableState<String?>,
        busy: MutableState<Boolean>) = runJob(scope, busy, status) {
    val moved = DevicePairing(ClientConfig(address.trim(), pairing.config.fingerprint), pairing.profileId, pairing.deviceSecret)
    runBody<Unit>(DeviceListCoroutine(moved, store, null))
    pairingState.value = moved
    devices.value = listDevices(moved)
}

/** "Refresh paired devices": the service's devices and the pairing requests waiting for approval. */
fun refreshDevices(scope: CoroutineScope, pairing: DevicePairing, devices: MutableState<JSONObject?>, status: MutableState<String?>,
        busy: MutableState<Boolean>) = runJob(scope, busy, status) {
    devices.value = listDevices(pairing)
}

/** "Approve this device" (ActionSuspendLambda kind 9) for a waiting request, then the list again. */
fun approveDevice(scope: CoroutineScope, pairing: DevicePairing, request: JSONObject, devices: MutableState<JSONObject?>,
        status: MutableState<String?>, busy: MutableState<Boolean>) = runJob(scope, busy, status) {
    runBody<Unit>(ActionSuspendLambda(pairing, request, null, 9))
    devices.value = listDevices(pairing)
}

/** "Revoke" (ActionSuspendLambda kind 11) of a paired device (its id and label), then the list again. */
fun revokeDevice(scope: CoroutineScope, pairing: DevicePairing, device: ValuePair<String, String>, devices: MutableState<JSONObject?>,
        status: MutableState<String?>, busy: MutableState<Boolean>) = runJob(scope, busy, status) {
    runBody<Unit>(ActionSuspendLambda(pairing, device, null, 11))
    devices.value = listDevices(pairing)
}

private fun listDevices(pairing: DevicePairing): JSONObject =
    SyncApiClient.requestJson(SyncApiClient(pairing.serverUrl), "/v1/devices", null, pairing.deviceId, pairing.authToken, 2)

/** Runs a job while busy; its failure's message becomes the status. */
private fun runJob(scope: CoroutineScope, busy: MutableState<Boolean>, status: MutableState<String?>, job: suspend () -> Unit) {
    scope.launch {
        busy.value = true
        status.value = null
        try {
            withContext(Dispatchers.IO) { job() }
        } catch (e: Exception) {
            status.value = e.message ?: e.toString()
        }
        busy.value = false
    }
}

@Suppress("UNCHECKED_CAST")
private suspend fun <T> runBody(body: Any): T = withContext(Dispatchers.IO, body as suspend CoroutineScope.() -> T)
