/*
 * Lookup tables from stored keys to Android resource ids: mission icons in active and inactive
 * form, clock backgrounds by a numeric id in each orientation, colors by name and fonts by alias.
 * A Kotlin map lookup returns null for any key not listed, so callers get no resource for an
 * unknown mission name, background id, color or font.
 */
package com.example.smartclock.ui.utils

import com.example.smartclock.R

object ResourceUtils {
  /**
   * Keys are mission name strings, and the typing mission's icon sits under Rewrite. NONE maps to
   * the add icon for a slot with no mission.
   */
  val activeMissions: Map<String, Int> = mapOf(
    "NONE" to R.drawable.ic_add,
    "Memory" to R.drawable.ic_memory_active,
    "Math" to R.drawable.ic_math_active,
    "Shake" to R.drawable.ic_shake_active,
    "Rewrite" to R.drawable.ic_typing_active
  )

  /**
   * Has no NONE entry, so looking up NONE here returns null, unlike activeMissions.
   */
  val inactiveMissions: Map<String, Int> = mapOf(
    "Memory" to R.drawable.ic_memory_inactive,
    "Math" to R.drawable.ic_math_inactive,
    "Shake" to R.drawable.ic_shake_inactive,
    "Rewrite" to R.drawable.ic_typing_inactive
  )

  /**
   * Ids 1-18 run in blocks of six, LED 1-6, flip 7-12 and analog 13-18 for styles 1-6. Ids 19-30
   * add styles 7-10 in blocks of four, so 23 resolves to flip style 7. Any id outside 1-30 returns
   * null.
   */
  val verticalBackgrounds: Map<Int, Int> = mapOf(
    1 to R.drawable.bg_led_vertical_1,
    2 to R.drawable.bg_led_vertical_2,
    3 to R.drawable.bg_led_vertical_3,
    4 to R.drawable.bg_led_vertical_4,
    5 to R.drawable.bg_led_vertical_5,
    6 to R.drawable.bg_led_vertical_6,
    7 to R.drawable.bg_flip_vertical_1,
    8 to R.drawable.bg_flip_vertical_2,
    9 to R.drawable.bg_flip_vertical_3,
    10 to R.drawable.bg_flip_vertical_4,
    11 to R.drawable.bg_flip_vertical_5,
    12 to R.drawable.bg_flip_vertical_6,
    13 to R.drawable.bg_analog_vertical_1,
    14 to R.drawable.bg_analog_vertical_2,
    15 to R.drawable.bg_analog_vertical_3,
    16 to R.drawable.bg_analog_vertical_4,
    17 to R.drawable.bg_analog_vertical_5,
    18 to R.drawable.bg_analog_vertical_6,
    19 to R.drawable.bg_led_vertical_7,
    20 to R.drawable.bg_led_vertical_8,
    21 to R.drawable.bg_led_vertical_9,
    22 to R.drawable.bg_led_vertical_10,
    23 to R.drawable.bg_flip_vertical_7,
    24 to R.drawable.bg_flip_vertical_8,
    25 to R.drawable.bg_flip_vertical_9,
    26 to R.drawable.bg_flip_vertical_10,
    27 to R.drawable.bg_analog_vertical_7,
    28 to R.drawable.bg_analog_vertical_8,
    29 to R.drawable.bg_analog_vertical_9,
    30 to R.drawable.bg_analog_vertical_10
  )

  /**
   * Uses the same numbering as verticalBackgrounds, so one stored id picks matching artwork in
   * either orientation; for example, 14 is analog style 2 in both maps.
   */
  val horizontalBackgrounds: Map<Int, Int> = mapOf(
    1 to R.drawable.bg_led_horizontal_1,
    2 to R.drawable.bg_led_horizontal_2,
    3 to R.drawable.bg_led_horizontal_3,
    4 to R.drawable.bg_led_horizontal_4,
    5 to R.drawable.bg_led_horizontal_5,
    6 to R.drawable.bg_led_horizontal_6,
    7 to R.drawable.bg_flip_horizontal_1,
    8 to R.drawable.bg_flip_horizontal_2,
    9 to R.drawable.bg_flip_horizontal_3,
    10 to R.drawable.bg_flip_horizontal_4,
    11 to R.drawable.bg_flip_horizontal_5,
    12 to R.drawable.bg_flip_horizontal_6,
    13 to R.drawable.bg_analog_horizontal_1,
    14 to R.drawable.bg_analog_horizontal_2,
    15 to R.drawable.bg_analog_horizontal_3,
    16 to R.drawable.bg_analog_horizontal_4,
    17 to R.drawable.bg_analog_horizontal_5,
    18 to R.drawable.bg_analog_horizontal_6,
    19 to R.drawable.bg_led_horizontal_7,
    20 to R.drawable.bg_led_horizontal_8,
    21 to R.drawable.bg_led_horizontal_9,
    22 to R.drawable.bg_led_horizontal_10,
    23 to R.drawable.bg_flip_horizontal_7,
    24 to R.drawable.bg_flip_horizontal_8,
    25 to R.drawable.bg_flip_horizontal_9,
    26 to R.drawable.bg_flip_horizontal_10,
    27 to R.drawable.bg_analog_horizontal_7,
    28 to R.drawable.bg_analog_horizontal_8,
    29 to R.drawable.bg_analog_horizontal_9,
    30 to R.drawable.bg_analog_horizontal_10
  )

  /**
   * Each key equals its color resource name, so a stored name string resolves directly to that
   * color id.
   */
  val colorResources: Map<String, Int> = mapOf(
    "black_1" to R.color.black_1,
    "blue_1" to R.color.blue_1,
    "blue_2" to R.color.blue_2,
    "blue_3" to R.color.blue_3,
    "blue_4" to R.color.blue_4,
    "brown_1" to R.color.brown_1,
    "gray_1" to R.color.gray_1,
    "gray_2" to R.color.gray_2,
    "gray_3" to R.color.gray_3,
    "gray_4" to R.color.gray_4,
    "green_1" to R.color.green_1,
    "green_2" to R.color.green_2,
    "green_3" to R.color.green_3,
    "indigo" to R.color.indigo,
    "orange" to R.color.orange,
    "orange_1" to R.color.orange_1,
    "orange_2" to R.color.orange_2,
    "orange_3" to R.color.orange_3,
    "orange_4" to R.color.orange_4,
    "orange_5" to R.color.orange_5,
    "ocean" to R.color.ocean,
    "primary" to R.color.primary,
    "purple" to R.color.purple,
    "purple_1" to R.color.purple_1,
    "white" to R.color.white
  )

  /**
   * Keys are short aliases, not resource names: digital maps to digital_7, and poppins and pridi
   * map to their semibold fonts.
   */
  val fontResources: Map<String, Int> = mapOf(
    "oswald" to R.font.oswald,
    "digital" to R.font.digital_7,
    "poppins" to R.font.poppins_semibold,
    "pridi" to R.font.pridi_semibold
  )
}
