/*
 * Defines a small fishing net that is both a melee Weapon and a FishingTool. It has a maximum hit
 * of 1, and each hit is rolled by Util.randInt. canCatch lists the raw fish the net can bring in.
 */
package welnevio.games.seppe.stakescape.items.weapons.Fishing;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawMonkFish;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawShrimps;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.skills.fishing.FishingTool;
import welnevio.games.seppe.stakescape.skills.fishing.RawFish;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class SmallFishingNet extends Weapon implements FishingTool {

    public static final String name = "Small fishing net";
    /**
     * This value is static and shared by every net, and both the Weapon constructor and getHit
     * read it.
     */
    private static int maxHit = 1;

    public SmallFishingNet(double amount) {
        super(5, SmallFishingNet.name, amount, R.drawable.smallfishingnet, R.raw.whip, maxHit, WeaponClass.Melee);
    }

    public SmallFishingNet() {
        this(1);
    }

    @Override
    public int getHit() {
        return Util.randInt(0, SmallFishingNet.maxHit);
    }

    @Override
    public List<RawFish> canCatch() {
        // A new list with new item instances is built per call, monkfish first and then shrimps,
        // so callers may change it without affecting later calls.
        List<RawFish> fishes = new ArrayList<>();
        fishes.add(new RawMonkFish());
        fishes.add(new RawShrimps());
        return fishes;
    }
}
