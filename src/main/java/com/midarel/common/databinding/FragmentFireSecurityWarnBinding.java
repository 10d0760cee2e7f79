/*
 * Binds the fragment_fire_security_warn layout (a LinearLayout root with a HomeViewPager, a
 * FixedIndicatorView and a plain View) and exposes those views as fields. inflate creates the root
 * and passes it to bind. bind resolves the three children by id in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.midarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.common.R;
import com.midarel.common.widgets.HomeViewPager;
import com.shizhefei.view.indicator.FixedIndicatorView;

/**
 * The fields are final and filled only by the private constructor from bind's lookups, so a caller
 * holding a binding can use each view without null checks.
 */
public final class FragmentFireSecurityWarnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HomeViewPager contentViewPager;

    @NonNull
    public final FixedIndicatorView indicatorView;

    @NonNull
    public final View lineTop;

    private FragmentFireSecurityWarnBinding(@NonNull LinearLayout rootView,
            @NonNull HomeViewPager contentViewPager, @NonNull FixedIndicatorView indicatorView,
            @NonNull View lineTop) {
        this.rootView = rootView;
        this.contentViewPager = contentViewPager;
        this.indicatorView = indicatorView;
        this.lineTop = lineTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFireSecurityWarnBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFireSecurityWarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand only when asked. Passing
        // attachToParent as true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_fire_security_warn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFireSecurityWarnBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Because id is reassigned before each findViewById, breaking out of this block leaves it
        // on the failed lookup. For example, with content_viewPager and indicatorView present but
        // line_top absent, the exception message carries the resource name of line_top.
        missingId: {
            id = R.id.content_viewPager;
            HomeViewPager contentViewPager = rootView.findViewById(id);
            if (contentViewPager == null) {
                break missingId;
            }

            id = R.id.indicatorView;
            FixedIndicatorView indicatorView = rootView.findViewById(id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.line_top;
            // line_top is looked up as a plain View, so a view of any type with that id satisfies
            // it.
            View lineTop = rootView.findViewById(id);
            if (lineTop == null) {
                break missingId;
            }

            // The cast requires the given root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new FragmentFireSecurityWarnBinding((LinearLayout) rootView, contentViewPager,
                    indicatorView, lineTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
