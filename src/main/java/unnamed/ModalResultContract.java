/*
 * Runs four activity-result contracts from one class, chosen by the mode byte fixed at
 * construction. createIntent, parseResult and getSynchronousResult each switch on that same byte,
 * so the input must match the mode: a String array of MIME types for 0, a CalendarSourceHolder for
 * 1, a permission name for 2, and an Intent for any other value; a wrong type fails with
 * ClassCastException. parseResult turns what comes back into a Uri, a Boolean or an
 * ActivityResultIntent.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Activity result contract whose behaviour is chosen by {@code mode}: 0 opens documents of the
 * given MIME types, 1 picks images or videos, 2 requests a single permission, and any other
 * mode launches the given intent and returns the raw result.
 */
public final class ModalResultContract extends DensityHelper {

    public final byte mode;
    
    public ModalResultContract(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        switch (mode) {
            case 0:
                // Any result code other than RESULT_OK discards the intent, so a cancelled picker
                // yields null whatever data the intent carried.
                if (resultCode != -1) intent = null; // RESULT_OK
                return intent == null ? null : intent.getData();
            case 1: {
                if (resultCode != -1) intent = null; // RESULT_OK
                if (intent == null) return null;
                Uri uri = intent.getData();
                // A single picked item arrives as the intent's data and is returned directly.
                if (uri != null) {
                    return uri;
                }
                // With no data URI, the clip items' URIs are gathered into an insertion-ordered
                // set that drops nulls and duplicates; items [null, u2, u2, u3] give {u2, u3} and
                // u2 is returned, while no clip data gives null.
                LinkedHashSet uris = new LinkedHashSet();
                Uri data = intent.getData();
                if (data != null) {
                    uris.add(data);
                }
                ClipData clipData = intent.getClipData();
                List items;
                if (clipData == null && uris.isEmpty()) {
                    items = EmptyList.INSTANCE;
                } else {
                    if (clipData != null) {
                        int count = clipData.getItemCount();
                        int i = 0;
                        while (i < count) {
                            Uri item = clipData.getItemAt(i).getUri();
                            if (item != null) {
                                uris.add(item);
                            }
                            i++;
                        }
                    }
                    items = new ArrayList(uris);
                }
                return (Uri) CollectionUtils2.firstOrNull(items);
            }
            case 2: {
                boolean granted;
                if (intent == null || resultCode != -1) { // RESULT_OK
                    granted = false;
                } else {
                    int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    // A missing array is treated as empty, which leaves granted false.
                    if (grantResults == null) {
                        grantResults = new int[0];
                    }
                    granted = false;
                    int grantResult = 0;
                    // The loop stops at the first entry equal to 0, so results [-1, 0] give true
                    // and [-1] gives false.
                    while (grantResult < grantResults.length) {
                        if (grantResults[grantResult++] == 0) { // PackageManager.PERMISSION_GRANTED
                            granted = true;
                            break;
                        }
                    }
                }
                return granted;
            }
            default:
                // The raw intent, possibly null, is returned together with its result code.
                return new ActivityResultIntent(intent, resultCode);
        }
    }

    /**
     * Creates the intent to launch for the given input.
     */
    @Override
    public final Intent createIntent(Context context, Object input) {
        switch (mode) {
            case 0: {
                String[] mimeTypes = (String[]) input;
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT")
                        .putExtra("android.intent.extra.MIME_TYPES", mimeTypes).setType("*/*");
                return intent;
            }
            case 1: {
                CalendarSourceHolder result = (CalendarSourceHolder) input;
                int sdk = Build.VERSION.SDK_INT;
                // The platform picker action is used from API 33, or from API 30 when the SDK
                // extension version is at least 2.
                if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion() >= 2) { // Build.VERSION_CODES.TIRAMISU
                    Intent intent2 = new Intent("android.provider.action.PICK_IMAGES");
                    // The MIME type comes from ObjectUtils.mimeTypeOf on the holder's feed, and
                    // the launch-tab extra is set to 1.
                    Intent intent3 = intent2.setType(ObjectUtils.mimeTypeOf(result.feed));
                    intent3.putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                    return intent2;
                } else {
                    // Below that level, a system-only default activity for the androidx
                    // PICK_IMAGES action is looked up; if one exists, the intent is made explicit
                    // for its package and activity name.
                    ResolveInfo resolveInfo = context.getPackageManager()
                            .resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112); // PackageManager.MATCH_SYSTEM_ONLY | PackageManager.MATCH_DEFAULT_ONLY
                    Intent intent;
                    if (resolveInfo != null) {
                        resolveInfo = context.getPackageManager()
                                .resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
                        if (resolveInfo != null) {
                            ActivityInfo activityInfo = resolveInfo.activityInfo;
                            intent = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
                            intent.setClassName(activityInfo.applicationInfo.packageName, activityInfo.name);
                            intent.setType(ObjectUtils.mimeTypeOf(result.feed));
                            intent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                        } else {
                            // If the second lookup finds nothing, an error is logged and null is
                            // returned as the intent.
                            Logger.error("Required value was null.");
                            intent = null;
                        }
                        return intent;
                    } else {
                        // With no picker activity at all, the document opener is used instead.
                        intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent.setType(ObjectUtils.mimeTypeOf(result.feed));
                        String type2 = intent.getType();
                        if (type2 == null) {
                            intent.setType("*/*");
                            intent.putExtra("android.intent.extra.MIME_TYPES", new String[] { "image/*", "video/*" });
                        }
                        return intent;
                    }
                }
            }
            case 2: {
                String permission = (String) input;
                Intent intent4 = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS",
                                new String[] { permission });
                return intent4;
            }
            default:
                // The input must already be an Intent, which is launched as given.
                return (Intent) input;
        }
    }

    @Override
    public EqualityPolicy getSynchronousResult(Context context, Object input) {
        byte mode = this.mode;
        switch (mode) {
            case 0: {
                String[] mimeTypes = (String[]) input;
                // Null means no result is offered without launching; modes 0 and 1 always return
                // it, and the cast only checks the input type.
                return null;
            }
            case 1: {
                CalendarSourceHolder result = (CalendarSourceHolder) input;
                return null;
            }
            case 2: {
                String permission = (String) input;
                int permissionState = DpConverter.checkSelfPermission(context, permission); // PackageManager.PERMISSION_GRANTED
                // An already granted permission (state 0) is answered at once with an
                // EqualityPolicy built from byte 22; any other state returns null, leaving the
                // request to be launched.
                return permissionState != 0 ? null : new EqualityPolicy((byte) 22);
            }
            default:
                return super.getSynchronousResult(context, input);
        }
    }
}
