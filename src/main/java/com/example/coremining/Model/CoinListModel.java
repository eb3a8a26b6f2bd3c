/*
 * Holds one coin row for CoinListAdapter: a display title, a short name, an int icon loaded by
 * Glide, and a price string. Values are fixed at construction, and there are no setters.
 */
package com.example.coremining.Model;

public class CoinListModel {

    String title;
    String shortName;
    int icon;
    String price;

    public CoinListModel(String title, String shortName, int icon, String price) {
        this.title = title;
        this.shortName = shortName;
        this.icon = icon;
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public String getShortName() {
        return shortName;
    }

    public int getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }
}
