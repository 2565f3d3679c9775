/*
 * Equipment slots that an armour piece can fill, one constant for each slot.
 */
package welnevio.games.seppe.stakescape.pojo;

public enum ArmorClass {
    Head,
    Chest,
    Legs,
    Boots,
    Ring,
    Shield,
    Gloves,
    Cape,
    Neck
}
