/*
 * Acts as a one-argument callback that writes its argument into a single MutableState holder,
 * with the fieldKind chosen at construction deciding how the value is cast and filtered first.
 * Most kinds take a String, reject null, and store it either unchanged or after
 * StringUtils.truncate with a kind-specific limit. A few kinds take an Integer, a Boolean or a
 * Layout3 instead, and one turns a Boolean into a message. Every call returns UnitValue.INSTANCE,
 * so callers use it only for the write.
 */
package unnamed;

import java.util.List;

public final class FieldStateUpdater implements OneArgFunction {
    /**
     * Selects the switch branch in invoke. Any value not listed among cases 0 to 28 falls to the
     * default branch, which stores the String unchanged.
     */
    public final byte fieldKind;
    /**
     * The only target of every write; each call overwrites whatever the holder held before.
     */
    public final MutableState stateHolder;

    public FieldStateUpdater(MutableState stateHolder, byte fieldKind) {
        this.fieldKind = fieldKind;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke(Object obj) {
        String str;
        switch (this.fieldKind) {
            case 0:
                str = (String) obj;
                // Calling getClass on the cast String throws NullPointerException when the
                // argument is null, so no branch using this pattern ever stores null. The same
                // check recurs in every String branch below.
                str.getClass();
                // Input passes through StringUtils.truncate with a limit of 2000, the widest of
                // the limits used here; the others are 5, 64, 80 and 256.
                this.stateHolder.setValue(StringUtils.truncate(str, 2000));
                break;
            case 1:
                str = (String) obj;
                str.getClass();
                // Unlike case 21, which passes an 80 limit to truncate, this branch drops any
                // input longer than 80 characters and leaves the holder's previous value in place.
                // An 80-character string is stored, but an 81-character one is ignored entirely.
                if (str.length() <= 80) {
                    this.stateHolder.setValue(str);
                    break;
                }
                break;
            case 2:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(str);
                break;
            case 3:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(str);
                break;
            case 4:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(str);
                break;
            case 5:
                // The Boolean itself is not stored. True selects the message telling the user to
                // tap again, and false selects the message asking for notification permission.
                this.stateHolder.setValue(((Boolean) obj).booleanValue() ? "Notifications allowed. Tap Add local reminder again." : "HAM needs notification permission to deliver a local reminder.");
                break;
            case 6:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(str);
                break;
            case 7:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(str);
                break;
            case 8:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(str);
                break;
            case 9:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(str);
                break;
            case 10:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(str);
                break;
            case 11:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(str);
                break;
            case 12:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(str);
                break;
            case 13:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(str);
                break;
            case 14:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(str);
                break;
            case 15:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(StringUtils.truncate(str, 5));
                break;
            case 16:
                ((Integer) obj).intValue();
                List list = CalendarScreens.navItems;
                this.stateHolder.setValue((Integer) obj);
                break;
            case 17:
                // The cast is the only check in this branch, so a null argument is stored as null.
                this.stateHolder.setValue((LayoutCoordinates) obj);
                break;
            case 18:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(StringUtils.truncate(str, 256));
                break;
            case 19:
                str = (String) obj;
                str.getClass();
                // Keeps only the characters for which Character.isLetterOrDigit is true, then
                // truncates the result to 64. For example, the input "a-b 1!" becomes "ab1".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < str.length(); i++) {
                    char charAt = str.charAt(i);
                    if (Character.isLetterOrDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                this.stateHolder.setValue(StringUtils.truncate(sb.toString(), 64));
                break;
            case 20:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(StringUtils.truncate(str, 64));
                break;
            case 21:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(StringUtils.truncate(str, 80));
                break;
            case 22:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(StringUtils.truncate(str, 256));
                break;
            case 23:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(str);
                break;
            case 24:
                ((Boolean) obj).booleanValue();
                this.stateHolder.setValue((Boolean) obj);
                break;
            case 25:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(str);
                break;
            case 26:
                ((Boolean) obj).booleanValue();
                this.stateHolder.setValue((Boolean) obj);
                break;
            case 27:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(str);
                break;
            case 28:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(str);
                break;
            default:
                str = (String) obj;
                str.getClass();
                this.stateHolder.setValue(str);
                break;
        }
        // Returned on every path, including case 1 when the input is rejected, so the caller
        // cannot tell whether the holder changed.
        return UnitValue.INSTANCE;
    }
}
