// Stand-in for StackLayout (com.uis.stackview), which no registry here serves: it lays out its adapter's cards one
// under the other (no stacking or swiping), binding each to its index; notifyDataSetChanged() lays them out again.
package com.uis.stackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class StackLayout extends LinearLayout {
    private StackAdapter adapter;

    public StackLayout(Context context) {
        this(context, null);
    }

    public StackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(StackAdapter adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        layoutCards();
    }

    private void layoutCards() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View card = adapter.onCreateView(this);
            adapter.onBindView(card, i);
            addView(card);
        }
    }

    public abstract static class StackAdapter {
        private StackLayout layout;

        public abstract int getItemCount();

        public abstract View onCreateView(ViewGroup parent);

        public abstract void onBindView(View view, int index);

        public void notifyDataSetChanged() {
            if (layout != null) {
                layout.layoutCards();
            }
        }
    }
}
