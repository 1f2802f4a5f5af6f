package app.scroll;

import android.view.View;

/**
 * Wraps a header view in i6.b_2 and marks it with e6.b_2. It adds no behaviour of its own.
 */
public final class HeaderHolder extends i6.b_2 implements e6.b_2 {
    public HeaderHolder(View itemView) {
        super(itemView);
    }
}
