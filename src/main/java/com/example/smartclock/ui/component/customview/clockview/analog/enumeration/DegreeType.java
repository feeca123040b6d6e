/*
 * Numbers the two degree types 1 and 2; fromId maps a number back and returns null when none
 * matches, for example 3.
 */
package com.example.smartclock.ui.component.customview.clockview.analog.enumeration;

public enum DegreeType {
    SMOOTH(1), SHARP(2);

    private final int id;

    DegreeType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static DegreeType fromId(int id) {
        for (DegreeType value : values()) {
            if (value.id == id) return value;
        }
        return null;
    }
}
