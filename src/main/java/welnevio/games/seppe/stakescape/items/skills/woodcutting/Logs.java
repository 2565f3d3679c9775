/*
 * Defines the basic stackable logs item, which reports a fixed woodcutting experience and level
 * requirement through the woodcutting Logs interface.
 */
package welnevio.games.seppe.stakescape.items.skills.woodcutting;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

/**
 * The interface is written with its full package name because this class is also called Logs, so
 * the simple name would refer to the class itself.
 */
public class Logs extends Item implements welnevio.games.seppe.stakescape.skills.woodcutting.Logs {
    public static final String name = "Logs";

    public Logs(double amount) {
        super(5, Logs.name, amount, R.drawable.logs);
    }

    /**
     * With no argument the item holds one log.
     */
    public Logs() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }

    @Override
    public int getWoodCuttingXp() {
        return 25;
    }

    @Override
    public int getRequiredWoodCuttingLevel() {
        return 1;
    }
}
