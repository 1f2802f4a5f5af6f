/*
 * Builds a detail screen for one listed item. It reads two ids and an optional URL from the
 * launching Intent and posts the item id to a list-details endpoint, whose reply goes to
 * DetailCallback. It hands the same values to the submit button's listener and fills a
 * RecyclerView with eight fixed entries. AboutLoadCoroutine is started on the lifecycle scope at
 * the end, after the view model has been obtained.
 */
package com.tortebex.phone.activity;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import app.binding.BusinessDetailBinding;
import app.binding.BusinessDetailBindingImpl;
import app.screen.AboutLoadCoroutine;
import callback.DetailCallback;
import callback.SubmitClickListener;
import adapter.BaseBinderAdapter;
import app.pay.ApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.UserViewModel;

import com.tortebex.phone.bean.BuinessBean;
import com.zuji.daquan.cswin.R;

import app.base.BaseActivity;

import homeitems.MultiItemAdapter;

import java.util.ArrayList;

import app.http.HttpPostRequest;
import app.http.HttpRequest;

public final class AboutActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Rows for the list adapter, filled in initView and then passed to setItems.
     */
    public final ArrayList items = new ArrayList<>();

    @Override 
    public final void initView() {
        ViewDataBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        setupToolbar(((BusinessDetailBinding) binding).scrollView);
        getWindow().setNavigationBarColor(Color.WHITE);

        // A missing extra falls back to 0, so an absent item_id still sends "0" as the id
        // parameter.
        int thirdId = getIntent().getIntExtra("third_id", DEFAULT_VALUE);
        int itemId = getIntent().getIntExtra("item_id", DEFAULT_VALUE);
        String thirdUrl = getIntent().getStringExtra("third_url"); // possibly null

        // The request starts before the list is filled, and its callback holds this activity.
        HttpRequest request = new HttpPostRequest("https://www.rental-shop.example/api/index/list_details");
        request.params.put("id", String.valueOf(itemId), true);
        request.execute(new DetailCallback(this));

        ((BusinessDetailBinding) binding).submitButton
                .setOnClickListener(new SubmitClickListener(thirdId, itemId, this, thirdUrl));

        // The view model is assigned before AboutLoadCoroutine is launched at the end of this
        // method.
        this.viewModel = obtainViewModel(UserViewModel.class);

        ((BusinessDetailBindingImpl) ((BusinessDetailBinding) binding)).adapter = new MultiItemAdapter(DEFAULT_VALUE);

        // Each entry holds an image resource, a title and a price label, shown in the order added.
        items.add(new BuinessBean(R.mipmap.iphone5, "iphone15\n", "¥11.16/天起"));
        items.add(new BuinessBean(R.mipmap.iphone6, "iphone15 plus", "¥13.03/天起"));
        items.add(new BuinessBean(R.mipmap.iphone7, "iphone15 pro", "¥16.75/天起"));
        items.add(new BuinessBean(R.mipmap.iphone8, "iphone15 pro Max", "¥18.16/天起"));
        items.add(new BuinessBean(R.mipmap.iphone1, "iphone14\n", "¥10.05/天起"));
        items.add(new BuinessBean(R.mipmap.iphone2, "iphone14 plus", "¥11.16/天起"));
        items.add(new BuinessBean(R.mipmap.iphone3, "iphone14 pro", "¥14.89/天起"));
        items.add(new BuinessBean(R.mipmap.iphone4, "iphone14 pro Max", "¥16.75/天起"));

        // The adapter is read back through the binding field set above, and setItems is skipped
        // when that field is null.
        BaseBinderAdapter listAdapter = ((BusinessDetailBinding) binding).adapter;
        if (listAdapter != null) listAdapter.setItems(items);

        ((BusinessDetailBinding) binding).recyclerView
                .setAdapter(((BusinessDetailBinding) binding).adapter);

        // The coroutine is given this activity and a null second argument.
        ApiCallback.getLifecycleScope(this).launchWhenCreated(new AboutLoadCoroutine(this, null));

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about;
    }

}
