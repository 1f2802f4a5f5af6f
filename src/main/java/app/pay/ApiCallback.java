/*
 * Combines a Retrofit callback base with unrelated static helpers. onResponse and onFailure reduce
 * every call outcome to one onResultReady(isSuccess, result, errorMsg) call, so subclasses only
 * implement that method. The static helpers cover Material theme overlays, lifecycle coroutine
 * scopes, coroutine exception routing, Kotlin Result failures, a persisted counter, storage state,
 * key=value parsing and toolbar text lookups. incrementCounter is synchronized on the class, so
 * two threads cannot read the same stored value and both write the same next number.
 */
package app.pay;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.ViewKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.collection.ArraySet;
import androidx.customview.poolingcontainer.PoolingContainer;

import com.tortebex.phone.bean.HttpResponse;
import com.zuji.daquan.cswin.R;

import com.permissionx.guolindev.PermissionMediator;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerImplKt;

import prefs.PrefUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Callback base that maps HTTP outcomes onto onResultReady, plus static coroutine, theming and
 * view helpers.
 */
public abstract class ApiCallback implements Callback
{
    public static PermissionMediator permissionMediator;
    public static final ArraySet sharedCollection = new ArraySet(1);
    /**
     * Order matters: index 0 is android:theme and index 1 is the app theme attribute used as
     * fallback.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    /**
     * A single attribute, so the overlay id is read at index 0.
     */
    public static final int[] themeOverlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr,int defStyleRes) {
        // Looks in attrs, then the default style attribute, then the default style resource.
        TypedArray overlayArray = context.obtainStyledAttributes(attrs, themeOverlayAttrs, defStyleAttr, defStyleRes);
        // 0 means no overlay was set anywhere in that chain.
        int themeOverlayResId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        // True when the context already carries this exact overlay, so nested inflation does not
        // wrap twice.
        boolean shouldWrapWithOverlay = (context instanceof ContextThemeWrapper)
                        && ((ContextThemeWrapper) context).getThemeResId()
                        == themeOverlayResId;
        if (themeOverlayResId ==  0 || shouldWrapWithOverlay) {
            return context;
        }else{
            // The view's own theme attribute is applied on top of the overlay, so it wins wherever
            // both set the same attribute.
            ContextThemeWrapper overlayContext = new ContextThemeWrapper(context, themeOverlayResId);
            TypedArray themeArray = context.obtainStyledAttributes(attrs, themeAttrs);
            int styleResId = themeArray.getResourceId(0, 0);
            int fallbackResId = themeArray.getResourceId(1,0);
            // 第一个属性为空时使用第二个属性
            int themeResId = styleResId;
            if (styleResId == 0) themeResId = fallbackResId;
            // Recycled only after both ids are read, because reading a recycled TypedArray throws.
            themeArray.recycle();
            if (themeResId != 0) {
                overlayContext.getTheme().applyStyle(themeResId, true);
            }
            return overlayContext;
        }
    }

    /**
     * Returns one scope per Lifecycle, created lazily and cached in an atomic reference on it.
     */
    public static final LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Lifecycle lifecycle = owner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // The cached scope comes from the AndroidX extension. The cast assumes its implementation
        // class.
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }



    /**
     * A handler in the context takes precedence. If it throws a different exception, that one is
     * wrapped with the original attached as suppressed and goes to uncaught handling. A rethrow of
     * the same exception passes it on unchanged.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            // get returns null when no handler was installed, which falls through to global
            // handling.
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context,exception);
                return;
            }
        } catch (Throwable handlerException) {
            if (exception != handlerException) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception",
                        handlerException);
              kotlin.ExceptionsKt.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            // kotlinx's global handling runs both when no handler exists and when the handler
            // itself failed.
            CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, exception);
            return;
        }
        CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, exception);
    }


    @Override
    public  void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        String errorMsg;
        // Connectivity and I/O errors become "network_error", ServiceException becomes
        // "service_error", and anything else "unknown_error".
        if (th instanceof UnknownHostException || th instanceof ConnectException || th instanceof IOException) {
            errorMsg = "network_error";
        } else {
            errorMsg = th instanceof HttpException ? "service_error" : "unknown_error";
        }
        // Failures always pass null data.
        this.onResultReady(false, null, errorMsg);
    }
    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        String errorMsg;
        boolean isSuccess;
        Object result;
        // Retrofit returns a null body for non-2xx statuses, so HTTP error codes reach the
        // service_error branch.
        Object body = response.body();

        // A null body counts as a service error. A non-null body must be an HttpResponse; only
        // code 0 is success, and any other code forwards the server message.
        if (body == null) {
            isSuccess = false;
            result = null;
            errorMsg = "service_error";
        } else {
            // Throws ClassCastException if the converter produced another type.
            HttpResponse httpResponse = (HttpResponse) body;
            if (httpResponse.getCode() == 0) {
                // data may be null even on success; isSuccess is still true.
                result = httpResponse.getData();
                isSuccess = true;
                // Success passes an empty message, not null.
                errorMsg = "";
            } else {
                isSuccess = false;
                result = null;
                // For example, a body with code 1 and msg "x" yields (false, null, "x").
                errorMsg = httpResponse.getMsg();
            }
        }

        this.onResultReady(isSuccess, result, errorMsg);
    }
    /**
     * Called exactly once per call. Retrofit on Android delivers it on the main thread by default.
     */
    public abstract void onResultReady(boolean isSuccess, Object result, String errorMsg);

    public static final void attachPoolingContainers(View root) {
        Intrinsics.checkNotNullParameter(root, "<this>");
        // Calls the release listeners registered through PoolingContainer on root and its
        // descendants.
        PoolingContainer.callPoolingContainerOnRelease(root);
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
        // Long.MAX_VALUE plus one wraps to Long.MIN_VALUE.
        long next = prev + 1;
        try {
            PrefUtils.write(ctx, null, id, Long.toString(next));
        } catch (Throwable e) {}
        return next;
    }

    /** 检测外部存储是否可用。*/
    public static boolean isExternalStorageReady() {
        // Only the two mounted states pass. Removed, unmounted, shared and the other states return
        // false.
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
            // Removes every double quote, not just surrounding ones. For example, k="a"b yields
            // ab.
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
                boolean matches = TextUtils.equals(textView.getText(), targetText);
                if (matches) {
                    viewList.add(textView);
                }
            }
        }

        // Empty, never null, when nothing matches.
        return viewList;
    }





    /**
     * Returns normally for any value that is not a FailureResult. Otherwise it throws the stored
     * exception as is, checked ones included.
     */
    public static final void throwOnFailure(Object obj) {
        try {
            if (obj instanceof Result.Failure) {
                // Result.Failure is Kotlin's holder for a failed Result, and its exception is the
                // original throwable.
                throw ((Result.Failure) obj).exception;
            }
        } catch (Throwable th) {
            // The catch also receives the throw above. rethrowUnchecked throws th itself, so the
            // outer throw never runs; it only marks this path as ending.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Removing an element's own key leaves an empty context; any other key leaves the element
     * unchanged.
     */
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }


    /**
     * Returns the element only for its own key, otherwise null.
     */
    public static CoroutineContext.Element getPolymorphicElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return !Intrinsics.areEqual(element.getKey(), key) ? null : element;
    }

    public static final Result.Failure createFailure(Throwable th){
        Intrinsics.checkNotNullParameter(th, "exception");
        // Wraps th so it can travel as a Result value. throwOnFailure throws it back out.
        return new Result.Failure(th);
    }

    /** 绕过编译期受检异常检查，原样抛出。*/
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site, T is inferred as RuntimeException, so no throws clause is needed. The
        // cast is erased at runtime, so any Throwable, checked ones included, is thrown unchanged.
        throw (T) thrown;
    }

}
