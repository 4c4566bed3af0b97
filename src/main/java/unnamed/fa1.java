/*
 * A read-only list with two modes, chosen by the constructor and kept in byte e. In mode 0 it
 * shows the groups of a ga1 match: there are groupCount() + 1 entries, and a null group reads as
 * "". Mode 0 also answers contains, indexOf and lastIndexOf with false or -1 for anything that is
 * not a String. In mode 1 it shows a backing list in reverse, with index checks and iterators from
 * mz1. Other operations fall back to e0.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class fa1 extends e0 {
public final byte e;
public final Object f;

public fa1(ga1 regexMatch) {
super(0);
this.e = (byte) 0;
this.f = regexMatch;
}

public fa1(List list) {
super(0);
this.e = (byte) 1;
this.f = list;
}

@Override
public final int a() {
byte b = this.e;
Object obj = this.f;
switch (b) {
case 0:
// The + 1 makes indexes 0 through groupCount() valid.
return ((ga1) obj).a.groupCount() + 1;
default:
return ((List) obj).size();
}
}

@Override
public boolean contains(Object obj) {
byte b = this.e;
switch (b) {
case 0:
if (!(obj instanceof String)) {
return false;
}
return super.contains((String) obj);
default:
return super.contains(obj);
}
}

@Override
public final Object get(int i) {
byte b = this.e;
Object obj = this.f;
switch (b) {
case 0:
String group = ((ga1) obj).a.group(i);
return group == null ? "" : group;
default:
// Reversed view: index i maps to lastIndex - i of the backing list.
List list = (List) obj;
// An index outside the range throws before the backing list is touched, and the message includes
// the valid range.
if (i < 0 || i > ja1.y(this)) {
throw new IndexOutOfBoundsException("Element index " + i + " must be in range [" + new ys0(0, ja1.y(this), 1) + "].");
}
return list.get(ja1.y(this) - i);
}
}

@Override
public int indexOf(Object obj) {
byte b = this.e;
switch (b) {
case 0:
if (!(obj instanceof String)) {
return -1;
}
return super.indexOf((String) obj);
default:
return super.indexOf(obj);
}
}

@Override
public Iterator iterator() {
byte b = this.e;
switch (b) {
case 1:
// Mode 1 iterators come from mz1 over this reversed view, starting at 0 or at the index given to
// listIterator.
return new mz1(this, 0);
default:
return super.iterator();
}
}

@Override
public int lastIndexOf(Object obj) {
byte b = this.e;
switch (b) {
case 0:
if (!(obj instanceof String)) {
return -1;
}
return super.lastIndexOf((String) obj);
default:
return super.lastIndexOf(obj);
}
}

@Override
public ListIterator listIterator() {
byte b = this.e;
switch (b) {
case 1:
return new mz1(this, 0);
default:
return super.listIterator();
}
}

@Override
public ListIterator listIterator(int i) {
byte b = this.e;
switch (b) {
case 1:
return new mz1(this, i);
default:
return super.listIterator(i);
}
}
}
