/*
 * Stand-in for Compose UI's SemanticsPropertiesKt setters that the files call under this name:
 * setString is contentDescription (stored as a one-item list, as Compose keeps it), setInt is role
 * (Role's int value: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList).
 */
package unnamed;

import java.util.Collections;

public final class ItemOps {
    public static final SemanticsPropertyKey CONTENT_DESCRIPTION = new SemanticsKeys.Key("ContentDescription");
    public static final SemanticsPropertyKey ROLE = new SemanticsKeys.Key("Role");

    private ItemOps() {
    }

    public static void setString(ItemSource receiver, String contentDescription) {
        receiver.put(CONTENT_DESCRIPTION, Collections.singletonList(contentDescription));
    }

    public static void setInt(ItemSource receiver, int role) {
        receiver.put(ROLE, role);
    }
}
