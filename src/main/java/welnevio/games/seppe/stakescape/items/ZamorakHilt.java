/*
 * Defines the Zamorak hilt item, passing 20000000, its name and drawable to Item; the no-argument
 * form delegates with amount 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class ZamorakHilt extends Item {
    public static final String name = "Zamorak Hilt";

    public ZamorakHilt(final double amount) {
        super(20000000, name, amount, R.drawable.zamorakhilt);
    }

    public ZamorakHilt(){
        this(1);
    }

}
