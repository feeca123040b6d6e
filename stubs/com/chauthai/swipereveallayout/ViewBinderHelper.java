// Stand-in for the swipe-reveal library's binder: keeps each id's open state across rows.
package com.chauthai.swipereveallayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Set<String> openIds = new HashSet<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(SwipeRevealLayout layout, String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.helper = null;
        layout.bindId = id;
        if (openIds.contains(id)) layout.open(false);
        else layout.close(false);
        layout.helper = this;
    }

    public void closeLayout(String id) {
        openIds.remove(id);
        SwipeRevealLayout layout = layouts.get(id);
        if (layout != null) layout.close(true);
    }

    void onStateChanged(SwipeRevealLayout layout) {
        if (!layout.isOpened()) {
            openIds.remove(layout.bindId);
            return;
        }
        if (openOnlyOne) {
            for (String id : new ArrayList<>(openIds)) closeLayout(id);
        }
        openIds.add(layout.bindId);
    }
}
