/*
 * Receives a tapped goods item together with its section's id.
 */
package homeitems;

import com.tortebex.phone.bean.HomeItem;

public interface OnHomeItemSelectListener {
    void onItemSelected(int sectionId, HomeItem homeItem);
}
