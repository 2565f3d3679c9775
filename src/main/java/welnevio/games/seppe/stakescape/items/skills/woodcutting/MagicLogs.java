/*
 * Defines magic logs as a stackable woodcutting item with fixed experience and level requirement.
 * It is built with the magiclogs4040 drawable rather than a plain name-matched one.
 */
package welnevio.games.seppe.stakescape.items.skills.woodcutting;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class MagicLogs extends Item implements welnevio.games.seppe.stakescape.skills.woodcutting.Logs {
    public static final String name = "Magic Logs";

    public MagicLogs(double amount) {
        super(600, MagicLogs.name, amount, R.drawable.magiclogs4040);
    }

    /**
     * With no argument the item holds one log, routed through the amount constructor.
     */
    public MagicLogs() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }

    @Override
    public int getWoodCuttingXp() {
        return 250;
    }

    @Override
    public int getRequiredWoodCuttingLevel() {
        return 75;
    }
}
