/*
 * Parses categories.txt line by line into Items. The first non-blank line of a block is its title
 * and the lines after it are its statuses; a blank line or the end of the file closes the block.
 * The statuses are copied into BekkhaData by reflection, and any read or reflection failure
 * becomes an IllegalStateException.
 */
package data;

import android.content.Context;

import app.listeners.Item;

import common.BekkhaData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the categories from assets/categories.txt: each block is a title line followed by its
 * statuses, one a line, and blocks are parted by a blank line.
 */
public final class DataLoader {

    public final Context context;

    public DataLoader(Context context) {
        this.context = context;
    }

    public final List<Item> load() {
        List<Item> items = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("categories.txt"), StandardCharsets.UTF_8))) {
            String title = null;
            List<String> statuses = new ArrayList<>();
            // The loop is only left through the return at end of file, so the last block is closed
            // even without a trailing blank line.
            for (String line = reader.readLine(); ; line = reader.readLine()) {
                // Repeated blank lines add nothing because title is already null. For example,
                // "Love\nA\nB\n\n\nLife\nC" gives Love with two statuses and Life with one.
                if (line == null || line.trim().isEmpty()) {
                    if (title != null) {
                        items.add(new Item(title, toData(statuses)));
                    }
                    if (line == null) {
                        return items;
                    }
                    title = null;
                    statuses.clear();
                } else if (title == null) {
                    // Lines are trimmed, so leading or trailing spaces never reach the title or
                    // the statuses.
                    title = line.trim();
                } else {
                    statuses.add(line.trim());
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Can't read the categories", e);
        }
    }

    private static BekkhaData toData(List<String> statuses) throws ReflectiveOperationException {
        BekkhaData data = new BekkhaData();
        for (int i = 0; i < statuses.size(); i++) {
            // A 54th status in a block has no field, so getField throws NoSuchFieldException and
            // the whole load fails.
            BekkhaData.class.getField("status" + (i + 1)).set(data, statuses.get(i));
        }
        return data;
    }
}
