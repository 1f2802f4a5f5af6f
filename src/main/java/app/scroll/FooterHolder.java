package app.scroll;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Wraps a footer view in SimpleComponent and marks it with RefreshFooter. It adds no behaviour.
 */
public final class FooterHolder extends SimpleComponent implements RefreshFooter {
    public FooterHolder(View itemView) {
        super(itemView);
    }
}
