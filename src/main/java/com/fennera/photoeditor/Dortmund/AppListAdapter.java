/*
 * Shows a list of AppData entries in a RecyclerView, one icon per row loaded from the entry's icon
 * path with Picasso. Tapping either the icon or the row's install area opens the store details
 * page for that entry's package through getApp. The adapter keeps the caller's list object itself,
 * so later changes to that list change what it reports.
 */
package com.fennera.photoeditor.Dortmund;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fennera.photoeditor.Bremen.AppData;
import com.fennera.photoeditor.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.MyViewHolder> {

    private Context mContext;
    ArrayList<AppData> appDataList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewIcon;
        FrameLayout FL_Install;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.imageViewIcon = itemView.findViewById(R.id.AddIcon);
            this.FL_Install = itemView.findViewById(R.id.FL_Install);
        }
    }

    public AppListAdapter(Context mContext, ArrayList<AppData> appDataList) {
        this.mContext = mContext;
        this.appDataList = appDataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_list_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Any exception while binding, such as a position outside the list, is only printed, and
        // the recycled row keeps whatever it showed before.
        try {
            final AppData item = appDataList.get(position);
            Picasso.with(mContext).load(item.getIconPath()).into(holder.imageViewIcon);
            // setOnClickListener replaces the listener left by an earlier bind, so a recycled
            // holder always opens the package of the item bound now.
            holder.imageViewIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getApp(item.getPackageName());
                }
            });
            holder.FL_Install.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getApp(item.getPackageName());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count is the live list size, so items added to the shared list appear only after the
        // adapter is notified.
        return appDataList.size();
    }

    public void getApp(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        mContext.startActivity(intent);
    }
}
