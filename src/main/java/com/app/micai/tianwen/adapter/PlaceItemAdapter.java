/*
 * Shows a list of PlaceInfo rows in a RecyclerView, each in the platform two-line item layout with
 * the name above the address. A click on a row reports its position and place to the listener set
 * through setOnPlaceClickListener. setData swaps the whole list and redraws every row.
 */
package com.app.micai.tianwen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.tianwen.entity.PlaceInfo;

import java.util.List;

public class PlaceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnPlaceClickListener {
        void onPlaceClick(int position, PlaceInfo placeInfo);
    }

    private List<PlaceInfo> data;
    private OnPlaceClickListener onPlaceClickListener;

    public PlaceItemAdapter(List<PlaceInfo> data) {
        this.data = data;
    }

    public void setData(List<PlaceInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnPlaceClickListener(OnPlaceClickListener listener) {
        onPlaceClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(data.get(position).getName());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(data.get(position).getAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click does nothing.
                if (onPlaceClickListener != null) onPlaceClickListener.onPlaceClick(position, data.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor or setData must not be null, because its size is read
        // here.
        return data.size();
    }
}
