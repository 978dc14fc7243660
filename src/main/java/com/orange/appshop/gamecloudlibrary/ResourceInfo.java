/*
 * Mutable record of one downloadable resource: name, URL, hash, a kind byte, a version code and a
 * size in bytes, filled one setter at a time.
 */
package com.orange.appshop.gamecloudlibrary;

final class ResourceInfo
{
    private String name;
    private String url;
    private String hash;

    private byte kind;
    private int versionCode;
    private int sizeBytes;

    ResourceInfo() {
        super();
    }

    String getName() {
        return name;
    }

    /**
     * Null is ignored here and in setName, so an earlier value survives; setHash, by contrast,
     * stores null.
     */
    void setUrl(String urlStr) {
        if(urlStr != null) {
            this.url = urlStr;
        }
    }

    String getUrl() {
        return url;
    }

    byte getKind() {
        return kind;
    }

    int getVersionCode() {
        return versionCode;
    }

    void setName(String name) {
        if(name != null) {
            this.name = name;
        }
    }

    int getSizeBytes() {
        return sizeBytes;
    }

    void setHash(String hash) {
        this.hash = hash;
    }

    void setSizeBytes(int size) {
        this.sizeBytes = size;
    }

    void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    void setKind(byte kind) {
        this.kind = kind;
    }
}
