/*
 * Contract for an object that exposes three WeaponClass weaknesses and three int images, numbered
 * 1 to 3, plus a nextFase() returning nothing.
 */
package welnevio.games.seppe.stakescape.bosses.bossfase;

import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public interface TripleFase {

    public WeaponClass getWeakness1();
    public WeaponClass getWeakness2();
    public WeaponClass getWeakness3();
    public void nextFase();
    public int getImage1();
    public int getImage2();
    public int getImage3();

}
