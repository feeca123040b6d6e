/*
 * Holds typed references to the views of the fragment_add_timer layout, so callers reach the digit
 * keys, preset-duration buttons, start and dismiss controls, and the hour, minute and second
 * labels and indicators without repeated id lookups. Both inflate overloads build the layout and
 * pass its root to bind. bind checks every required id in a fixed order and calls the private
 * constructor only after all of them are found. A binding therefore exists only when all
 * twenty-seven child views are present, and each field refers to the same view for the binding's
 * lifetime.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, because the constructor is private. bind passes a view on only
 * after it has found it, so every public field is non-null in any binding that exists.
 */
public final class FragmentAddTimerBinding implements ViewBinding {
    /**
     * The view given to bind, kept as a ConstraintLayout. bind casts it, so a layout whose root is
     * another type fails with ClassCastException before any binding is made.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final ImageView btnDismiss;

    @NonNull
    public final TextView btnDoubleZero;

    @NonNull
    public final TextView btnEight;

    @NonNull
    public final TextView btnFive;

    @NonNull
    public final TextView btnFour;

    @NonNull
    public final TextView btnNine;

    /**
     * Typed as MaterialTextView while the other digit keys are plain TextView, so the layout
     * element with id btnOne must be a MaterialTextView or a subclass. A plain TextView there
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final MaterialTextView btnOne;

    @NonNull
    public final MaterialButton btnOneMinute;

    @NonNull
    public final TextView btnSeven;

    @NonNull
    public final TextView btnSix;

    @NonNull
    public final MaterialButton btnStartTimer;

    @NonNull
    public final MaterialButton btnTenMinutes;

    @NonNull
    public final MaterialButton btnThirtyMinutes;

    @NonNull
    public final TextView btnThree;

    @NonNull
    public final TextView btnTwo;

    @NonNull
    public final TextView btnZero;

    /**
     * A ConstraintLayout helper rather than a drawn widget, but bind requires it like any other
     * view, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Flow flowTimeStamp;

    /**
     * Bound from the layout id indicator_hour. The other two indicators follow the same pattern of
     * snake_case id and camelCase field, so renaming an id in the layout changes which R.id
     * constant bind must use.
     */
    @NonNull
    public final View indicatorHour;

    @NonNull
    public final View indicatorMinute;

    @NonNull
    public final View indicatorSecond;

    @NonNull
    public final TextView txtHour;

    @NonNull
    public final TextView txtHourValue;

    @NonNull
    public final TextView txtMinute;

    @NonNull
    public final TextView txtMinuteValue;

    @NonNull
    public final TextView txtSecond;

    @NonNull
    public final TextView txtSecondValue;

