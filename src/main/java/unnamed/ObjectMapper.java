/*
 * A single Function1 whose mode byte, fixed at construction, selects one of many unrelated
 * conversions of the argument. These include formatting map entries and bytes as text, parsing
 * tab-separated key and hash lines, handing XML elements to CalDavDiscovery, building an icon
 * view, finding a view-tree owner tag, and type checks or delegations to other helpers. Each mode
 * casts its argument to the type it expects, so a wrong type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import com.valnevel.ham.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.w3c.dom.Element;

public final class ObjectMapper implements Function1 {
    public final byte mode;

    public ObjectMapper(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object v) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;

        switch (mode) {
            case 0: {
                // Formats an entry as key, tab, value; mode 1 does exactly the same.
                Map.Entry e = (Map.Entry) v;
                e.getClass();
                return e.getKey() + "\t" + e.getValue();
            }
            case 1: {
                Map.Entry e = (Map.Entry) v;
                e.getClass();
                return e.getKey() + "\t" + e.getValue();
            }
            case 2: {
                String s = (String) v;
                s.getClass();

                // Splits on tab with a limit of 2; the line is accepted only when exactly two
                // fields come back.
                List l = StringUtils.split(s, new char[]{'\t'}, 2);

                if (l.size() == 2) {
                    Pattern keyPattern = Pattern.compile("android:[0-9]+");
                    keyPattern.getClass();
                    CharSequence input = (CharSequence) l.get(0);
                    input.getClass();

                    // The key must be android: followed by digits, and the value exactly 64
                    // lowercase hex characters. For example, android:10 with a 64-character hex
                    // string yields a DateRange; anything else yields null.
                    if (keyPattern.matcher(input).matches()) {
                        Pattern hashPattern = Pattern.compile("[0-9a-f]{64}");
                        hashPattern.getClass();
                        CharSequence input2 = (CharSequence) l.get(1);
                        input2.getClass();

                        if (hashPattern.matcher(input2).matches()) {
                            return new DateRange(l.get(0), l.get(1));
                        }
                    }
                }

                return null;
            }
            case 3: {
                // Modes 3, 7, 11, 28 and default only cast the argument and return Unit, so a
                // wrong type throws ClassCastException.
                PropertyReceiver t = (PropertyReceiver) v;
                return unit;
            }
            case 4: {
                ((EmptyHolder) v).getClass();
                // Modes 4 and 5 throw ClassCastException for every input, after the cast and null
                // check.
                throw new ClassCastException();
            }
            case 5: {
                ((EmptyHolder) v).getClass();
                throw new ClassCastException();
            }
            case 6: {
                Context context = (Context) v;
                context.getClass();
                // Builds an ImageView showing the launcher mipmap with an accessibility
                // description.
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(R.mipmap.ic_launcher);
                imageView.setContentDescription("HAM icon");
                return imageView;
            }
            case 7: {
                ((Long) v).getClass();
                return unit;
            }
            case 8: {
                ColorSchemes node = (ColorSchemes) v;

                ComposeEmpty l = null;
                if (node instanceof ComposeEmpty) {
                    l = (ComposeEmpty) node;
                }

                if (l != null) {
                    // Only a ComposeEmpty node can be flagged. A deactivated one is reported
                    // through RuntimeErrors, and Unit is still returned.
                    if (l.isDeactivated) {
                        RuntimeErrors.reportError("Apply is called on deactivated node " + node);
                    }
                }

                return unit;
            }
            case 9: {
                ChainElement element = (ChainElement) v;
                // True for any element that is not a FunctionWrapper.
                boolean isDefault = !(element instanceof FunctionWrapper);
                return isDefault;
            }
            case 10: {
                ComposeLocals compositionLocal = (ComposeLocals) v;
                ButtonStyle b = LocalViews.LOCAL_VIEW;
                compositionLocal.getClass();

                // Reads the view held by the LOCAL_VIEW composition local as the starting point of
                // the walk.
                ViewWrapper c = (ViewWrapper) PointerIcons.readLocal(compositionLocal, b);
                View v2 = c.view;
                Object obj;

                // walk up the view tree until a view model store owner tag is found
                while (true) {
                    if (v2 != null) {
                        obj = v2.getTag(R.id.view_tree_view_model_store_owner);
                        if (obj != null) {
                            break;
                        }

                        // Steps to the parent only when it is itself a View; a parent that is not
                        // a View ends the walk with null.
                        ViewParent p = ViewParents.parentOf(v2);
                        View nextView = null;

                        if (p instanceof View) {
                            nextView = (View) p;
                        }

                        v2 = nextView;
                        continue;
                    }

                    obj = null;
                    break;
                }

                return obj;
            }
            case 11: {
                InputRecord record = (InputRecord) v;
                return unit;
            }
            case 12: {
                ScopeElement element = (ScopeElement) v;
                return (element instanceof KeyedScopeElement) ? (KeyedScopeElement) element : null;
            }
            case 13: {
                Map.Entry entry = (Map.Entry) v;
                entry.getClass();
                String key = (String) entry.getKey();
                Object value = entry.getValue();

                // Renders arrays element by element with Arrays.toString; for example, an array of
                // a and b prints as key : [a, b].
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }

                return key + " : " + value;
            }
            case 14: {
                Element e14 = (Element) v;
                e14.getClass();
                // Modes 14, 15, 16 and 18 pass the element, a namespace and a local name (href,
                // calendar-data, getetag or displayname) to CalDavDiscovery.findChildren and wrap
                // the result in ElementValues.
                return new ElementValues(CalDavDiscovery.findChildren(e14, "DAV:", "href"), (byte) 0);
            }
            case 15: {
                Element e15 = (Element) v;
                e15.getClass();
                return new ElementValues(CalDavDiscovery.findChildren(e15, "urn:ietf:params:xml:ns:caldav", "calendar-data"), (byte) 0);
            }
            case 16: {
                Element e16 = (Element) v;
                e16.getClass();
                return new ElementValues(CalDavDiscovery.findChildren(e16, "DAV:", "getetag"), (byte) 0);
            }
            case 17: {
                // Masks the byte with 255 so negatives become 128 to 255, then prints two
                // lowercase hex digits. For example, byte -1 gives ff and byte 10 gives 0a.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) v).byteValue() & 255)}, 1));
            }
            case 18: {
                Element e18 = (Element) v;
                e18.getClass();
                return new ElementValues(CalDavDiscovery.findChildren(e18, "DAV:", "displayname"), (byte) 0);
            }
            case 19: {
                Map.Entry entry = (Map.Entry) v;
                entry.getClass();
                // The key must be a NamedKey; its name, a colon and the value form the text.
                String key = ((NamedKey) entry.getKey()).name;
                Object value = entry.getValue();
                return new StringBuilder(key).append(": ").append(value).toString();
            }
            case 20: {
                String s20 = (String) v;
                s20.getClass();
                // Modes 20 to 25 all parse the string through CoroutineLauncherKt.fromString.
                return CoroutineLauncherKt.fromString(s20);
            }
            case 21: {
                String s21 = (String) v;
                s21.getClass();
                return CoroutineLauncherKt.fromString(s21);
            }
            case 22: {
                String s22 = (String) v;
                s22.getClass();
                return CoroutineLauncherKt.fromString(s22);
            }
            case 23: {
                String s23 = (String) v;
                s23.getClass();
                return CoroutineLauncherKt.fromString(s23);
            }
            case 24: {
                String s24 = (String) v;
                s24.getClass();
                return CoroutineLauncherKt.fromString(s24);
            }
            case 25: {
                String s25 = (String) v;
                s25.getClass();
                return CoroutineLauncherKt.fromString(s25);
            }
            case 26: {
                PropertyReceiverKt.applyDefaults((PropertyReceiver) v);
                return unit;
            }
            case 27: {
                return ResultSinkKt.wrapValue(v);
            }
            case 28: {
                UpdateHandle handle = (UpdateHandle) v;
                return unit;
            }
            default: {
                InputRecord record = (InputRecord) v;
                return unit;
            }
        }
    }
}
