/*
 * Shows a grid of drawable icons named by string and highlights the one whose name matches
 * selected, ignoring case. Each bind resolves the name with getIdentifier and loads it through
 * Glide. It then attaches an IconClickListener, which stores the tapped name and rebinds the rows,
 * moving the highlight.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.R;

import java.util.ArrayList;

import app.binding.NoteIconBindingBase;

public final class IconAdapter extends RecyclerView.Adapter {
    public final ArrayList<String> icons;
    public final Context context;
    /**
     * An empty value means no icon is highlighted; otherwise it holds the last tapped icon's name.
     */
    public String selected = "";

    public final class IconViewHolder extends RecyclerView.ViewHolder {

        public final NoteIconBindingBase binding;

        public IconViewHolder(NoteIconBindingBase b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

    public IconAdapter(Context context, ArrayList<String> list) {
        this.icons = list;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IconViewHolder myViewHolder = (IconViewHolder) holder;
        NoteIconBindingBase binding = myViewHolder.binding;

        com.bumptech.glide.Glide.with(binding.ivNoteIcon.getContext())
                .load(context.getResources().getIdentifier(icons.get(position), "drawable", context.getPackageName()))
                .into(binding.ivNoteIcon);

        // Rows default to a transparent background, and only the name matching selected, ignoring
        // case, gets bg_fri.
        int background = R.drawable.bg_transparent;
        if (!TextUtils.isEmpty(selected) && selected.equalsIgnoreCase(icons.get(position))) {
            background = R.drawable.bg_fri;
        }
        binding.llNote.setBackgroundResource(background);

        // The listener captures this bind's position, so the name stored on tap is the one shown
        // in this row now.
        binding.ivNoteIcon.setOnClickListener(new IconClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NoteIconBindingBase binding = (NoteIconBindingBase) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_icon, parent, false, null);
        return new IconViewHolder(binding);
    }
}
