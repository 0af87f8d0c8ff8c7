/*
 * Holds one library shortcut for the shortcut list. Name, icon and type are fixed at construction,
 * while the selected flag can change later and is false until setSelected is called.
 */
package com.mirolio.strom.mobile.app.kontikifm.library;

/**
 * One library shortcut: its name, icon and library type (see LibraryItemAdapter's TYPE_*).
 */
public class LibraryItem {
    private final String name;
    private final int icon;
    private final int type;
    private boolean selected;

    public LibraryItem(String name, int icon, int type) {
        this.name = name;
        this.icon = icon;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
