/*
 * Parses the raw reply body as JSON. When code is 0, it fills AboutActivity's detail binding from
 * the data object; otherwise it shows the server message. Network failures are only logged, so the
 * screen keeps whatever it showed before. The text helper turns missing or JSON-null fields into
 * empty strings so setText never gets null.
 */
package callback;

import android.util.Log;

import com.bumptech.glide.ImageLoader;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortebex.phone.activity.AboutActivity;

import app.binding.BusinessDetailBinding;
import app.net.HttpCallback;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Reply of api/index/list_details: {"code":0,"msg":"","data":{"name","title","image"}}. The name,
 * title and icon go into the detail screen; a refused request shows its message.
 */
public final class DetailCallback extends HttpCallback {
    public final AboutActivity activity;

    public DetailCallback(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object body, Call call, Response response) {
        // String.valueOf turns a null body into "null", which parses to JsonNull, so
        // getAsJsonObject throws IllegalStateException.
        JsonObject reply = JsonParser.parseString(String.valueOf(body)).getAsJsonObject();
        // A missing code field throws NullPointerException here.
        if (reply.get("code").getAsInt() != 0) {
            activity.showToast(text(reply, "msg"));
            return;
        }
        JsonObject data = reply.getAsJsonObject("data");
        // The cast assumes the activity's binding was inflated from the detail layout.
        BusinessDetailBinding binding = (BusinessDetailBinding) activity.binding;
        binding.nameText.setText(text(data, "name"));
        binding.titleText.setText(text(data, "title"));
        ImageLoader.load(binding.businessIcon, text(data, "image"));
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("AboutActivity", "list_details", e);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        // For example, both {"name":null} and {} give "", and a number 5 gives "5". A nested
        // object or array with more than one element throws.
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
