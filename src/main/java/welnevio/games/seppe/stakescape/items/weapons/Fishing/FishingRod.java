/*
 * Defines a fishing rod that is both a melee Weapon and a FishingTool. Its maximum hit of 1 goes
 * to the Weapon constructor. Each hit is rolled through Util.randInt between 0 and that maximum.
 * canCatch reports which raw fish the rod can bring in.
 */
package welnevio.games.seppe.stakescape.items.weapons.Fishing;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawAnglerFish;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawTrout;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.skills.fishing.FishingTool;
import welnevio.games.seppe.stakescape.skills.fishing.RawFish;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class FishingRod extends Weapon implements FishingTool {

    public static final String name = "Fishing rod";
    /**
     * This value is static and shared by every rod, and both the Weapon constructor and getHit
     * read it.
     */
    private static int maxHit = 1;

    public FishingRod(double amount) {
        super(5, FishingRod.name, amount, R.drawable.fishingrod, R.raw.whip, maxHit, WeaponClass.Melee);
    }

    public FishingRod() {
        this(1);
    }

    @Override
    public int getHit() {
        return Util.randInt(0, FishingRod.maxHit);
    }

    /**
     * A new list with new item instances is built on each call, trout first and then angler fish,
     * so callers may change it freely.
     */
    @Override
    public List<RawFish> canCatch() {
        List<RawFish> fishes = new ArrayList<>();
        fishes.add(new RawTrout());
        fishes.add(new RawAnglerFish());
        return fishes;
    }
}
