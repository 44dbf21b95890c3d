/*
 * Lists eleven int resource IDs with package byte 0x7f and type byte 0x0c, running without gaps
 * from 0x7f0c0000 to 0x7f0c000a. Each ID is handed to an Android loader such as
 * AnimationUtils.loadInterpolator rather than used as a number.
 */
package com.velvabex.search;

public final class R$interpolator {
  public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0c0000;

  public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0c0001;

  public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0c0002;

  public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0c0003;

  public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0c0004;

  public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0c0005;

  public static final int fast_out_slow_in = 0x7f0c0006;

  public static final int mtrl_fast_out_linear_in = 0x7f0c0007;

  public static final int mtrl_fast_out_slow_in = 0x7f0c0008;

  public static final int mtrl_linear = 0x7f0c0009;

  public static final int mtrl_linear_out_slow_in = 0x7f0c000a;

  /**
   * The private constructor leaves the class as a holder of static constants only.
   */
  private R$interpolator() {
  }
}
