/*
 * Ghost speak amulet as a neck piece through the six-argument Armor call, passing 0 both as the
 * first value and after ArmorClass.Neck.
 */
package welnevio.games.seppe.stakescape.items.armor.neck;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Armor;
import welnevio.games.seppe.stakescape.pojo.ArmorClass;

public class GhostSpeakAmulet extends Armor {
    public static final String name = "Ghost speak amulet";
    public GhostSpeakAmulet() {
        super(0, name, 1.0, R.drawable.ghostspeakamulet, ArmorClass.Neck, 0);
    }
}
