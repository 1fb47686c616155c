/*
 * Inflates or binds the activity_main layout, whose root is a ScrollView, and looks up four
 * required children by ID: a fragment container, a button, a ConstraintLayout and a LinearLayout.
 * Both inflate overloads end in bind, which resolves the children in a fixed order. It either
 * returns a binding that holds direct references to them or throws, naming the first child it
 * could not find.
 */
package com.zalreren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalreren.R;

public final class ActivityMainBinding implements ViewBinding {
    private final ScrollView rootView;
    public final FragmentContainerView broadcaster;
    public final Button cam2cam;
    public final ConstraintLayout view;
    public final LinearLayout views;

    private ActivityMainBinding(ScrollView rootView, FragmentContainerView broadcaster, Button cam2cam, ConstraintLayout view, LinearLayout views) {
        this.rootView = rootView;
        this.broadcaster = broadcaster;
        this.cam2cam = cam2cam;
        this.view = view;
        this.views = views;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attaching happens below only when asked, so parent must
        // be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // id is overwritten at each failed lookup so it names the first missing child; if
        // broadcaster and cam2cam are found but view is absent, id becomes R.id.view and views is
        // never looked up.
        int id = R.id.broadcaster;
        FragmentContainerView broadcaster = ViewBindings.findChildViewById(rootView, id);
        if (broadcaster != null) {

            int id2 = R.id.cam2cam;
            Button cam2cam = ViewBindings.findChildViewById(rootView, id2);
            if (cam2cam != null) {

                int id3 = R.id.view;
                ConstraintLayout view = ViewBindings.findChildViewById(rootView, id3);
                if (view != null) {

                    int id4 = R.id.views;
                    LinearLayout views = ViewBindings.findChildViewById(rootView, id4);
                    if (views != null) {
                        // All four children were found; the root must be a ScrollView or the cast
                        // throws.
                        return new ActivityMainBinding((ScrollView) rootView, broadcaster, cam2cam, view, views);
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Turns the numeric ID into its resource name so the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
