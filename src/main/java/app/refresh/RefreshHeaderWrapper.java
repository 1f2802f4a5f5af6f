/*
 * Refresh header that can also switch over-scroll and return a boolean.
 */
package app.refresh;

public interface RefreshHeaderWrapper extends RefreshHeader {
   boolean setEnableOverScroll(boolean enabled);
}
