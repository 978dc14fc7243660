package com.orange.appshop.gamecloudlibrary;

import java.util.ArrayList;

/**
 * Wraps a string list. It stores the reference it is given, so the caller and this holder share
 * one list.
 */
final class ItemHolder {

    private  ArrayList<String> mListItems;


    ArrayList<String> getItems() {
        return mListItems;
    }


    void setItems(ArrayList<String> items) {
        this.mListItems = items;
    }


}
