/*
 * Keeps one RadioButton checked among buttons nested at any depth. Each view added here is passed
 * to hook, which walks it, gives every RadioButton without an id a generated one and attaches the
 * shared childListener. When the user checks a button, childListener calls check(), which walks
 * the whole tree setting each button's state and then tells the group listener only if the checked
 * id changed. Buttons must already be inside a nested ViewGroup when that group is added here,
 * since hook runs only from onViewAdded.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * RadioGroup whose RadioButtons may sit at any depth inside it (e.g. each in its own row layout):
 * checking one unchecks the others, and the listener gets the checked button's id.
 */
public class XRadioGroup extends LinearLayout {

    /**
     * View.NO_ID until hook finds a button already checked or check() runs; check() compares
     * against it so the listener fires only on a change.
     */
    private int checkedId = View.NO_ID;
    /**
     * True during the setChecked walk: checking the target button there fires childListener, which
     * must return early or check() would re-enter itself.
     */
    private boolean updating;
    private OnCheckedChangeListener listener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (updating || !isChecked) {
                return;
            }
            check(button.getId());
        }
    };

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /** Checks the button with this id and unchecks every other button in the group. */
    public void check(int id) {
        // Raise the flag before the walk and lower it after, so the listener callbacks the walk
        // triggers are ignored.
        updating = true;
        setChecked(this, id);
        updating = false;
        // Calling check(7) while 7 is already checked re-applies the states but makes no listener
        // call.
        if (checkedId != id) {
            checkedId = id;
            if (listener != null) {
                listener.onCheckedChanged(this, id);
            }
        }
    }

    /**
     * RadioButtons get checked only when their id matches; other ViewGroups are searched
     * recursively. Since hooked buttons all have ids, check(View.NO_ID) unchecks each of them.
     */
    private void setChecked(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(child.getId() == id);
            } else if (child instanceof ViewGroup) {
                setChecked((ViewGroup) child, id);
            }
        }
    }

    private void hook(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // check() matches buttons by id, so buttons left without ids would all look the same.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(childListener);
            // When several buttons start checked, the last one reached wins here, but their states
            // stay as they are until check() runs.
            if (button.isChecked()) {
                checkedId = button.getId();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hook(group.getChildAt(i));
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // hook runs after super, so the child is already attached.
        hook(child);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }
}
