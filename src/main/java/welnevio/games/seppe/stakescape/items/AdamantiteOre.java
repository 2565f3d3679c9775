/*
 * Defines the stackable "Adamantite ore" item, built with 2500 as Item's first constructor value,
 * the given amount or 1 by default, and its drawable.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class AdamantiteOre extends Item {
    public static final String name = "Adamantite ore";
    public AdamantiteOre(double amount) {
        super(2500d, name, amount, R.drawable.adamantiteore4040);
    }

    public AdamantiteOre() {
        this(1d);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
