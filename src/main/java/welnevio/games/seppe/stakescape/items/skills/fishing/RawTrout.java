/*
 * Defines raw trout as a stackable item that can be caught and also cooked. Its getters return
 * fixed fishing and cooking requirements and experience. Cooking yields either a new Trout or a
 * new BurntTrout, depending on which outcome method the caller uses.
 */
package welnevio.games.seppe.stakescape.items.skills.fishing;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.food.Trout;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.skills.cooking.Cook;
import welnevio.games.seppe.stakescape.skills.fishing.RawFish;

public class RawTrout extends Item implements RawFish, Cook {
    public static final String name = "Raw trout";

    public RawTrout(double amount) {
        super(20, RawTrout.name, amount, R.drawable.rawtrout);
    }

    /**
     * With no argument the item holds one trout, routed through the amount constructor.
     */
    public RawTrout() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }

    @Override
    public int getFishingXp() {
        return 50;
    }

    @Override
    public int getRequiredFishingLevel() {
        return 20;
    }

    @Override
    public int getCookingXp() {
        return 70;
    }

    @Override
    public int getRequiredCookingLevel() {
        return 15;
    }

    @Override
    public Item getSuccesCooked() {
        return new Trout();
    }

    @Override
    public Item getFailedCooked() {
        // Each call creates a separate BurntTrout instance, so callers can change it without
        // touching others.
        return new BurntTrout();
    }

    @Override
    public int getBuringLevel() {
        // Returns 50, against a cooking requirement of 15.
        return 50;
    }
}