    /**
     * Only stores its arguments, because all null and type checks happen in bind before this runs.
     * The argument order here must match the call at the end of bind.
     */
    private FragmentAddTimerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
            @NonNull ImageView btnDismiss, @NonNull TextView btnDoubleZero, @NonNull TextView btnEight,
            @NonNull TextView btnFive, @NonNull TextView btnFour, @NonNull TextView btnNine,
            @NonNull MaterialTextView btnOne, @NonNull MaterialButton btnOneMinute, @NonNull TextView btnSeven,
            @NonNull TextView btnSix, @NonNull MaterialButton btnStartTimer, @NonNull MaterialButton btnTenMinutes,
            @NonNull MaterialButton btnThirtyMinutes, @NonNull TextView btnThree, @NonNull TextView btnTwo,
            @NonNull TextView btnZero, @NonNull Flow flowTimeStamp, @NonNull View indicatorHour,
            @NonNull View indicatorMinute, @NonNull View indicatorSecond, @NonNull TextView txtHour,
            @NonNull TextView txtHourValue, @NonNull TextView txtMinute, @NonNull TextView txtMinuteValue,
            @NonNull TextView txtSecond, @NonNull TextView txtSecondValue) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnDismiss = btnDismiss;
        this.btnDoubleZero = btnDoubleZero;
        this.btnEight = btnEight;
        this.btnFive = btnFive;
        this.btnFour = btnFour;
        this.btnNine = btnNine;
        this.btnOne = btnOne;
        this.btnOneMinute = btnOneMinute;
        this.btnSeven = btnSeven;
        this.btnSix = btnSix;
        this.btnStartTimer = btnStartTimer;
        this.btnTenMinutes = btnTenMinutes;
        this.btnThirtyMinutes = btnThirtyMinutes;
        this.btnThree = btnThree;
        this.btnTwo = btnTwo;
        this.btnZero = btnZero;
        this.flowTimeStamp = flowTimeStamp;
        this.indicatorHour = indicatorHour;
        this.indicatorMinute = indicatorMinute;
        this.indicatorSecond = indicatorSecond;
        this.txtHour = txtHour;
        this.txtHourValue = txtHourValue;
        this.txtMinute = txtMinute;
        this.txtMinuteValue = txtMinuteValue;
        this.txtSecond = txtSecond;
        this.txtSecondValue = txtSecondValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that was passed to bind, whether it came from inflate or from a
        // caller that inflated the layout itself.
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere. The caller must add it to a hierarchy if it is to be shown.
     */
    @NonNull
    public static FragmentAddTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when attachToParent is true. Inflating against parent still lets the
        // root pick up layout params suited to that parent, while the addView below attaches it
        // only when asked.
        View root = inflater.inflate(R.layout.fragment_add_timer, parent, false);
        if (attachToParent) {
            // parent is @Nullable, but calling with attachToParent true and a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view is reported only after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere, as long as it is a ConstraintLayout holding all required
     * ids. Each lookup uses ViewBindings.findChildViewById, which searches the root's children
     * rather than matching the root itself. The first null result breaks out of the labeled block,
     * so later ids are never looked up.
     */
    @NonNull
    public static FragmentAddTimerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnDelete;
            // The generic return type is cast to ImageView at this assignment. A layout view with
            // this id but of an unrelated type therefore throws ClassCastException instead of
            // being reported as missing.
            ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnDismiss;
            ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }

            id = R.id.btnDoubleZero;
            TextView btnDoubleZero = ViewBindings.findChildViewById(rootView, id);
            if (btnDoubleZero == null) {
                break missingId;
            }

            id = R.id.btnEight;
            TextView btnEight = ViewBindings.findChildViewById(rootView, id);
            if (btnEight == null) {
                break missingId;
            }

            id = R.id.btnFive;
            TextView btnFive = ViewBindings.findChildViewById(rootView, id);
            if (btnFive == null) {
                break missingId;
            }

            id = R.id.btnFour;
            TextView btnFour = ViewBindings.findChildViewById(rootView, id);
            if (btnFour == null) {
                break missingId;
            }

            id = R.id.btnNine;
            TextView btnNine = ViewBindings.findChildViewById(rootView, id);
            if (btnNine == null) {
                break missingId;
            }

            id = R.id.btnOne;
            MaterialTextView btnOne = ViewBindings.findChildViewById(rootView, id);
            if (btnOne == null) {
                break missingId;
            }

            id = R.id.btnOneMinute;
            MaterialButton btnOneMinute = ViewBindings.findChildViewById(rootView, id);
            if (btnOneMinute == null) {
                break missingId;
            }

            id = R.id.btnSeven;
            TextView btnSeven = ViewBindings.findChildViewById(rootView, id);
            if (btnSeven == null) {
                break missingId;
            }

            id = R.id.btnSix;
            TextView btnSix = ViewBindings.findChildViewById(rootView, id);
            if (btnSix == null) {
                break missingId;
            }

            id = R.id.btnStartTimer;
            MaterialButton btnStartTimer = ViewBindings.findChildViewById(rootView, id);
            if (btnStartTimer == null) {
                break missingId;
            }

            id = R.id.btnTenMinutes;
            MaterialButton btnTenMinutes = ViewBindings.findChildViewById(rootView, id);
            if (btnTenMinutes == null) {
                break missingId;
            }

            id = R.id.btnThirtyMinutes;
            MaterialButton btnThirtyMinutes = ViewBindings.findChildViewById(rootView, id);
            if (btnThirtyMinutes == null) {
                break missingId;
            }

            id = R.id.btnThree;
            TextView btnThree = ViewBindings.findChildViewById(rootView, id);
            if (btnThree == null) {
                break missingId;
            }

            id = R.id.btnTwo;
            TextView btnTwo = ViewBindings.findChildViewById(rootView, id);
            if (btnTwo == null) {
                break missingId;
            }

            id = R.id.btnZero;
            TextView btnZero = ViewBindings.findChildViewById(rootView, id);
            if (btnZero == null) {
                break missingId;
            }

            id = R.id.flowTimeStamp;
            Flow flowTimeStamp = ViewBindings.findChildViewById(rootView, id);
            if (flowTimeStamp == null) {
                break missingId;
            }

            id = R.id.indicator_hour;
            View indicatorHour = ViewBindings.findChildViewById(rootView, id);
            if (indicatorHour == null) {
                break missingId;
            }

            id = R.id.indicator_minute;
            View indicatorMinute = ViewBindings.findChildViewById(rootView, id);
            if (indicatorMinute == null) {
                break missingId;
            }

            id = R.id.indicator_second;
            View indicatorSecond = ViewBindings.findChildViewById(rootView, id);
            if (indicatorSecond == null) {
                break missingId;
            }

            id = R.id.txtHour;
            TextView txtHour = ViewBindings.findChildViewById(rootView, id);
            if (txtHour == null) {
                break missingId;
            }

            id = R.id.txtHourValue;
            TextView txtHourValue = ViewBindings.findChildViewById(rootView, id);
            if (txtHourValue == null) {
                break missingId;
            }

            id = R.id.txtMinute;
            TextView txtMinute = ViewBindings.findChildViewById(rootView, id);
            if (txtMinute == null) {
                break missingId;
            }

            id = R.id.txtMinuteValue;
            TextView txtMinuteValue = ViewBindings.findChildViewById(rootView, id);
            if (txtMinuteValue == null) {
                break missingId;
            }

            id = R.id.txtSecond;
            TextView txtSecond = ViewBindings.findChildViewById(rootView, id);
            if (txtSecond == null) {
                break missingId;
            }

            id = R.id.txtSecondValue;
            TextView txtSecondValue = ViewBindings.findChildViewById(rootView, id);
            if (txtSecondValue == null) {
                break missingId;
            }

            // Reached only when all twenty-seven lookups succeeded. The cast still requires the
            // root to be a ConstraintLayout.
            return new FragmentAddTimerBinding((ConstraintLayout) rootView, btnDelete, btnDismiss, btnDoubleZero,
                    btnEight, btnFive, btnFour, btnNine, btnOne, btnOneMinute, btnSeven, btnSix, btnStartTimer,
                    btnTenMinutes, btnThirtyMinutes, btnThree, btnTwo, btnZero, flowTimeStamp, indicatorHour,
                    indicatorMinute, indicatorSecond, txtHour, txtHourValue, txtMinute, txtMinuteValue, txtSecond,
                    txtSecondValue);
        }
        // id still holds the constant set just before the failing lookup. For example, if
        // btnDelete is found but btnDismiss is not, id is R.id.btnDismiss and getResourceName
        // returns a name in package:id/btnDismiss form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a layout that lacks a required view fails at bind
        // time with that view's resource name in the message rather than later as an unexplained
        // null field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
