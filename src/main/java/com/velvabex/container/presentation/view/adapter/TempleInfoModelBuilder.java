/*
 * Chained setters for one temple info row, implemented by TempleInfoViewModel. Most return the
 * builder so calls chain; setTempleCost, setDailyIncome and setTempleName return void, so each
 * must end a chain or stand alone.
 */
package com.velvabex.container.presentation.view.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TempleInfoModelBuilder {

    TempleInfoModelBuilder setCanBeRelinquished(boolean canBeRelinquished);

    void setTempleCost(int templeCost);

    void setDailyIncome(int dailyIncome);

    TempleInfoModelBuilder setThisTempleIsMine(boolean thisTempleIsMine);

    TempleInfoModelBuilder setOnRelinquish(Function0<Unit> onClick);

    /**
     * The implementation passes the title to id(CharSequence), so it keys the row rather than
     * setting a field.
     */
    TempleInfoModelBuilder setTitle(CharSequence title);

    TempleInfoModelBuilder setTempleCitizens(int templeCitizens);

    TempleInfoModelBuilder setAmIMaster(boolean amIMaster);

    TempleInfoModelBuilder setOnOpen(Function0<Unit> onClick);

    TempleInfoModelBuilder setOnRelinquishAction(Function0<Unit> onClick);

    TempleInfoModelBuilder setOnStop(Function0<Unit> onClick);

    TempleInfoModelBuilder setActionInProgress(boolean actionInProgress);

    TempleInfoModelBuilder setTempleRank(int templeRank);

    void setTempleName(String templeName);
}
