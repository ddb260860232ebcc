/*
 * Holds typed references to the views of the widget_used_clock_item layout. inflate creates the
 * layout and passes its root to bind. bind looks up six child views by id under a ConstraintLayout
 * root and builds the binding from them. If a lookup fails, bind throws with the resource name of
 * the first missing id instead of returning a partial binding.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.i4.mobile.commonres.view.NoPaddingTextView;
import cn.i4.mobile.widget.R;

public final class WidgetUsedClockItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView widgetUsedClockItemCardView;

    @NonNull
    public final AppCompatImageView widgetUsedClockItemIv;

    @NonNull
    public final AppCompatTextView widgetUsedClockItemText1;

    @NonNull
    public final AppCompatTextView widgetUsedClockItemText2;

    @NonNull
    public final NoPaddingTextView widgetUsedClockItemText3;

    @NonNull
    public final NoPaddingTextView widgetUsedClockItemText4;

    private WidgetUsedClockItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView widgetUsedClockItemCardView,
            @NonNull AppCompatImageView widgetUsedClockItemIv,
            @NonNull AppCompatTextView widgetUsedClockItemText1,
            @NonNull AppCompatTextView widgetUsedClockItemText2,
            @NonNull NoPaddingTextView widgetUsedClockItemText3,
            @NonNull NoPaddingTextView widgetUsedClockItemText4) {
        this.rootView = rootView;
        this.widgetUsedClockItemCardView = widgetUsedClockItemCardView;
        this.widgetUsedClockItemIv = widgetUsedClockItemIv;
        this.widgetUsedClockItemText1 = widgetUsedClockItemText1;
        this.widgetUsedClockItemText2 = widgetUsedClockItemText2;
        this.widgetUsedClockItemText3 = widgetUsedClockItemText3;
        this.widgetUsedClockItemText4 = widgetUsedClockItemText4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetUsedClockItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetUsedClockItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; when attachToParent is true the root is added
        // here instead, so the binding always wraps the layout root. parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.widget_used_clock_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetUsedClockItemBinding bind(@NonNull View rootView) {
        // id holds the view that was last looked up, so a missing one can be reported
        int id;
        // The labeled block lets each failed lookup jump straight to the error path. Reaching the
        // return means all six views were found, checked in order: the card view, the image, then
        // four texts.
        missingId: {
            id = R.id.widget_used_clock_item_card_view;
            CardView widgetUsedClockItemCardView = ViewBindings.findChildViewById(rootView, id);
            if (widgetUsedClockItemCardView == null) {
                break missingId;
            }

            id = R.id.widget_used_clock_item_iv;
            AppCompatImageView widgetUsedClockItemIv = ViewBindings.findChildViewById(rootView, id);
            if (widgetUsedClockItemIv == null) {
                break missingId;
            }

            id = R.id.widget_used_clock_item_text1;
            AppCompatTextView widgetUsedClockItemText1 = ViewBindings.findChildViewById(rootView, id);
            if (widgetUsedClockItemText1 == null) {
                break missingId;
            }

            id = R.id.widget_used_clock_item_text2;
            AppCompatTextView widgetUsedClockItemText2 = ViewBindings.findChildViewById(rootView, id);
            if (widgetUsedClockItemText2 == null) {
                break missingId;
            }

            id = R.id.widget_used_clock_item_text3;
            NoPaddingTextView widgetUsedClockItemText3 = ViewBindings.findChildViewById(rootView, id);
            if (widgetUsedClockItemText3 == null) {
                break missingId;
            }

            id = R.id.widget_used_clock_item_text4;
            NoPaddingTextView widgetUsedClockItemText4 = ViewBindings.findChildViewById(rootView, id);
            if (widgetUsedClockItemText4 == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout.
            return new WidgetUsedClockItemBinding((ConstraintLayout) rootView,
                    widgetUsedClockItemCardView, widgetUsedClockItemIv, widgetUsedClockItemText1,
                    widgetUsedClockItemText2, widgetUsedClockItemText3, widgetUsedClockItemText4);
        }
        // id still holds the lookup that failed, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
