/*
 * Shows a list of festival names, one text row each, inflated from festival_item through data
 * binding. Each bind sets the row's tvFestival text to the string at that position. The list is
 * kept by reference, and the context argument is not stored.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.R;

import java.util.ArrayList;

import app.binding.FestivalBindingBase;

public final class FestivalNameAdapter extends RecyclerView.Adapter {
    public final ArrayList<String> names;

    public final class FestivalNameViewHolder extends RecyclerView.ViewHolder {

        public final FestivalBindingBase binding;

        public FestivalNameViewHolder(FestivalBindingBase itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    public FestivalNameAdapter(Context context, ArrayList<String> list) {
        this.names = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FestivalNameViewHolder viewHolder = (FestivalNameViewHolder) holder;

        viewHolder.binding.tvFestival.setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the list must be non-null whenever
        // RecyclerView asks.
        return names.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FestivalBindingBase binding = (FestivalBindingBase) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.festival_item, parent, false, null);
        return new FestivalNameViewHolder(binding);
    }
}
