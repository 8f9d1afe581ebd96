/*
 * Shows image paths in a grid with a check box on each item, and tracks at most one selected
 * position. Binding loads the path through Glide and sets the check box from selectedPosition. A
 * tap on the image is forwarded by GalleryCheckClickListener to the check box, whose
 * GalleryItemClickListener updates selectedPosition. It then reports the chosen File, or null when
 * the selection is cleared, to the GallerySelectionListener.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.R;

import java.io.File;
import java.util.ArrayList;

public final class GalleryAdapter extends RecyclerView.Adapter {
    /**
     * -1 means nothing is selected; any other value is an index into paths.
     */
    public int selectedPosition = -1;

    public final Activity activity;

    public final LayoutInflater inflater;

    public final ArrayList<String> paths;

    public final GallerySelectionListener listener;

    public interface GallerySelectionListener {
        /**
         * Receives the selected file, or null when the selection is cleared.
         */
        void onImageSelected(File p0);
    }

    public final class GalleryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public final CheckBox checkBox;

        public GalleryViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.galleryIMG);
            checkBox = itemView.findViewById(R.id.imgTick);

        }
    }

    public GalleryAdapter(Activity activity, ArrayList<String> paths, GallerySelectionListener listener) {

        this.inflater = LayoutInflater.from(activity);

        this.activity = activity;

        this.paths = paths;

        this.listener = listener;

    }

    @Override
    public int getItemCount() {

        return this.paths.size();

    }

    @Override
    public long getItemId(int position) {

        // Item ids are simply the positions.
        return (long) position;

    }

    @Override
    public int getItemViewType(int position) {

        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position; onCreateViewHolder ignores viewType.
        return position;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = this.inflater.inflate(R.layout.gallery_recyview, parent, false);

        return new GalleryViewHolder(v);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {

            ImageView image = ((GalleryViewHolder) holder).image;

            Activity activity = this.activity;
            // This throw happens inside the try, so it is caught by the empty handler like any
            // load failure. The check box and listeners below are set either way.
            if (activity == null) {
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            }

            // Loads go through the activity's RequestManager, which ties them to that activity's
            // lifecycle.
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.get(activity).getRequestManagerRetriever().get(activity);
            com.bumptech.glide.RequestBuilder<Drawable> t = requestManager.load(this.paths.get(position));
            t.into(image);

        } catch (Exception e) {
        }

        // The check box follows selectedPosition, so a recycled or rebound row never keeps a stale
        // tick.
        boolean selected = (position == this.selectedPosition);

        ((GalleryViewHolder) holder).checkBox.setChecked(selected);

        GalleryViewHolder holder1 = (GalleryViewHolder) holder;
        // New listeners are made on every bind, capturing the position and holder as bound now.
        GalleryItemClickListener onImgClick = new GalleryItemClickListener(this, position, holder1);

        ((GalleryViewHolder) holder).checkBox.setOnClickListener(onImgClick);

        ((GalleryViewHolder) holder).image.setOnClickListener(new GalleryCheckClickListener(holder1));

    }

}
