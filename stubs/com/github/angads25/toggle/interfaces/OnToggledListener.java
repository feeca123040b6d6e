// Stand-in for the toggle library's listener (no registry serves it).
package com.github.angads25.toggle.interfaces;

import com.github.angads25.toggle.widget.LabeledSwitch;

public interface OnToggledListener {
    void onSwitched(LabeledSwitch view, boolean isOn);
}
