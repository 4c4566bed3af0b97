/*
 * Stand-in for Compose UI's ComposeUiNode.Companion under the name the screens null-check before they
 * emit a node (CompositionSettings.settings.getClass()): a thin holder of the one Companion in
 * ColorSchemes. Other names of the field: defaults.
 */
package unnamed;

public interface CompositionSettings {
    ColorSchemes.Companion settings = ColorSchemes.instance;
    ColorSchemes.Companion defaults = ColorSchemes.instance;
}
