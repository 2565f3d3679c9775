/*
 * Defines a mystery box item that, as a Clue, produces a random reward each time getLoot is
 * called. One roll of Util.randInt(0, 10) is matched against a chain of branches. Two branches
 * delegate to newly created clue scroll objects, and the rest build rune, weapon or resource items
 * with fixed amounts.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.items.runes.LawRune;
import welnevio.games.seppe.stakescape.items.runes.NatureRune;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DragonClaws;
import welnevio.games.seppe.stakescape.items.weapons.Melee.DragonScimitar;
import welnevio.games.seppe.stakescape.pojo.Clue;
import welnevio.games.seppe.stakescape.pojo.Item;
import welnevio.games.seppe.stakescape.util.Util;

public class MysteryBox extends Item implements Clue {
    public static final String name = "Mystery box";

    public MysteryBox(final double amount) {
        super(5000000, name, amount, R.drawable.mysterybox);
    }

    public MysteryBox() {
        this(1);
    }

    @Override
    public Item getLoot() {

        // Branches match rolls 0 through 5 and 7 through 9. Any other value the roll returns, such
        // as 6, falls to the final else and yields one Kraken tentacle.
        int lootRoll = Util.randInt(0, 10);
        Item loot;
        if (lootRoll == 0) {
            ClueScrollEasy scroll = new ClueScrollEasy();
            loot = scroll.getLoot();
        } else if (lootRoll == 1) {
            ClueScrollMedium scroll = new ClueScrollMedium();
            loot = scroll.getLoot();
        } else if (lootRoll == 2) {
            loot = new NatureRune(500);
        } else if (lootRoll == 3) {
            loot = new DragonScimitar();
        } else if (lootRoll == 4) {
            loot = new LawRune(1000);
        } else if (lootRoll == 5) {
            loot = new DragonBones(50);
        } else if (lootRoll == 7) {
            loot = new SnapdragonSeed(50);
        } else if (lootRoll == 8) {
            loot = new ZulrahScales(1000);
        } else if (lootRoll == 9) {
            // A second roll picks between a rare and a common reward. Only a result above 98 gives
            // dragon claws; any other result gives 10000 feathers.
            if (Util.randInt(0, 100) > 98) {
                loot = new DragonClaws();
            } else {
                loot = new Feathers(10000);
            }
        } else {
            loot = new KrakenTentacle();
        }
        return loot;
    }
}
