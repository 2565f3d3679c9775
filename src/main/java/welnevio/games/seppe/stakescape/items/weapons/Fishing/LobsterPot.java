/*
 * Defines a lobster pot that is both a melee Weapon and a FishingTool. It has a maximum hit of 1
 * rolled through Util.randInt, and its catch list holds only raw lobster.
 */
package welnevio.games.seppe.stakescape.items.weapons.Fishing;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.skills.fishing.RawLobster;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.skills.fishing.FishingTool;
import welnevio.games.seppe.stakescape.skills.fishing.RawFish;
import welnevio.games.seppe.stakescape.util.Util;

import java.util.ArrayList;
import java.util.List;

public class LobsterPot  extends Weapon implements FishingTool {

    public static final String name = "Lobster pot";
    /**
     * This value is static and shared by every pot, and both the Weapon constructor and getHit
     * read it.
     */
    private static int maxHit = 1;

    public LobsterPot(double amount) {
        super(5, LobsterPot.name, amount, R.drawable.lobsterpot, R.raw.whip, maxHit, WeaponClass.Melee);
    }

    public LobsterPot() {
        this(1);
    }

    @Override
    public int getHit() {
        return Util.randInt(0, LobsterPot.maxHit);
    }

    @Override
    public List<RawFish> canCatch() {
        // Always returns a new one-element list holding a fresh RawLobster.
        List<RawFish> fishes = new ArrayList<>();
        fishes.add(new RawLobster());
        return fishes;
    }
}
