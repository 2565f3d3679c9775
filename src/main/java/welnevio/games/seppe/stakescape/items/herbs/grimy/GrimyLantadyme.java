/*
 * Defines a stackable item: new GrimyLantadyme(amount) passes 1200, the name constant, the amount
 * and its drawable to Item, and new GrimyLantadyme() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.grimy;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GrimyLantadyme extends Item {
    public static final String name = "Grimy lantadyme";

    public GrimyLantadyme(double amount) {
        super(1200, name, amount, R.drawable.grimylantadyme);
    }

    public GrimyLantadyme() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
