/*
 * Defines a harpoon that is both a melee Weapon and a FishingTool. It has a maximum hit of 1, and
 * each hit is rolled by Util.randInt. Its canCatch list names the larger raw fish a harpoon can
 * land.
 */
package welnevio.games.seppe.stakescape.items.weapons.Fishing;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawShark;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawSwordFish;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawTuna;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.skills.fishing.FishingTool;
import welnevio.games.seppe.stakescape.skills.fishing.RawFish;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Harpoon extends Weapon implements FishingTool {

    public static final String name = "Harpoon";
    /**
     * This value is static and shared by every harpoon, and both the Weapon constructor and getHit
     * read it.
     */
    private static int maxHit = 1;

    public Harpoon(double amount) {
        super(5, Harpoon.name, amount, R.drawable.harpoon, R.raw.whip, maxHit, WeaponClass.Melee);
    }

    public Harpoon() {
        this(1);
    }

    @Override
    public int getHit() {
        return Util.randInt(0, Harpoon.maxHit);
    }

    @Override
    public List<RawFish> canCatch() {
        // A new list with new items is built per call, in the order tuna, swordfish, shark. The
        // first two require fishing levels 35 and 50.
        List<RawFish> fishes = new ArrayList<>();
        fishes.add(new RawTuna());
        fishes.add(new RawSwordFish());
        fishes.add(new RawShark());
        return fishes;
    }
}
