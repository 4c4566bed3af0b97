/*
 * Stand-in for Compose's PlatformResolveInterceptor (font resolving hook; AndroidFontResolveInterceptor
 * implements it with a font weight adjustment). The stand-in does not resolve fonts, so it has no members.
 */
package unnamed;

public interface FontWeightHolder {
}
