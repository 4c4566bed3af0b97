/*
 * Coroutine body with two variants, chosen by the constructor that is used. Variant 0 turns the
 * RescheduleReceiver component on or off. Variant 1 drops a stale cached update package, fetches
 * update metadata over HTTPS, validates it and returns an UpdateCheckResult with a message and,
 * when a newer build exists, its UpdateInfo. In variant 1, notifyUser decides whether failure and
 * unsupported cases produce a message or an empty string.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public final class UpdateCheckCoroutine extends SuspendLambda implements TwoArgFunction {
	public final byte variant;
	public final Context context;
	public boolean notifyUser;

	public UpdateCheckCoroutine(Context context, boolean notifyUser, Continuation continuation) {
		super(2, continuation);
		this.variant = 1;
		this.context = context;
		this.notifyUser = notifyUser;
	}

	public UpdateCheckCoroutine(Context context, Continuation continuation) {
		super(2, continuation);
		this.variant = 0;
		this.context = context;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		byte b = this.variant;
		Unit unit = UnitValue.INSTANCE;
		switch (b) {
			case 0:
				Boolean enabled = (Boolean) obj;
				enabled.booleanValue();
				((UpdateCheckCoroutine) create((Continuation) continuation, enabled)).invokeSuspend(unit);
				return unit;
			default:
				return ((UpdateCheckCoroutine) create((Continuation) continuation, (CoroutineScope) obj)).invokeSuspend(unit);
		}
	}

	@Override
	public final Continuation create(Continuation continuation, Object value) {
		byte b = this.variant;
		Context context = this.context;
		switch (b) {
			case 0:
				UpdateCheckCoroutine updateCheckCoroutine = new UpdateCheckCoroutine(context, continuation);
				updateCheckCoroutine.notifyUser = (Boolean) value;
				return updateCheckCoroutine;
			default:
				return new UpdateCheckCoroutine(context, this.notifyUser, continuation);
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		String str = "";
		switch (this.variant) {
			case 0:
				ResultChecks.throwOnFailure(result);
				boolean enabled = this.notifyUser;
				Context context = this.context;
				String tag = ComponentToggle.TAG;
				PackageManager packageManager = context.getPackageManager();
				packageManager.getClass();
				// The component state follows the flag exactly: true enables the receiver and
				// false disables it.
				ComponentToggle.setEnabled(packageManager, new ComponentName(context, RescheduleReceiver.class), enabled, ToggleCallback.INSTANCE);
				return UnitValue.INSTANCE;
			default:
				boolean notify = this.notifyUser;
				ResultChecks.throwOnFailure(result);
				Context appContext = this.context;
				File cachedApk = new File(appContext.getCacheDir(), "updates/ham-update.apk");
				// Drop a cached download that is not newer than version 178 or older than a week
				if (cachedApk.isFile()) {
					PackageInfo packageArchiveInfo = appContext.getPackageManager().getPackageArchiveInfo(cachedApk.getAbsolutePath(), 0);
					Long l = null;
					if (packageArchiveInfo != null) {
						l = Long.valueOf(packageArchiveInfo.getLongVersionCode());
					}
					// The file is deleted when its version cannot be read, is 178 or less, or is
					// older than 604800000 ms (a week). For example, a build of version 180 saved
					// eight days ago is removed.
					if (l == null || l.longValue() <= 178 || System.currentTimeMillis() - cachedApk.lastModified() > 604800000L) {
						cachedApk.delete();
					}
				}
				try {
					URLConnection openConnection = new URL("https://updates.example/ham/update.json").openConnection();
					openConnection.getClass();
					HttpsURLConnection httpsURLConnection = (HttpsURLConnection) openConnection;
					try {
						// With redirects turned off, any 3xx reply reaches the default branch and
						// fails with "Update check returned …". Connecting and reading each stop
						// after 8 seconds.
						httpsURLConnection.setInstanceFollowRedirects(false);
						httpsURLConnection.setConnectTimeout(8000);
						httpsURLConnection.setReadTimeout(8000);
						httpsURLConnection.setRequestProperty("Cache-Control", "no-cache");
						httpsURLConnection.setRequestProperty("Accept", "application/json");
						switch (httpsURLConnection.getResponseCode()) {
							case 200:
								ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
								InputStream inputStream = httpsURLConnection.getInputStream();
								try {
									byte[] buffer = new byte[4096];
									while (true) {
										int read = inputStream.read(buffer);
										if (read < 0) {
											break;
										} else if (byteArrayOutputStream.size() + read > 16384) {
											throw new IllegalArgumentException("Update information is too large.");
										} else {
											byteArrayOutputStream.write(buffer, 0, read);
										}
									}
								} catch (Throwable th) {
									CloseUtilsKt.closeFinally(inputStream, th);
									throw th;
								}
								inputStream.close();
								String body = byteArrayOutputStream.toString(TextCharsets.DEFAULT.name());
								JSONObject jSONObject = new JSONObject(body);
								int versionCode = jSONObject.getInt("versionCode");
								String versionName = jSONObject.getString("versionName");
								versionName.getClass();
								String apkUrl = jSONObject.getString("apkUrl");
								apkUrl.getClass();
								String sha256 = jSONObject.getString("sha256");
								sha256.getClass();
								int minSdk = jSONObject.getInt("minSdk");
								String releaseNotes = jSONObject.optString("releaseNotes");
								releaseNotes.getClass();
								// Release notes are optional (optString) and shortened to 240
								// characters; every other field is required, and getString or
								// getInt throw if it is absent.
								UpdateInfo updateInfo = new UpdateInfo(versionCode, versionName, apkUrl, sha256, minSdk, StringUtils.take(releaseNotes, 240));
								String packageName = jSONObject.getString("packageName");
								packageName.getClass();
								String channel = jSONObject.getString("channel");
								channel.getClass();
								boolean valid = UpdateValidator.isValid(packageName, channel, versionCode, versionName, minSdk, apkUrl, sha256);
								int sdk = Build.VERSION.SDK_INT;
								boolean supported = false;
								// The minSdk must lie between 28 and 100 and must not be above the
								// device's SDK level. For example, minSdk 30 on an SDK 29 device
								// counts as unsupported.
								if (28 <= minSdk && minSdk < 101 && sdk >= minSdk) {
									supported = true;
								}
								// The metadata must pass UpdateValidator and the running app must
								// have the expected package name; otherwise the
								// IllegalArgumentException below is caught by the outer handler.
								if (valid && ObjectUtils.areEqual(appContext.getPackageName(), "com.example.ham")) {
									if (supported) {
										if (versionCode <= 178) {
											return new UpdateCheckResult("HAM is up to date.");
										}
										return new UpdateCheckResult("HAM " + versionName + " is available.", updateInfo);
									} else if (notify) {
										str = "This update needs a newer Android version.";
									}
									return new UpdateCheckResult(str);
								}
								throw new IllegalArgumentException("Invalid HAM update information.");
							case 404:
								return new UpdateCheckResult(notify ? "HAM update information is not available yet." : str);
							default:
								throw new IllegalStateException("Update check returned " + httpsURLConnection.getResponseCode() + ".");
						}
					} finally {
						httpsURLConnection.disconnect();
					}
				} catch (Exception e) {
					if (this.notifyUser) {
						str = "Could not check updates. Try again.";
					}
					return new UpdateCheckResult(str);
				}
		}
	}
}
