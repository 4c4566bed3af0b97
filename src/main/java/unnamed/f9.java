/*
 * A modifier lambda that reads a long from the composer, remembers a g9 keyed on that long, the
 * producer e and the flag f, and combines it with the incoming ub1 through tt0.q.
 */
package unnamed;

public final class f9 implements qg0 {
public final ag0 e;
public final boolean f;

public f9(ag0 producer, boolean z) {
this.e = producer;
this.f = z;
}

@Override
public final Object f(Object obj, Object obj2, Object obj3) {
ub1 composed = (ub1) obj;
ih0 composer = (ih0) obj2;
((Number) obj3).intValue();
composer.Z(-196777734);

long selectionHandleColor = ((mk2) composer.j(nk2.a)).a;
// The | operators are non-short-circuit, so all three composer checks run on every call.
boolean h = (((composer.e(selectionHandleColor) | false) | composer.f(this.e)) | composer.g(this.f));
Object O = composer.O();
if (h || O == ps.a) {
O = new g9(selectionHandleColor, this.e, this.f);
composer.j0(O);
}

ub1 a = tt0.q(composed, (lg0) O);
composer.p(false);
return a;
}
}
