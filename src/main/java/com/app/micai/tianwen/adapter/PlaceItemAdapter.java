package com.app.micai.tianwen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.tianwen.entity.PlaceInfo;

import java.util.List;

/**
 * Lists places by name and address; a tap reports the place.
 */
public class PlaceItemAdapter extends RecyclerView.Adapter<PlaceItemAdapter.Holder> {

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

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        PlaceInfo placeInfo = data.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(placeInfo.getName());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(placeInfo.getAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onPlaceClickListener != null && position != RecyclerView.NO_POSITION) {
                    onPlaceClickListener.onPlaceClick(position, data.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
