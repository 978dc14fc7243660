package com.orange.appshop.gamecloudlibrary;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the tasks of the device reply ({"tasks": [...]}): one app to preload or update each. An
 * app is an update when installed (selected), and is left out without a package name and title,
 * or when its version is already installed.
 */
final class TaskParser {
    private final Context context;

    TaskParser(Context context) {
        this.context = context;
    }

    AppItemHolder parseTasks(String source) throws JSONException {
        JSONArray tasks = new JSONObject(source).getJSONArray("tasks");
        ArrayList<AppItem> items = new ArrayList<>();
        for (int i = 0; i < tasks.length(); i++) {
            JSONObject task = tasks.getJSONObject(i);
            AppItem item = new AppItem();
            item.setTitle(task.optString("packageName"));
            item.setPackageName(task.optString("appName"));
            if (item.hasNoIdentity()) continue;
            item.setDownloadId(task.optInt("versionCode"));
            if (PackageHelper.getVersionCode(context, item.getTitle()) >= item.getDownloadId()) continue;
            item.setSelected(PackageHelper.isPackageInstalled(context, item.getTitle()));
            item.setPriority(task.optInt("priority"));
            item.setDownloadUrl(task.getString("url"));
            RetryPolicy policy = new RetryPolicy();
            policy.setUrl(item.getDownloadUrl());
            policy.setLabel(item.getTitle() + ":" + item.getDownloadId());
            policy.setMaxAttempts(task.optInt("downloadAttempts"));
            item.setPolicy(policy);
            DisplayState details = new DisplayState();
            details.setTitle(item.getPackageName());
            details.setRetryCount(task.optInt("installAttempts", 2));
            details.setRetryable(task.optBoolean("retryable", true));
            details.setWaitMillis(task.optLong("waitMillis", 60000L));
            details.setCampaignId(task.optString("campaignId"));
            details.setCampaignType(task.optString("campaignType"));
            details.setSellerId(task.optString("sellerId"));
            item.setDetails(details);
            items.add(item);
        }
        AppItemHolder holder = new AppItemHolder();
        holder.setItems(items);
        return holder;
    }
}
