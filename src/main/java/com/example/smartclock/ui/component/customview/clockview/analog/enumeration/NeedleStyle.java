/*
 * Gives each needle style the id 1 or 2 and converts back with fromId, which yields null for any
 * other id.
 */
package com.example.smartclock.ui.component.customview.clockview.analog.enumeration;

public enum NeedleStyle {
    AESTHETICS(1), SIMPLE(2);

    private final int id;

    NeedleStyle(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static NeedleStyle fromId(int id) {
        for (NeedleStyle value : values()) {
            if (value.id == id) return value;
        }
        return null;
    }
}
