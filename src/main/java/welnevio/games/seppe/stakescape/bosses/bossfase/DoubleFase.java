/*
 * Contract for an object that exposes two WeaponClass weaknesses and two int images, plus a
 * nextFase() that takes and returns nothing.
 */
package welnevio.games.seppe.stakescape.bosses.bossfase;

import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public interface DoubleFase {

    public WeaponClass getWeakness1();
    public WeaponClass getWeakness2();
    public void nextFase();
    public int getImage1();
    public int getImage2();

}
