/*
 * Holds the analog clock's display settings. Border, degree and needle styles are stored as
 * integer ids and turned into enums on request through each enum's fromId.
 */
package com.example.smartclock.data.themes

import com.example.smartclock.ui.component.customview.clockview.analog.enumeration.BorderStyle
import com.example.smartclock.ui.component.customview.clockview.analog.enumeration.DegreeType
import com.example.smartclock.ui.component.customview.clockview.analog.enumeration.NeedleStyle

data class AnalogTheme(
    @Transient
    override var type: String = ClockType.ANALOG,
    override var backgroundId: Int = 13
): ClockTheme(){
    /**
     * Only type and backgroundId are in the primary constructor, so the data-class equals,
     * hashCode, copy and toString ignore every setting declared in this body.
     */
    var showHourValues: Boolean = true
    var borderColor: String = "white"
    var degreeColor: String = "white"

    var borderType = 2
    fun getBorderType(): BorderStyle = BorderStyle.fromId(borderType)

    var degreeType = 1
    fun getDegreeType(): DegreeType = DegreeType.fromId(degreeType)

    var needleType = 2
    fun getNeedleType(): NeedleStyle = NeedleStyle.fromId(needleType)
}
