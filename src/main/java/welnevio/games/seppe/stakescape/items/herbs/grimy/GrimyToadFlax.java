/*
 * Defines a stackable item: new GrimyToadFlax(amount) passes 1500, the name constant, the amount
 * and its drawable to Item, and new GrimyToadFlax() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.grimy;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GrimyToadFlax extends Item {
    public static final String name = "Grimy toadflax";

    public GrimyToadFlax(double amount) {
        super(1500, name, amount, R.drawable.grimytoadflax);
    }

    public GrimyToadFlax() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
