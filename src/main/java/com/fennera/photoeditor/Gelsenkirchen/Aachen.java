/*
 * Shows frame previews in a two-column grid built in onCreateView, with getPreviews supplying the
 * strings for FrameListAdapter. Halle and Braunschweig reuse all of this and override only
 * getPreviews, so onCreateView calls whichever version the shown fragment has.
 */
package com.fennera.photoeditor.Gelsenkirchen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennera.photoeditor.Bremen.FrameItem;
import com.fennera.photoeditor.Dortmund.DatabaseAdapter;
import com.fennera.photoeditor.Dortmund.FrameListAdapter;

import java.util.ArrayList;

/**
 * 3D frames: the small previews of frame.db's ThreeDFrames rows. Halle and Braunschweig list
 * their own tables the same way.
 */
public class Aachen extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // A new DatabaseAdapter is made each time the view is built, so the grid shows frame.db as
        // it is at that moment.
        recyclerView.setAdapter(new FrameListAdapter(getActivity(), getPreviews(new DatabaseAdapter(getActivity()))));
        return recyclerView;
    }

    /**
     * Package-private, so the classes that override it must stay in this package.
     */
    ArrayList<String> getPreviews(DatabaseAdapter databaseAdapter) {
        ArrayList<String> previews = new ArrayList<String>();
        for (FrameItem frameItem : databaseAdapter.getAll3DData()) {
            // One preview per row, in the order getAll3DData returns them.
            previews.add(frameItem.getSmallpreview());
        }
        return previews;
    }
}
