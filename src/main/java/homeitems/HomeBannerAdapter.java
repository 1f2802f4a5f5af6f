/*
 * Feeds banner pages by loading each page's image view from the HomeItem's banner path through
 * ImageLoader.
 */
package homeitems;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.ImageLoader;
import com.tortebex.phone.bean.HomeItem;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public final class HomeBannerAdapter extends BannerImageAdapter {
    public HomeBannerAdapter(List list) {
        super(list);
        // The list goes to the superclass first, because Java requires the super call to come
        // first, so the null check runs only afterwards.
        Intrinsics.checkNotNullParameter(list, "list");
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        BannerImageHolder bannerImageHolder = (BannerImageHolder) holder;
        HomeItem homeItem = (HomeItem) data;
        Intrinsics.checkNotNullParameter(bannerImageHolder, "holder");
        ImageView imageView = bannerImageHolder.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.imageView");
        // A null banner entry throws here rather than reaching the loader.
        Intrinsics.checkNotNull(homeItem);
        ImageLoader.load(imageView, homeItem.getBannerPath());
    }
}
