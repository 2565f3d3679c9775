/*
 * Defines raw swordfish as a stackable item that can be caught and also cooked. Its getters return
 * fixed fishing and cooking level requirements and experience amounts. The two cooking-outcome
 * methods hand back new Swordfish or BurntSwordFish items.
 */
package welnevio.games.seppe.stakescape.items.skills.fishing;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.food.Swordfish;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.skills.cooking.Cook;
import welnevio.games.seppe.stakescape.skills.fishing.RawFish;

public class RawSwordFish extends Item implements RawFish, Cook {
    public static final String name = "Raw swordfish";

    public RawSwordFish(double amount) {
        super(300, RawSwordFish.name, amount, R.drawable.rawswordfish);
    }

    /**
     * With no argument the item holds one fish, and construction goes through the same super call
     * as the amount constructor.
     */
    public RawSwordFish() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }

    @Override
    public int getFishingXp() {
        return 100;
    }

    @Override
    public int getRequiredFishingLevel() {
        return 50;
    }

    @Override
    public int getCookingXp() {
        return 140;
    }

    @Override
    public int getRequiredCookingLevel() {
        return 45;
    }

    @Override
    public Item getSuccesCooked() {
        // A new Swordfish is built on each call, so no two callers share the returned item.
        return new Swordfish();
    }

    @Override
    public Item getFailedCooked() {
        return new BurntSwordFish();
    }

    @Override
    public int getBuringLevel() {
        // Returns 86, well above the cooking requirement of 45 returned by
        // getRequiredCookingLevel.
        return 86;
    }
}
