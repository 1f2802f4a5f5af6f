package app.scroll;

import android.view.View;

/**
 * Wraps a footer view in i6.b_2 and marks it with e6.c_2. It adds no behaviour of its own.
 */
public final class FooterHolder extends i6.b_2 implements e6.c_2 {
    public FooterHolder(View itemView) {
        super(itemView);
    }
}
