/*
 * Fills an Android Menu from the current MenuItems snapshot. Text entries become items with the
 * standard cut, copy, paste, select-all or autofill ids when their key matches. Assist entries
 * become text-classification items, and each separator starts a new group. The second supplier and
 * the manager are stored but not read here.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.List;

public final class SelectionMenuPopulator {

    public final View anchorView;
    public final MenuStateSupplier copyItemsProvider;
    public final ToolbarOwner manager;
    public final MenuStateSupplier itemsProvider;

    public SelectionMenuPopulator(
            ToolbarOwner manager,
            MenuStateSupplier itemsProvider,
            MenuStateSupplier copyItemsProvider,
            View anchorView) {
        this.manager = manager;
        this.itemsProvider = itemsProvider;
        this.copyItemsProvider = copyItemsProvider;
        this.anchorView = anchorView;
    }

    public final boolean populateMenu(Menu menu) {
        MenuItems menuItems = (MenuItems) this.itemsProvider.get();
        // With no snapshot, the menu is left unchanged and false tells the caller not to show it.
        if (CommonUtils.areEqual(menuItems, null)) {
            return false;
        } else {
            // Clearing first makes repeated population replace the items instead of adding
            // duplicates.
            menu.clear();
            List entries = menuItems.entries;
            int size = entries.size();
            // Order advances only when an item is added, and groupId only at separators. Example:
            // [Copy, separator, Paste] gives Copy order 1 in group 1 and Paste order 2 in group 2.
            int order = 1;
            int groupId = 1;

            for (int index = 0; index < size; ++index) {
                MenuEntry entry = (MenuEntry) entries.get(index);
                int nextOrder;
                if (entry instanceof TextMenuEntry) {
                    nextOrder = order + 1;
                    Object key = entry.key;
                    int itemId;
                    if (CommonUtils.areEqual(key, CommonUtils.CUT)) {
                        itemId = android.R.id.cut;
                    } else if (CommonUtils.areEqual(key, CommonUtils.COPY)) {
                        itemId = android.R.id.copy;
                    } else if (CommonUtils.areEqual(key, CommonUtils.PASTE)) {
                        itemId = android.R.id.paste;
                    } else if (CommonUtils.areEqual(key, CommonUtils.SELECT_ALL)) {
                        itemId = android.R.id.selectAll;
                    } else if (CommonUtils.areEqual(key, CommonUtils.AUTOFILL)) {
                        itemId = android.R.id.autofill;
                    } else {
                        // Keys without a standard id use their order as the item id, which stays
                        // unique because order grows with each added item.
                        itemId = order;
                    }

                    TextMenuEntry textEntry = (TextMenuEntry) entry;
                    MenuItem item = menu.add(groupId, itemId, order, textEntry.label);
                    // 2 is SHOW_AS_ACTION_ALWAYS, so text actions stay on the toolbar instead of
                    // the overflow.
                    item.setShowAsAction(2);
                    item.setOnMenuItemClickListener(new MenuClickListener(textEntry, this, (byte) 0));
                } else if (entry instanceof AssistMenuEntry) {
                    nextOrder = order + 1;
                    Context context = this.anchorView.getContext();
                    AssistMenuEntry assistAction = (AssistMenuEntry) entry;
                    TextClassification classification = assistAction.classification;
                    int actionIndex = assistAction.actionIndex;
                    Drawable icon = assistAction.icon;

                    // A negative index means the item stands for the whole classification, using
                    // its label and the icon; a non-negative index picks one of its RemoteActions.
                    if (actionIndex < 0) {
                        MenuItem menuItem = menu.add(android.R.id.textAssist,
                                android.R.id.textAssist,
                                order,
                                classification.getLabel());
                        menuItem.setShowAsAction(2);

                        menuItem.setIcon(icon);
                        menuItem.setOnMenuItemClickListener(new MenuClickListener(context, classification, (byte) 1));
                    } else {
                        // Only action 0 gets the textAssist id and is always shown; the others get
                        // id 0 and show-as-action 0 (never), so they go to the overflow.
                        boolean isPrimary = actionIndex == 0;
                        // An index past the action list makes get throw.
                        RemoteAction actionInfo = (RemoteAction) classification.getActions().get(actionIndex);
                        MenuItem menuItem = menu.add(android.R.id.textAssist, isPrimary ? android.R.id.textAssist : 0, order,
                                actionInfo.getTitle());
                        menuItem.setShowAsAction(isPrimary ? 2 : 0);
                        if (icon != null) {
                            menuItem.setIcon(icon);
                        }

                        menuItem.setOnMenuItemClickListener(new RemoteActionClickListener(actionInfo));
                    }
                } else {
                    if (entry instanceof MenuSeparator) {
                        ++groupId;
                    }
                    // Separators and unknown entry types skip the order update, so they leave no
                    // gap in the order numbers.
                    continue;
                }
                order = nextOrder;
            }

            return true;
        }
    }
}
