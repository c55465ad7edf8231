package com.obbemex.billsreminder.models;

/**
 * A category entry of the icon spinner: full name, icon name, colour and type.
 */
public class IconEntry {
    public String name;
    public String icon;
    public String color;
    public String type;

    public IconEntry(String name, String icon, String color) {
        this(name, icon, color, "");
    }

    public IconEntry(String name, String icon, String color, String type) {
        this.name = name;
        this.icon = icon;
        this.color = color;
        this.type = type;
    }
}
