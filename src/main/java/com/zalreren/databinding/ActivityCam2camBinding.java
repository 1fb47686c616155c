/*
 * Wraps the view tree inflated from the activity_cam2cam layout, whose root is a LinearLayout with
 * no child views exposed; both inflate overloads end in bind.
 */
package com.zalreren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalreren.R;

public final class ActivityCam2camBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ActivityCam2camBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCam2camBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCam2camBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attaching happens below only when asked, so parent must
        // be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_cam2cam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCam2camBinding bind(View rootView) {
        if (rootView != null) {
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityCam2camBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
