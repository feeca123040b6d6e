/*
 * Pairs each border style with an integer id; fromId scans the values and returns null for an id
 * with no match, such as 0.
 */
package com.example.smartclock.ui.component.customview.clockview.analog.enumeration;

public enum BorderStyle {
    ONE_STROKE(1), TWO_STROKE(2);

    private final int id;

    BorderStyle(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static BorderStyle fromId(int id) {
        for (BorderStyle value : values()) {
            if (value.id == id) return value;
        }
        return null;
    }
}
