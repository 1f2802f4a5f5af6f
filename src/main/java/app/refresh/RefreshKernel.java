/*
 * Gives callers the ViewGroup that hosts the refresh layout.
 */
package app.refresh;

import android.view.ViewGroup;

public interface RefreshKernel {
   ViewGroup getLayout();
}
