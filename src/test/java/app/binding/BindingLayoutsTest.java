package app.binding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zuji.daquan.cswin.R;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private final FrameLayout parent =
            new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private View inflate(int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Test
    public void eachLayoutInflatesIntoItsBindingWithEveryViewFound() throws Exception {
        Map<Integer, Function<View, ViewDataBinding>> bindings = new LinkedHashMap<>();
        bindings.put(R.layout.activity_business, EditInfoBindingImpl::new);
        bindings.put(R.layout.activity_html, ContainerBinding::new);
        bindings.put(R.layout.activity_login, LoginBinding::new);
        bindings.put(R.layout.activity_main, MainPagerBinding::new);
        bindings.put(R.layout.activity_recycle, CarInfoBinding::new);
        bindings.put(R.layout.fragment_code, IconLinkBinding::new);
        bindings.put(R.layout.fragment_recycle, SubmitBinding::new);
        bindings.put(R.layout.item_business_phone, GoodsItemBinding::new);
        bindings.put(R.layout.item_chat_menu, TextOnlyBinding::new);
        bindings.put(R.layout.item_chat_text, IconTextBinding::new);
        bindings.put(R.layout.item_chat_user, IconLabelBinding::new);
        bindings.put(R.layout.item_opinion, IconTextBinding2::new);
        bindings.put(R.layout.item_options, IconNameBinding::new);
        bindings.put(R.layout.item_phone, IconNameConstraintBinding::new);
        for (Map.Entry<Integer, Function<View, ViewDataBinding>> entry : bindings.entrySet()) {
            View root = inflate(entry.getKey());
            ViewDataBinding binding = entry.getValue().apply(root);
            String layout = parent.getResources().getResourceEntryName(entry.getKey());
            assertSame(layout, binding, root.getTag(R.id.dataBinding));
            // the constructor's first pass is posted to the main looper, not run in place
            assertTrue(layout, binding.G());
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(layout, binding.G());
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType())) {
                        assertNotNull(layout + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }
}
