/*
 * Contract for an object that exposes six WeaponClass weaknesses and six int images, each set
 * numbered 1 to 6, plus a nextFase() that takes no argument and returns nothing, so its effect
 * shows only through the getters.
 */
package welnevio.games.seppe.stakescape.bosses.bossfase;

import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public interface HexaFase {

    public WeaponClass getWeakness1();
    public WeaponClass getWeakness2();
    public WeaponClass getWeakness3();
    public WeaponClass getWeakness4();
    public WeaponClass getWeakness5();
    public WeaponClass getWeakness6();
    public int getImage1();
    public int getImage2();
    public int getImage3();
    public int getImage4();
    public int getImage5();
    public int getImage6();
    public void nextFase();
}
