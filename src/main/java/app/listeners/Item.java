/*
 * Pairs a category title with its statuses; ItemAdapter displays and filters these.
 */
package app.listeners;

import common.BekkhaData;

/**
 * One category of the main list: its title and its statuses.
 */
public final class Item {

    public final String title;
    public final BekkhaData data;

    public Item(String title, BekkhaData data) {
        this.title = title;
        this.data = data;
    }
}
