/*
 * Lets MultiClickListener collapse a panel without knowing the panel's view type.
 */
package app.ui.click;

/** Target of MultiClickListener kind 1 (collapse); nothing in the app builds one. */
public interface PanelController {
    void collapse();
}
