/*
 * Holds one catalog entry for download and install: its package name and title, a priority used
 * for sorting, a status, a download id and selection flag, plus a DisplayState and a RetryPolicy
 * attached by callers.
 */
package com.orange.appshop.gamecloudlibrary;

final class AppItem implements Comparable<AppItem>
{
    private String title;
    private String packageName;
    private int priority;
    /**
     * New items start with status 2 until setStatus changes it.
     */
    private int status = 2;
    private int downloadId;
    private boolean selected;
    private DisplayState details;
    private RetryPolicy policy;
    private String downloadUrl;

    void setStatus(int status)
    {
        this.status = status;
    }

    void setPackageName(String name)
    {
        this.packageName = name;
    }

    void setTitle(String title) 
    {
        this.title = title;
    }

    String getDownloadUrl() 
    {
        return downloadUrl;
    }

    int getStatus() 
    {
        return status;
    }

    String getPackageName() 
    {
        return packageName;
    }

    int getPriority() 
    {
        return priority;
    }

    String getTitle() 
    {
        return title;
    }

    int getDownloadId() 
    {
        return downloadId;
    }

    boolean isSelected() 
    {
        return selected;
    }

    /**
     * True only when both the package name and the title are null or empty; either one alone gives
     * the item an identity.
     */
    boolean hasNoIdentity() 
    {
        String name = getPackageName();
        String title = getTitle();
        return ((name == null || name.equals("")) && (title == null || title.equals("")));
    }

    void setDownloadUrl(String url) 
    {
        this.downloadUrl = url;
    }

    void setPriority(int priority) 
    {
        this.priority = priority;
    }

    void setDownloadId(int downloadId)
    {
        this.downloadId = downloadId;
    }

    @Override
    public int compareTo(AppItem other)
    {
        // Sorts by ascending priority: an item of priority 3 compared with one of priority 5 gives
        // -2, so it sorts first.
        return this.priority - other.getPriority();
    }

    String getApkFileName()
    {
        // Requires a policy with a non-null label; a label whose hashCode is -42 gives "42.apk".
        return Math.abs(this.policy.getLabel().hashCode()) + ".apk";
    }

    DisplayState getDetails()
    {
        return this.details;
    }

    RetryPolicy getPolicy()
    {
        return this.policy;
    }

    void setPolicy(RetryPolicy policy)
    {
        this.policy = policy;
    }

    void setDetails(DisplayState details)
    {
        this.details = details;
    }

    void setSelected(boolean selected)
    {
        this.selected = selected;
    }
}
