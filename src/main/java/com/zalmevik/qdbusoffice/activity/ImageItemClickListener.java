/*
 * Toggles one grid image's selection when its thumbnail is clicked. The limit counts images
 * already saved in BitmapUtils.paths plus this grid's selectedCount, with 8 as the ceiling. Below
 * the limit a click selects or deselects. At the limit only deselection works, and a click on an
 * unselected image posts message 0 to the adapter's handler. Every change updates the cell's
 * marks, selectedCount and selectedPaths, and then notifies selectionListener if one is set.
 */
package com.zalmevik.qdbusoffice.activity;

import android.os.Message;
import android.view.View;

import com.zalmevik.qdbusoffice.R;

class ImageItemClickListener
    implements android.view.View.OnClickListener
{

    ImageItemClickListener(ImageGridAdapter2 imagegridadapter2, final int position, 
            final ImageItem item, final ImageGridViewHolder holder)
    {
        adapter = imagegridadapter2;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    public void onClick(View v)
    {
        // The path is read from the adapter's list at the position captured at bind time.
        String path = adapter.items.get(position).imagePath;
        // Example: 5 saved paths and 2 selections make 7, so the click toggles; 5 and 3 make 8, so
        // only deselection is allowed.
        if (BitmapUtils.paths.size() + adapter.selectedCount < 8)
        {
            item.isSelected = !item.isSelected;
            if (item.isSelected)
            {
                holder.checkMark.setImageResource(R.drawable.icon_data_select);
                holder.nameView.setBackgroundResource(R.drawable.bgd_relatly_line);
                adapter.selectedCount++;
                if (adapter.selectionListener != null)
                    adapter.selectionListener.onSelectionChanged(adapter.selectedCount);
                // The path is stored as both key and value, so a repeated path keeps a single
                // entry.
                adapter.selectedPaths.put(path, path);
            } else
            if (!item.isSelected)
            {
                holder.checkMark.setImageResource(-1);
                holder.nameView.setBackgroundColor(0);
                adapter.selectedCount--;
                if (adapter.selectionListener != null)
                    adapter.selectionListener.onSelectionChanged(adapter.selectedCount);
                adapter.selectedPaths.remove(path);
            }
        } else
        if (BitmapUtils.paths.size() + adapter.selectedCount >= 8)
        {
            if (item.isSelected)
            {
                item.isSelected = !item.isSelected;
                holder.checkMark.setImageResource(-1);
                holder.nameView.setBackgroundColor(0);
                adapter.selectedCount--;
                if (adapter.selectionListener != null)
                    adapter.selectionListener.onSelectionChanged(adapter.selectedCount);
                adapter.selectedPaths.remove(path);
            } else
            {
                // An unselected image at the limit stays unselected; only the handler's message
                // reports it.
                Message.obtain(adapter.handler, 0).sendToTarget();
            }
        }
    }

    /**
     * Bind-time context: the adapter, the cell's position, its item and its views.
     */
    final ImageGridAdapter2 adapter;

    private final int position;


    private final ImageItem item;

    private final ImageGridViewHolder holder;

}
