package com.orange.appshop.gamecloudlibrary;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads the config reply, a JSON array of package ids, and keeps those installed on this device:
 * the preflight list that the second request reports.
 */
final class PackageListParser {
    private final Context context;

    PackageListParser(Context context) {
        this.context = context;
    }

    ItemHolder parsePackageList(String source) throws JSONException {
        JSONArray packages = new JSONArray(source);
        ArrayList<String> installed = new ArrayList<>();
        for (int i = 0; i < packages.length(); i++) {
            String packageId = packages.optString(i);
            if (PackageHelper.isPackageInstalled(context, packageId)) installed.add(packageId);
        }
        ItemHolder holder = new ItemHolder();
        holder.setItems(installed);
        return holder;
    }
}
