/*
 * Maps each ShowPresenter.TutorialStep constant to a small case number by its ordinal, so a switch
 * over the step can branch on an int.
 */
package com.velvabex.show.presentation.action;

public final class ActionSwitchMap {
    // Switch case indexes for the values of ShowPresenter.TutorialStep.
    public static final int[] $SwitchMap$com$velvabex$show$presentation$action$ShowPresenter$TutorialStep =
            new int[ShowPresenter.TutorialStep.values().length];

    static {
        // The array is sized to the enum's constant count. Any step not listed keeps the default 0
        // and so matches no numbered case.
        $SwitchMap$com$velvabex$show$presentation$action$ShowPresenter$TutorialStep[ShowPresenter.TutorialStep.FirstRightTap.ordinal()] = 1;
        $SwitchMap$com$velvabex$show$presentation$action$ShowPresenter$TutorialStep[ShowPresenter.TutorialStep.SecondRightTap.ordinal()] = 2;
        $SwitchMap$com$velvabex$show$presentation$action$ShowPresenter$TutorialStep[ShowPresenter.TutorialStep.BuyShow.ordinal()] = 3;
    }
}
