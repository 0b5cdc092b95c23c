/*
 * Static helpers that open the menu's dialogs on a given activity. moreApps lists the rows from
 * DatabaseAdapter.getAppdata in a three-column grid inside a dialog; ratingDialog asks the user to
 * rate and, on yes, opens the store page for this app's package.
 */
package com.fennera.photoeditor.Reutlingen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fennera.photoeditor.Dortmund.AppListAdapter;
import com.fennera.photoeditor.Dortmund.DatabaseAdapter;
import com.fennera.photoeditor.R;

/**
 * The menu's dialogs for this developer's other apps and for rating this one.
 */
public class BergischGladbach {

    /**
     * The developer account id that this app's own apps carry in AppMaster.
     */
    public static final int DAID = 1;

    public static void moreApps(Activity activity) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // The list is read from frame.db when the dialog opens, so it shows the rows as they are
        // at that moment.
        recyclerView.setAdapter(new AppListAdapter(activity, new DatabaseAdapter(activity).getAppdata()));
        new AlertDialog.Builder(activity).setTitle(R.string.more_apps).setView(recyclerView).show();
    }

    public static void ratingDialog(final Activity activity) {
        // The activity is final because the yes listener, an anonymous class, uses it later to
        // start the store intent.
        new AlertDialog.Builder(activity).setMessage(R.string.rate_us)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                    }
                })
                .setNegativeButton(R.string.no, null).show();
    }
}
