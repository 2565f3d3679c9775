/*
 * Defines a stackable item: new GrimyHarralander(amount) passes 150, the name constant, the amount
 * and its drawable to Item, and new GrimyHarralander() means amount 1.
 */
package welnevio.games.seppe.stakescape.items.herbs.grimy;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class GrimyHarralander extends Item {
    public static final String name = "Grimy harralander";

    public GrimyHarralander(double amount) {
        super(150, name, amount, R.drawable.grimyharralander);
    }

    public GrimyHarralander() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
