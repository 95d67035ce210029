/*
 * Binds a list of DataBean cards to a RecyclerView. Each row inflates item_card, whose root view
 * must itself be the TextView that shows the bean's title resource; any other root makes the
 * ViewHolder cast throw. A tap reports the row's current adapter position to the listener. The
 * click handler reads the listener field only at tap time, so setOnItemClickListener may be called
 * before or after binding.
 */
package com.brisavik.excel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisavik.excel.R;
import com.brisavik.excel.beans.DataBean;

import java.util.List;

/**
 * Shows each DataBean as a card with its title and reports a tap with the card's position.
 */
public class mRecyclerViewCardAdapter extends RecyclerView.Adapter<mRecyclerViewCardAdapter.ViewHolder> {

    private final Context context;
    /**
     * The caller's list is kept, not copied, so a later change to it shows only after the adapter
     * is notified.
     */
    private final List<DataBean> list;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public mRecyclerViewCardAdapter(Context context, List<DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvTitle.setText(list.get(position).getTitleRes());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reads the position at tap time rather than the bound one, because rows can
                    // move after binding; it is NO_POSITION (-1) while the row is being removed.
                    onItemClickListener.onClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView;
        }
    }
}
