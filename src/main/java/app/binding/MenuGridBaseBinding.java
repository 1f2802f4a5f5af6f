/*
 * Base binding holding five views chosen by a subclass: four text buttons and a frame layout, all
 * final and set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class MenuGridBaseBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView agreementButton;
    public final AppCompatTextView privacyButton;
    public final AppCompatTextView cancelAccountButton;
    public final AppCompatTextView logoutButton;
    public final FrameLayout frameLayout;

    /**
     * MenuGridBinding fills these parameters from its slots 4, 5, 7, 8 and 2, in that order.
     */
    public MenuGridBaseBinding(View root
        , AppCompatTextView agreementButton, AppCompatTextView privacyButton, AppCompatTextView cancelAccountButton
        , AppCompatTextView logoutButton, FrameLayout frameLayout) {
        super(null, 0, root);
        this.agreementButton = agreementButton;
        this.privacyButton = privacyButton;
        this.cancelAccountButton = cancelAccountButton;
        this.logoutButton = logoutButton;
        this.frameLayout = frameLayout;
    }
}
