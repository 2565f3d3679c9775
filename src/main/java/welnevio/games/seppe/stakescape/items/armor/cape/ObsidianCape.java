/*
 * Describes one cape item through the shorter Armor constructor, which takes one number after
 * ArmorClass.Cape and no WeaponClass.
 */
package welnevio.games.seppe.stakescape.items.armor.cape;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

/**
 * Package name: welnevio.games.seppe.stakescape.items.armor.cape
 *
 * Purpose: To represent obsidian cape
 */
public class ObsidianCape extends Armor {
    public static final String name = "Obsidian cape";
    public ObsidianCape(double amount) {
        super(500000, name, amount, R.drawable.obsidiancape, ArmorClass.Cape, 10);
    }
    public ObsidianCape(){
        // Delegates with amount 1.0, so new ObsidianCape() builds the same as new
        // ObsidianCape(1.0).
        this(1.0);
    }
}
