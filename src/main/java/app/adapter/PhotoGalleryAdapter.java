/*
 * Shows drawable photos, at most one of which can be ticked. Each bind loads the photo through
 * Glide, sets the row's checkbox from selectedPosition and attaches fresh click listeners. A tap
 * on the image is forwarded to the checkbox. SelectionClickListener then updates selectedPosition
 * and passes the chosen drawable id to the listener.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.PhotoSelectListener;

import com.bumptech.glide.Glide;
import com.galdavio.mexicocalendar.Activities.NewCountdownActivity;
import com.galdavio.mexicocalendar.R;

import java.util.ArrayList;

public final class PhotoGalleryAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    /**
     * Index of the ticked photo, or -1 when none is. Read on bind and written by
     * SelectionClickListener.
     */
    public int selectedPosition = -1;
    public final Activity activity;
    /**
     * Drawable resource ids, loaded by Glide and passed to the listener on selection.
     */
    public final ArrayList<Integer> photos;
    public final OnPhotoSelectedListener listener;


    /**
     * The PhotoSelectListener is stored as the OnPhotoSelectedListener. Selection changes are
     * reported to it with a drawable id.
     */
    public PhotoGalleryAdapter(NewCountdownActivity activity, ArrayList<Integer> items, PhotoSelectListener listener) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.photos = items;
        this.listener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gallery_recyview, parent, false);
        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final GalleryViewHolder viewHolder = (GalleryViewHolder) holder;

        ImageView imageView = viewHolder.photoView;
        try {
            Activity activity = this.activity;
            // The NullPointerException thrown here, like any Glide failure, is swallowed by the
            // empty catch, leaving the image view as it was.
            if (activity == null) {
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            } else {
                Glide.get(activity).getRequestManagerRetriever().get(activity).load(photos.get(position)).into(imageView);
            }
        } catch (Exception e) {
        }
        // Recomputed on every bind, so rebinding after selectedPosition changes unticks the
        // previously chosen row.
        boolean isSelected =position == selectedPosition;
        CheckBox checkBox = viewHolder.checkBox;
        checkBox.setChecked(isSelected);
        // Listeners are replaced on each bind so they capture this bind's position.
        checkBox.setOnClickListener(new SelectionClickListener(this, position, viewHolder));
        imageView.setOnClickListener(new PhotoClickListener(viewHolder));

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public final class GalleryViewHolder extends RecyclerView.ViewHolder {

        public final ImageView photoView;
        public final CheckBox checkBox;

        public GalleryViewHolder(View view) {
            super(view);
            photoView = view.findViewById(R.id.galleryIMG);
            checkBox = view.findViewById(R.id.imgTick);
        }
    }

    public interface OnPhotoSelectedListener {
        /**
         * SelectionClickListener passes a value from photos here, a drawable id, not an index.
         */
        void onPhotoSelected(int position);
    }
}
