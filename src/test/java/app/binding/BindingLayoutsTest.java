/*
 * Inflates every layout that the generated data-binding mapper registers, under one themed parent,
 * and checks three things for each: a binding comes back, the binding is tagged on its root, and
 * every view field is filled. A second test drives one push row through a manual rebind and reads
 * the text it renders. The rebind needs its steps in order: set the bean, raise the dirty flag
 * under the binding's lock, request the rebind, then idle the main looper.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortebex.phone.DataBinderMapperImpl;
import com.tortebex.phone.bean.PushBean;
import com.zuji.daquan.cswin.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout of the app's mapper, inflated through DataBindingUtil as the screens do. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * The theme wrapper lets theme attributes used in the layouts resolve. The parent only
     * supplies layout params, because no inflation attaches to it.
     */
    private final FrameLayout parent =
            new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * The generic return lets callers assign the result straight to a concrete binding class.
     * Passing false keeps the view out of the parent, so this one parent serves every inflation.
     */
    private <T extends ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
    }

    @Test
    public void eachMapperLayoutInflatesIntoItsBindingWithEveryViewFound() throws Exception {
        // This pins the mapper's size at 29, so adding or removing a data-binding layout fails
        // here until this number is changed with it.
        assertEquals(29, DataBinderMapperImpl.layoutIds.size());
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            int id = DataBinderMapperImpl.layoutIds.keyAt(i);
            // The entry name serves only as the assertion message, so a failure names the layout
            // that broke.
            String layout = parent.getResources().getResourceEntryName(id);
            ViewDataBinding binding = inflate(id);
            assertNotNull(layout, binding);
            // assertSame proves that the root's dataBinding tag points back to this exact binding
            // object.
            assertSame(layout, binding, binding.getRoot().getTag(R.id.dataBinding));
            // The walk climbs from the concrete class up to ViewDataBinding but stops before it.
            // This checks view fields declared both on the generated abstract binding and on its
            // subclasses.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType())) {
                        assertNotNull(layout + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void pushRowShowsItsBeanAfterTheRebind() {
        PushRecordBindingImpl binding = inflate(R.layout.item_push);
        PushBean bean = new PushBean();
        bean.setUser_phone("13800000000");
        bean.setState(2);
        // Assigning the field directly skips any setter, so bit 0 of dirtyFlags is raised by hand
        // under the binding's own lock.
        binding.bean = bean;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyChange();
        // requestRebind only schedules the work; idling the main looper runs the pending bindings
        // before the texts are read.
        binding.requestRebind();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("13800000000", binding.phoneText.getText().toString());
        assertEquals("通过", binding.statesText.getText().toString());
        // No amount is set on the bean, so the amount view shows the formatted default.
        assertEquals("0.00", binding.amountText.getText().toString());
    }
}
