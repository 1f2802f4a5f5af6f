/*
 * Thin wrapper over PackageManager for content-provider lookup: queryProviders finds the providers
 * for an intent, and getProviderInfo reads the provider details of one result.
 */
package helper;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Looks up the content providers that answer an intent.
 */
public class PackageHelper {

    public List<ResolveInfo> queryProviders(PackageManager packageManager, Intent intent) {
        // Flags 0 asks for no extra detail in the results.
        return packageManager.queryIntentContentProviders(intent, 0);
    }

    public ProviderInfo getProviderInfo(ResolveInfo resolveInfo) {
        return resolveInfo.providerInfo;
    }
}
