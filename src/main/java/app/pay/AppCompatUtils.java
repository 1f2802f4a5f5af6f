package app.pay;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.l3_2;
import androidx.appcompat.widget.z_2;
import androidx.core.view.ViewKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.s_2;

import collection.ArrayCollection;

import com.tortebex.phone.bean.HttpResponse;
import com.zuji.daquan.cswin.R;

import coroutine.ContextElement;
import coroutine.ContextKey;
import coroutine.EmptyTaskContext;
import coroutine.TaskContext;

import dispatch.HandlerDispatcher;

import http.HandlerKeys;
import http.HttpCall;
import http.HttpResult;
import http.NetworkException;
import http.ResponseCallback;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.internal.j_2;

import launcher.CoroutineLauncher;

import pooling.PoolingListenerHolder;

import prefs.PrefUtils;

import result.FailureResult;

import runtime.CoroutineJob;
import runtime.DispatcherHolder;
import runtime.ExceptionHandler;
import runtime.ExceptionHandling;
import runtime.RootJob;

import service.ServiceException;

import theme.ThemedContext;

/**
 * Callback base that maps HTTP outcomes onto onResultReady, plus static coroutine, theming and
 * view helpers.
 */
public abstract class AppCompatUtils implements ResponseCallback
{
    public static z_2 widget;
    public static final ArrayCollection sharedCollection = new ArrayCollection(1);
    /**
     * Order matters: index 0 is android:theme and index 1 is the app theme attribute used as
     * fallback.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] themeOverlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr,int defStyleRes) {
        TypedArray overlayArray = context.obtainStyledAttributes(attrs, themeOverlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayResId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        // True when the context already carries this exact overlay, so nested inflation does not
        // wrap twice.
        boolean shouldWrapWithOverlay = (context instanceof ThemedContext)
                        && ((ThemedContext) context).themeResId
                        == themeOverlayResId;
        if (themeOverlayResId ==  0 || shouldWrapWithOverlay) {
            return context;
        }else{
            // The view's own theme attribute is applied on top of the overlay, so it wins wherever
            // both set the same attribute.
            ThemedContext overlayContext = new ThemedContext(context, themeOverlayResId);
            TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
            int styleResId = a.getResourceId(0, 0);
            int fallbackResId = a.getResourceId(1,0);
            // 第一个属性为空时使用第二个属性
            int id0 = styleResId;
            if (styleResId == 0) id0 = fallbackResId;
            a.recycle();
            if (id0 != 0) {
                overlayContext.getTheme().applyStyle(id0, true);
            }
            return overlayContext;
        }
    }

    /**
     * Returns one scope per Lifecycle, created lazily and cached in an atomic reference on it.
     */
    public static final LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        CheckUtils.checkNotNullParameter(owner, "<this>");
        Lifecycle lifecycle = owner.getLifecycle();
        CheckUtils.checkNotNullExpression(lifecycle, "lifecycle");
        LifecycleCoroutineScopeImpl impl;
        AtomicReference ref;

