/*
 * Builds the main menu screen. It inflates the menu layout, looks up the logo, the background and
 * eight menu icons, and then sizes and places them as fractions of the screen width. Taps on the
 * icons all go through one shared click handler. The lookup must finish before the sizing, because
 * the sizing reads the same fields. A tap either swaps another fragment into the activity's main
 * container with back-stack support, starts an activity, calls a static helper, or sets static
 * fields on Frankfurt before calling its pickFromGallery.
 */
package com.fennera.photoeditor.Gelsenkirchen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fennera.photoeditor.Berlin.Cologne;
import com.fennera.photoeditor.Berlin.Frankfurt;
import com.fennera.photoeditor.R;
import com.fennera.photoeditor.Reutlingen.BergischGladbach;

public class MainMenuFragment extends Fragment implements View.OnClickListener {

    /**
     * These are filled in by FindControls. Every one except menu_logo and background also gets
     * this fragment as its click listener.
     */
    ImageView frame3d, ic_2dframes, ic_mywork, ic_moreapps, ic_privacypolicy, ic_rateus, ic_photoframes, ic_photoeditor,
            menu_logo, background;

    /**
     * Screen width in pixels, stored by SizeControls. Every size and offset that SizeControls
     * computes is based on it.
     */
    int width;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);

        // If finding or sizing the controls throws, for example when a view id is missing, the
        // exception is printed. The inflated view is still returned, so the menu then shows with
        // its layout-file sizes instead of the computed ones.
        try {
            FindControls(rootView);
            SizeControls();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void FindControls(View rootView) {

        // background and menu_logo get no click listener, so taps on them never reach onClick.
        background = rootView.findViewById(R.id.background);
        // Layout- Menu
        menu_logo = rootView.findViewById(R.id.menu_logo);
        frame3d = rootView.findViewById(R.id.frame3d);
        frame3d.setOnClickListener(this);
        ic_2dframes = rootView.findViewById(R.id.ic_2dframes);
        ic_2dframes.setOnClickListener(this);
        ic_mywork = rootView.findViewById(R.id.ic_mywork);
        ic_mywork.setOnClickListener(this);
        ic_moreapps = rootView.findViewById(R.id.ic_moreapps);
        ic_moreapps.setOnClickListener(this);
        ic_privacypolicy = rootView.findViewById(R.id.ic_privacypolicy);
        ic_privacypolicy.setOnClickListener(this);
        ic_rateus = rootView.findViewById(R.id.ic_rateus);
        ic_rateus.setOnClickListener(this);
        ic_photoframes = rootView.findViewById(R.id.ic_photoframes);
        ic_photoframes.setOnClickListener(this);
        ic_photoeditor = rootView.findViewById(R.id.ic_photoeditor);
        ic_photoeditor.setOnClickListener(this);
    }

    // Sizes and positions the menu items relative to the screen width
    private void SizeControls() {

        width = getActivity().getWindowManager().getDefaultDisplay().getWidth();

        // Layout Menu-logo
        RelativeLayout.LayoutParams p1 = new RelativeLayout.LayoutParams(
                width * 45 / 100, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // With width 1080, the logo is 486 px wide and sits at x 54 and y 324. Multiplying before
        // the integer division keeps this exact, whereas 1080 / 100 * 45 would give 450.
        menu_logo.setLayoutParams(p1);
        menu_logo.setX(width * 5 / 100);
        menu_logo.setY(width * 30 / 100);
        //background
        RelativeLayout.LayoutParams p11 = new RelativeLayout.LayoutParams(width * 95 / 100,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        background.setLayoutParams(p11);
        // With width 1080, width * 2 / 100 truncates 21.6 to 21, so x is 24 and the 95% width
        // gives 1026 px.
        background.setX(width * 2 / 100 + 3);
        background.setY(width * 55 / 100);

        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                width * 9 / 100, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Left-column icons are placed by their left and top margins. Top offsets are also
        // fractions of the width, so with width 1080 this icon sits 194 px from the left and 766
        // px down.
        p.setMargins(width * 18 / 100, width * 71 / 100, 0, 0);
        ic_2dframes.setLayoutParams(p);

        RelativeLayout.LayoutParams p2 = new RelativeLayout.LayoutParams(
                width * 10 / 100, RelativeLayout.LayoutParams.WRAP_CONTENT);
        p2.setMargins(width * 8 / 100, width * 96 / 100, 0, 0);
        ic_mywork.setLayoutParams(p2);

        RelativeLayout.LayoutParams p3 = new RelativeLayout.LayoutParams(
                width * 10 / 100, RelativeLayout.LayoutParams.WRAP_CONTENT);
        p3.setMargins(width * 18 / 100, width * 125 / 100, 0, 0);
        ic_rateus.setLayoutParams(p3);

        RelativeLayout.LayoutParams p4 = new RelativeLayout.LayoutParams(
                width * 10 / 100, RelativeLayout.LayoutParams.WRAP_CONTENT);
        p4.setMargins(width * 45 / 100, width * 60 / 100, 0, 0);
        frame3d.setLayoutParams(p4);

        RelativeLayout.LayoutParams p5 = new RelativeLayout.LayoutParams(
                width * 10 / 100, RelativeLayout.LayoutParams.WRAP_CONTENT);
        p5.setMargins(width * 45 / 100, width * 135 / 100, 0, 0);
        ic_privacypolicy.setLayoutParams(p5);

        RelativeLayout.LayoutParams p6 = new RelativeLayout.LayoutParams(
                width * 9 / 100, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Right-column icons are anchored to the parent's right edge and placed by a right margin,
        // mirroring the left column. The right margins are 18% at 71% and 126% down, and 6% at 98%
        // down, opposite ic_mywork's 8% at 96%.
        p6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        p6.setMargins(0, width * 71 / 100, width * 18 / 100, 0);
        ic_photoframes.setLayoutParams(p6);

        RelativeLayout.LayoutParams p7 = new RelativeLayout.LayoutParams(
                width * 9 / 100, RelativeLayout.LayoutParams.WRAP_CONTENT);
        p7.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        p7.setMargins(0, width * 98 / 100, width * 6 / 100, 0);
        ic_photoeditor.setLayoutParams(p7);

        RelativeLayout.LayoutParams p8 = new RelativeLayout.LayoutParams(
                width * 9 / 100, RelativeLayout.LayoutParams.WRAP_CONTENT);
        p8.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        p8.setMargins(0, width * 126 / 100, width * 18 / 100, 0);
        ic_moreapps.setLayoutParams(p8);
    }


    @Override
    public void onClick(View v) {
        // Each tap below creates a new fragment instance. The replace transactions swap out
        // whatever MainContainer holds, and addToBackStack(null) lets the back button return to
        // this menu.
        FragmentManager fragmentManager = getFragmentManager();

        switch (v.getId()) {

            case R.id.frame3d:
                Aachen threeDframefragment = new Aachen();
                fragmentManager.beginTransaction().replace(R.id.MainContainer, threeDframefragment).addToBackStack(null).commit();
                break;

            case R.id.ic_2dframes:
                Halle twoDframefragment = new Halle();
                fragmentManager.beginTransaction().replace(R.id.MainContainer, twoDframefragment).addToBackStack(null).commit();
                break;

            case R.id.ic_mywork:
                startActivity(new Intent(getActivity(), Cologne.class));
                // The custom transition only takes effect when it is called right after
                // startActivity.
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;

            case R.id.ic_moreapps:
                BergischGladbach.moreApps(getActivity());
                break;

            case R.id.ic_privacypolicy:
                Chemnitz privacyPolicyFragment = new Chemnitz();
                fragmentManager.beginTransaction().replace(R.id.MainContainer, privacyPolicyFragment).addToBackStack(null).commit();
                break;

            case R.id.ic_rateus:
                BergischGladbach.ratingDialog(getActivity());
                break;

            case R.id.ic_photoframes:

                Braunschweig photoFrameFragment = new Braunschweig();
                fragmentManager.beginTransaction().replace(R.id.MainContainer, photoFrameFragment).addToBackStack(null).commit();
                break;

            case R.id.ic_photoeditor:
                // The static Cat and counter are set first, so pickFromGallery runs with these
                // values.
                Frankfurt.Cat = 4;
                Frankfurt.counter = 1;
                Frankfurt.pickFromGallery();
                break;

            default:
                break;
        }
    }
}
