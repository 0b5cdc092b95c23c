/*
 * Shows the privacy_policy string in a single padded TextView that is the fragment's whole view.
 */
package com.fennera.photoeditor.Gelsenkirchen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennera.photoeditor.R;

/**
 * The privacy policy text.
 */
public class Chemnitz extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView policyText = new TextView(getActivity());
        // setPadding takes raw pixels, so the margin is 24 px on every screen density.
        policyText.setPadding(24, 24, 24, 24);
        policyText.setText(R.string.privacy_policy);
        return policyText;
    }
}
