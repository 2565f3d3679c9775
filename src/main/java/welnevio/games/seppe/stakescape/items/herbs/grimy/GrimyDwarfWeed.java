/*
 * Defines a stackable item: new GrimyDwarfWeed(amount) passes 800, the name constant, the amount
 * and its drawable to Item, and new GrimyDwarfWeed() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.grimy;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GrimyDwarfWeed extends Item {
    public static final String name = "Grimy dwarfweed";

    public GrimyDwarfWeed(double amount) {
        super(800, name, amount, R.drawable.grimydwarfweed);
    }

    public GrimyDwarfWeed() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
