/*
 * Stand-in for androidx activity's ActivityResultContracts, chosen by kind: 0 OpenDocumentTree,
 * 1 PickMultipleVisualMedia, 2 PickVisualMedia, 3 RequestPermission, 4 StartActivityForResult,
 * 5 OpenDocument. A launcher (PickerLauncher) records the launch; createIntent gives the intent the
 * platform would start, and the host delivers the contract's output (a Uri, a list of Uris, a Boolean,
 * an ActivityResult) to the callback. Other names of it: ValueState where a file builds
 * "new ValueState(kind)" for a launcher (ComposeHelpers, pointed here).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ResultContract {
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    public String name() {
        switch (kind) {
            case 0:
                return "OpenDocumentTree";
            case 1:
                return "PickMultipleVisualMedia";
            case 2:
                return "PickVisualMedia";
            case 3:
                return "RequestPermission";
            case 4:
                return "StartActivityForResult";
            default:
                return "OpenDocument";
        }
    }

    /** The intent the platform starts for input. */
    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 0:
                return new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            case 1:
            case 2: {
                Intent intent = new Intent("android.provider.action.PICK_IMAGES").setType("image/*");
                if (kind == 1) {
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                return intent;
            }
            case 3:
                return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{String.valueOf(input)});
            case 4:
                return (Intent) input;
            default: {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
                if (input instanceof String[]) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input);
                }
                return intent;
            }
        }
    }

    @Override
    public String toString() {
        return "ActivityResultContracts." + name();
    }
}
