package com.orange.appshop.gamecloudlibrary;

/**
 * Plain holder for one media entry; every field starts null or 0 until set.
 */
class MediaItem {

   private String title;
   private String url;
   private String path;
   private  int size;


    String getTitle() {
        return title;
    }

    String getUrl() {
        return url;
    }


    void setPath(String path) {
        this.path = path;
    }

    String getPath() {
        return path;
    }


    void setTitle(String title) {
        this.title = title;
    }

    void setUrl(String url) {
        this.url = url;
    }

    int getSize() {
        return size;
    }

    void setSize(int size) {
        this.size = size;
    }


}
