package com.orange.appshop.gamecloudlibrary;

import java.util.ArrayList;

/**
 * The tasks of one config reply: the apps to preload or update.
 */
final class AppItemHolder {
    private ArrayList<AppItem> items = new ArrayList<>();

    ArrayList<AppItem> getItems() {
        return items;
    }

    void setItems(ArrayList<AppItem> items) {
        this.items = items;
    }
}
