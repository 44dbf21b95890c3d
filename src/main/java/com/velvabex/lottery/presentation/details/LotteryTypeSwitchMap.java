package com.velvabex.lottery.presentation.details;

import com.velvabex.goods.domain.model.Lottery;

// Maps Lottery.DrawType constants to switch case indices.
public final class LotteryTypeSwitchMap {
  /**
   * Sized to the number of enum constants and indexed by ordinal, so reordering Lottery.DrawType keeps
   * the lookup correct.
   */
  public static final int[] $SwitchMap$com$velvabex$goods$domain$model$Lottery$Type =
      new int[Lottery.DrawType.values().length];

  static {
    // Constants not listed here keep the default 0, which matches no case and falls to the
    // switch's default branch.
    $SwitchMap$com$velvabex$goods$domain$model$Lottery$Type[Lottery.DrawType.Timer.ordinal()] = 1;
    $SwitchMap$com$velvabex$goods$domain$model$Lottery$Type[Lottery.DrawType.LimitedTickets.ordinal()] = 2;
  }
}
