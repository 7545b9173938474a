/*
 * Forwards a click on an item view to the host adapter's listener as an onItemClick call, passing
 * the item bound at construction. The action value picks a switch branch, but every branch,
 * default included, makes that same call.
 */
package app.listeners;

import android.view.View;

public final class DelegateClickListener implements View.OnClickListener {

    public final ItemAdapter host;
    public final Item item;
    public final int action;

    public DelegateClickListener(ItemAdapter host, Item item, int action) {
        this.action = action;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                // listener is read from the adapter on each click, so whichever listener the
                // adapter holds at that moment receives the item.
                ItemAdapter adapter = this.host;
                adapter.listener.onItemClick(this.item);
            }
            case 1 -> {
                ItemAdapter adapter = this.host;
                adapter.listener.onItemClick(this.item);
            }
            case 2 -> {
                ItemAdapter adapter = this.host;
                adapter.listener.onItemClick(this.item);
            }
            default -> {
                ItemAdapter adapter = this.host;
                adapter.listener.onItemClick(this.item);
            }
        }

    }
}
