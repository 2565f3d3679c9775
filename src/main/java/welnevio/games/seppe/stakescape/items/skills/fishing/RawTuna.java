/*
 * Defines raw tuna as a stackable item that can be caught and also cooked. It reports fixed
 * fishing and cooking requirements and experience. It builds new Tuna or BurntTuna items for the
 * two cooking outcomes.
 */
package welnevio.games.seppe.stakescape.items.skills.fishing;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.food.Tuna;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.skills.cooking.Cook;
import welnevio.games.seppe.stakescape.skills.fishing.RawFish;

public class RawTuna extends Item implements RawFish, Cook {
    public static final String name = "Raw tuna";

    public RawTuna(double amount) {
        super(30, RawTuna.name, amount, R.drawable.rawtuna);
    }

    /**
     * With no argument the item holds one tuna, routed through the amount constructor.
     */
    public RawTuna() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }

    @Override
    public int getFishingXp() {
        return 80;
    }

    @Override
    public int getRequiredFishingLevel() {
        return 35;
    }

    @Override
    public int getCookingXp() {
        return 100;
    }

    @Override
    public int getRequiredCookingLevel() {
        return 30;
    }

    @Override
    public Item getSuccesCooked() {
        return new Tuna();
    }

    @Override
    public Item getFailedCooked() {
        // Each call creates a separate BurntTuna instance, so callers never share it.
        return new BurntTuna();
    }

    @Override
    public int getBuringLevel() {
        // Returns 64, against a cooking requirement of 30.
        return 64;
    }
}
