package app.scroll;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Wraps a header view in SimpleComponent and marks it with RefreshHeader. It adds no behaviour.
 */
public final class HeaderHolder extends SimpleComponent implements RefreshHeader {
    public HeaderHolder(View itemView) {
        super(itemView);
    }
}