        for (; ; ) {
            ref = lifecycle.a;
            impl = (LifecycleCoroutineScopeImpl) (ref.get());
            if (impl != null) {
                return impl;
            }
            // Each attempt builds a fresh scope with its own root job on the immediate handler
            // dispatcher. A losing attempt's scope is discarded unused.
            CoroutineJob context = new RootJob(null);
            kotlinx.coroutines.scheduling.d_2 dispatcher = DispatcherHolder.scheduler;

            TaskContext coroutineContext = context.plus(((HandlerDispatcher) j_2.a).immediate);

            impl = new LifecycleCoroutineScopeImpl(lifecycle, coroutineContext);

            boolean stored;
            // compareAndSet fails only when another thread stored first; that thread's scope is
            // returned on the next outer pass.
            while (true) {
                if (ref.compareAndSet(null, impl)) {
                    stored = true;
                    break;
                }
                // 已被其他线程设置时，回到外层循环返回已有实例
                if (ref.get() != null) {
                    stored = false;
                    break;
                }
            }
            if (stored) {
                break;
            }
        }
    {
            kotlinx.coroutines.scheduling.d_2 dispatcher = DispatcherHolder.scheduler;
            // Only the thread that stored the scope launches it, so this happens once per
            // Lifecycle.
            CoroutineLauncher.launch(impl, ((HandlerDispatcher) j_2.a).immediate, new s_2(impl, null), 2);
            return impl;
        }
    }



    /**
     * A handler in the context takes precedence. If it throws a different exception, that one is
     * wrapped with the original attached as suppressed and goes to uncaught handling. A rethrow of
     * the same exception passes it on unchanged.
     */
    public static final void handleCoroutineException(TaskContext context, Throwable exception) {
        try {
            ExceptionHandler handler = (ExceptionHandler) context.get(HandlerKeys.exceptionHandler);
            if (handler != null) {
                handler.handleException(context,exception);
                return;
            }
        } catch (Throwable handlerException) {
            if (exception != handlerException) {
                RuntimeException re = new RuntimeException("Exception while trying to handle coroutine exception",
                        handlerException);
              CheckUtils.addSuppressed(re, exception);
                exception = re;
            }
            ExceptionHandling.handleUncaught(context, exception);
            return;
        }
        ExceptionHandling.handleUncaught(context, exception);
    }


    @Override
    public  void onFailure(HttpCall call, Throwable th) {
        CheckUtils.checkNotNullParameter(call, "call");
        CheckUtils.checkNotNullParameter(th, "t");
        String errorMsg;
        // Connectivity and I/O errors become "network_error", ServiceException becomes
        // "service_error", and anything else "unknown_error".
        if (th instanceof UnknownHostException || th instanceof NetworkException || th instanceof IOException) {
            errorMsg = "network_error";
        } else {
            errorMsg = th instanceof ServiceException ? "service_error" : "unknown_error";
        }
        this.onResultReady(false, null, errorMsg);
    }
    @Override
    public void onResponse(HttpCall call, HttpResult r) {
        CheckUtils.checkNotNullParameter(call, "call");
        CheckUtils.checkNotNullParameter(r, "response");
        String errorMsg;
        boolean isSuccess;
        Object result;
        Object quotedResult = r.body;

        // A null body counts as a service error. A non-null body must be an HttpResponse; only
        // code 0 is success, and any other code forwards the server message.
        if (quotedResult == null) {
            isSuccess = false;
            result = null;
            errorMsg = "service_error";
        } else {
            HttpResponse httpResponse = (HttpResponse) quotedResult;
            if (httpResponse.getCode() == 0) {
                result = httpResponse.getData();
                isSuccess = true;
                errorMsg = "";
            } else {
                isSuccess = false;
                result = null;
                errorMsg = httpResponse.getMsg();
            }
        }

        this.onResultReady(isSuccess, result, errorMsg);
    }
    public abstract void onResultReady(boolean isSuccess, Object result, String errorMsg);

    public static final void attachPoolingContainers(View root) {
        CheckUtils.checkNotNullParameter(root, "<this>");
            // Visits root and every descendant, attaching a holder under the pooling tag to any
            // view that lacks one.
            for (Iterator iterator = ViewKt.getAllViews(root).iterator(); iterator.hasNext();) {
                View next = (View) iterator.next();
                PoolingListenerHolder holder = (PoolingListenerHolder) next.getTag(R.id.pooling_container_listener_holder_tag);
                if (holder == null) {
                    holder = new PoolingListenerHolder();
                    next.setTag(R.id.pooling_container_listener_holder_tag, holder);
                }
                ArrayList<Object> arrayList = holder.listeners;
                int i = com.bumptech.glide.d_2.i(arrayList);
                if (-1 < i) {
                    Object obj = arrayList.get(i);

                    l3_2.w(obj);
                    // 存在监听器时直接抛出 NullPointerException
                    throw null;
                }
            }

    }


    /** 计数器持久化（基于历史累加值 + 1）。*/
    synchronized public static long incrementCounter(Context ctx, String id) {
        // A missing or unparseable stored value counts as 0, and read or write errors are ignored,
        // so the returned value may not be persisted. Example: stored "41" writes and returns 42.
        long prev = 0;
        try {
            String raw = PrefUtils.read(ctx, null, id, null);
            if (!TextUtils.isEmpty(raw)) prev = Long.parseLong(raw);
        } catch (Throwable e) {}
        long next = prev + 1;
        try {
            PrefUtils.write(ctx, null, id, Long.toString(next));
        } catch (Throwable e) {}
        return next;
    }

    /** 检测外部存储是否可用。*/
    public static boolean isExternalStorageReady() {
        String state = Environment.getExternalStorageState();
        // Read-only media ("mounted_ro") also counts as ready.
        return state != null && state.length() > 0
                && (state.equals("mounted") || state.equals("mounted_ro"))
                && Environment.getExternalStorageDirectory() != null;
    }

    /** 从 "key=value" 格式字符串中提取 value（自动去除双引号）。*/
    public static String extractValue(String line) {
        // Splits on every '=' and returns only the second field, so "k=a=b" yields "a". No '=', or
        // an empty value such as "k=", returns null because split drops trailing empty fields.
        String[] fields = line.split("=");
        String value = null;
        if (fields.length > 1) {
            value = fields[1];
            if (value.contains("\"")) {
                value = value.replaceAll("\"", "");
            }
        }

        return value;
    }



    /**
     * Checks direct children only, so nested text views are not found. TextUtils.equals compares
     * characters, so styled text matches an equal plain string.
     */
    public static ArrayList findTextViews(Toolbar toolbar, CharSequence targetText) {
        ArrayList viewList = new ArrayList();

        for (int index = 0; index < toolbar.getChildCount(); index++) {
            View childView = toolbar.getChildAt(index);

            if (childView instanceof TextView) {
                TextView textView = (TextView) childView;
                boolean b = TextUtils.equals(textView.getText(), targetText);
                if (b) {
                    viewList.add(textView);
                }
            }
        }

        return viewList;
    }





    /**
     * Returns normally for any value that is not a FailureResult. Otherwise it throws the stored
     * exception as is, checked ones included.
     */
    public static final void throwOnFailure(Object obj) {
        try {
            if (obj instanceof FailureResult) {
                throw ((FailureResult) obj).exception;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Removing an element's own key leaves an empty context; any other key leaves the element
     * unchanged.
     */
    public static TaskContext minusKey(ContextElement element, ContextKey key) {
        CheckUtils.checkNotNullParameter(key, "key");
        return CheckUtils.areEqual(element.getKey(), key) ? EmptyTaskContext.INSTANCE : element;
    }


    /**
     * Returns the element only for its own key, otherwise null.
     */
    public static ContextElement getPolymorphicElement(ContextElement element, ContextKey key) {
        CheckUtils.checkNotNullParameter(key, "key");
        return !CheckUtils.areEqual(element.getKey(), key) ? null : element;
    }

    public static final FailureResult createFailure(Throwable th){
        CheckUtils.checkNotNullParameter(th, "exception");
        return new FailureResult(th);
    }

    /** 绕过编译期受检异常检查，原样抛出。*/
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
