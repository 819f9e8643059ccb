/*
 * Row 0 is always the header. Item rows appear only after setLoaded(true), and each maps to
 * items[position - 1]. Checking a row writes the flag back into the shared MemoryItem and posts a
 * BoosterState built by stateOf, which subclasses override to mark the checks as apps or as items.
 */
package com.calravo.prosguis;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.List;

/**
 * A scan list of installed apps: a header row with the given text, then, once loaded, a row per
 * item with a checkbox. Each checkbox change posts the new BoosterState on MessageBus.
 */
public class MemoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<? extends MemoryItem> items;
    private final String header;
    /**
     * False until setLoaded is called, which hides all item rows even when the list is filled.
     */
    private boolean loaded;

    public MemoryAdapter(Context context, List<? extends MemoryItem> items, String header) {
        this.context = context;
        this.items = items;
        this.header = header;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        notifyDataSetChanged();
    }

    public String getSelectedSize() {
        return MemoryItem.selectedSize(context, items);
    }

    protected BoosterState stateOf(boolean anyChecked) {
        return new BoosterState(false, anyChecked);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type picks the row widget in onCreateViewHolder: 0 gives a TextView and 1 gives
        // a CheckBox.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // With five items loaded the count is 6; before loading it is 1, the header alone.
        return 1 + (loaded ? items.size() : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = viewType == 0 ? new TextView(context) : new CheckBox(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            ((TextView) holder.itemView).setText(header);
            return;
        }
        // Position 1 maps to items[0] because the header takes position 0.
        final MemoryItem item = items.get(position - 1);
        CheckBox box = (CheckBox) holder.itemView;
        box.setText(item.label + "  " + Formatter.formatFileSize(context, item.size));
        // The listener is cleared before setChecked, so a recycled CheckBox does not fire the
        // previous item's listener and post a state for a change the user never made.
        box.setOnCheckedChangeListener(null);
        box.setChecked(item.checked);
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                item.checked = checked;
                MessageBus.getInstance().post(stateOf(MemoryItem.anyChecked(items)));
            }
        });
    }
}
