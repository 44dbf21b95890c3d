/*
 * Declares the chainable setters a temple item model offers. These cover display strings, click
 * listeners, integer values such as rank, harvest rate and mastership cost, a percentage, a payout
 * time, and flags for the claim button and the treasury. Every method returns the builder so calls
 * can be chained, and the interface holds no state.
 */
package com.velvabex.temples.epoxy;

import android.view.View;

/**
 * A builder interface for temple models.
 */
public interface TempleModelBuilder {
    TempleModelBuilder setTempleNameText(String templeNameText);

    TempleModelBuilder setTempleClickListener(View.OnClickListener templeClickListener);

    TempleModelBuilder setTempleNumberText(String templeNumberText);

    TempleModelBuilder setCitizensCountText(String citizensCountText);

    TempleModelBuilder setDominimCountText(String dominimCountText);

    /**
     * The only setter taking a double; the other numeric setters take int, or long for the payout
     * time.
     */
    TempleModelBuilder setAnnualIncomePercents(double annualIncomePercents);

    TempleModelBuilder setTempleRank(int templeRank);

    /**
     * Takes a CharSequence rather than a String and has no set prefix, unlike the other text
     * setters.
     */
    TempleModelBuilder separatorText(CharSequence separatorText);

    TempleModelBuilder setTreasuryAmountText(String treasuryAmountText);

    TempleModelBuilder setShowClaimBtn(boolean showClaimBtn);

    /**
     * Takes a long; this interface does not fix its unit.
     */
    TempleModelBuilder setTreasuryPayoutAt(long treasuryPayoutAt);

    TempleModelBuilder setIncomeAmountText(String incomeAmountText);

    TempleModelBuilder setHighestCitizenAvatarUrl(String highestCitizenAvatarUrl);

    TempleModelBuilder setHighestCitizenAvatarClickListener(View.OnClickListener onHighestCitizenAvatarClickListener);

    TempleModelBuilder setMastershipCost(int mastershipCost);

    TempleModelBuilder setClaimButtonClickListener(View.OnClickListener claimButtonClickListener);

    TempleModelBuilder setHarvestRate(int harvestRate);

    TempleModelBuilder setTempleLabel(String templeLabel);

    TempleModelBuilder setShowTreasury(boolean showTreasury);
}
