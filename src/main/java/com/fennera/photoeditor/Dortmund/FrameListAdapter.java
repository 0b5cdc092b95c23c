/*
 * Binds each string in previewList, a file URI or a web URL, to one frame_list_item, loading it
 * with Picasso into the FramePreview image. Aachen and its subclasses feed it frame previews from
 * frame.db, and Cologne feeds it the photos of My Work.
 */
package com.fennera.photoeditor.Dortmund;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fennera.photoeditor.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * RecyclerView adapter with one image per path or URL: the frames' small previews and the photos
 * of My Work.
 */
public class FrameListAdapter extends RecyclerView.Adapter<FrameListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Kept as given, not copied, and getItemCount reads its size on each call.
     */
    ArrayList<String> previewList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewPreview;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The FramePreview lookup happens once per holder, so rebinding a recycled row skips
            // it.
            this.imageViewPreview = itemView.findViewById(R.id.FramePreview);
        }
    }

    public FrameListAdapter(Context mContext, ArrayList<String> previewList) {
        this.mContext = mContext;
        this.previewList = previewList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_list_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Picasso loads in the background; when a recycled holder is bound again, the new request
        // for the same ImageView replaces the one for its previous position.
        Picasso.with(mContext).load(previewList.get(position)).into(holder.imageViewPreview);
    }

    @Override
    public int getItemCount() {
        return previewList.size();
    }
}
